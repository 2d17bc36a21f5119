/*
 * Checks the diagram as the IDE opens it. The tests cover the event bridge, the reference format
 * and configs, how dropped tables, views, sequences and synonyms print, and when foreign-key edges
 * and their multiplicities appear. They also cover refusing objects from another project in
 * English and Japanese, saving and reopening, and the structure pane, explorer drops, accessible
 * descriptions and IDE selection. Each test opens a new DiagramFixture, which closes the previous
 * fixture's diagram.
 */
package oracle.jdeveloper.dbmodeler.config;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Locale;

import example.DatabaseDiagramExample;
import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import oracle.bm.util.alert.CWException;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ideimpl.DiagramEditor;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.javatools.db.Table;
import oracle.jdeveloper.dbmodeler.event.DatabaseEventBridge;
import oracle.jdeveloper.dbmodeler.res.MessageResources;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;
import oracle.jdeveloper.offlinedb.browser.SchemaObjectNode;
import oracle.modeler.browse.SelectableTypesProvider;
import oracle.modeler.explorer.StructureData;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.OverlayIconProvider;

import org.junit.jupiter.api.Test;

/** Jobs 1, 3, 17, 18, 19 and 20: the database diagram as the IDE opens it and shows dropped objects. */
class DiagramTest {
  /**
   * The printed form of DEPT and EMP: a node line with type, qualified name and database, then one
   * indented line per compartment row, with constraints marked PK or FK.
   */
  private static final String TABLES = String.join("\n",
      "TABLE: HR.DEPT HR_DB",
      "  ColumnCompartment: DEPTNO : NUMBER(2)",
      "  ColumnCompartment: DNAME : VARCHAR2(14)",
      "  ColumnCompartment: LOC : VARCHAR2(13)",
      "  ConstraintCompartment: \u00abPK\u00bbDEPT_PK: DEPTNO",
      "TABLE: HR.EMP HR_DB",
      "  ColumnCompartment: EMPNO : NUMBER(4)",
      "  ColumnCompartment: ENAME : VARCHAR2(10)",
      "  ColumnCompartment: JOB : VARCHAR2(9)",
      "  ColumnCompartment: SAL : NUMBER(7,2)",
      "  ColumnCompartment: DEPTNO : NUMBER(2)",
      "  ConstraintCompartment: \u00abPK\u00bbEMP_PK: EMPNO",
      "  ConstraintCompartment: \u00abFK\u00bbEMP_DEPT_FK: DEPTNO", "");

  @Test
  void openingADiagramInstallsTheComponentAndEachConfig() throws Exception {
    DiagramFixture f = new DiagramFixture("Open");
    assertNotNull(f.diagram.getContext().getExtension(DatabaseEventBridge.class));
    // A DB reference is the prefix, the object ID and the provider's settings ID. The factory
    // installed with the diagram resolves it to EMP.
    ElementReference ref = f.diagram.getContext().getExtension(ElementReferenceFactory.class)
        .createFromId("DB:" + f.object("TABLE", "EMP").getID() + ":Provider:" + f.db.getSettings().getID());
    assertEquals(f.object("TABLE", "EMP"), ref.get(f.context));
    // Each listed config is found under its own ID.
    for (String id : new String[] { "TABLE", "VIEW", "MATERIALIZED VIEW", "SEQUENCE", "PrivateSynonym", "PublicSynonym",
        "CONSTRAINT", "RelationUsage", "JoinObject", "JoinEdgeLeft", "JoinEdgeRight", "JoinObjectComposite", "RelationDependency" }) {
      assertEquals(id, f.diagram.getConfig(id).getId());
    }
    // Only these configs are checked for an overlay icon: PublicSynonym, the edge configs and the
    // composite are not.
    for (String id : new String[] { "TABLE", "VIEW", "MATERIALIZED VIEW", "SEQUENCE", "PrivateSynonym", "RelationUsage", "JoinObject" }) {
      assertNotNull(f.diagram.getConfig(id).getExtension(OverlayIconProvider.class).getOverlayIcon(), id);
    }
    // A public synonym is offered for browsing under DBM_SYNONYM.
    assertArrayEquals(new Object[] { "DBM_SYNONYM" },
        f.diagram.getConfig("PublicSynonym").getExtension(SelectableTypesProvider.class).getSelectableTypes());
  }

  @Test
  void droppedOfflineObjectsShowTheirPartsAndEdges() throws Exception {
    DiagramFixture f = new DiagramFixture("Drop");
    // Dropped in this order, DEPT prints first, so the print must start with TABLES.
    f.drop("TABLE", "DEPT", "TABLE", "EMP", "VIEW", "EMP_DEPT", "SEQUENCE", "EMP_SEQ", "SYNONYM", "STAFF");
    String printed = f.diagram.print();
    assertTrue(printed.startsWith(TABLES), printed);
    // A view prints its select and from compartments, then one nested RelationUsage node per FROM
    // entry, listing the columns selected through it.
    assertTrue(printed.contains(String.join("\n",
        "VIEW: HR.EMP_DEPT HR_DB",
        "  SelectObjectCompartment: E.ENAME",
        "  SelectObjectCompartment: D.DNAME",
        "  FromObjectCompartment: E(HR.EMP)",
        "  FromObjectCompartment: D(HR.DEPT)",
        "  RelationUsage: \u00abrelationUsage\u00bb E(HR.EMP)",
        "    SelectObjectCompartment: E.ENAME",
        "  RelationUsage: \u00abrelationUsage\u00bb D(HR.DEPT)",
        "    SelectObjectCompartment: D.DNAME",
        "SEQUENCE: HR.EMP_SEQ HR_DB")), printed);
    assertTrue(printed.contains("SYNONYM: HR.STAFF HR_DB\n  BaseObjectCompartment: EMP\n"), printed);
    // Edges print last. The foreign key runs from parent DEPT to child EMP, zero-or-one to many,
    // and each relation usage has a dependency edge to its table.
    assertTrue(printed.endsWith(String.join("\n",
        "CONSTRAINT HR.DEPT -> HR.EMP [sourcemultiplicity: 0..1] [destinationmultiplicity: *]",
        "RelationDependency D(HR.DEPT) -> HR.DEPT",
        "RelationDependency E(HR.EMP) -> HR.EMP", "")), printed);
    // joinView adds EMP_JOIN with an INNER JOIN, which shows as a left and a right join edge to
    // the two relation usages.
    f.joinView();
    assertTrue(f.diagram.print().contains("JoinEdgeLeft INNER JOIN -> E(HR.EMP)"), f.diagram.print());
    assertTrue(f.diagram.print().contains("JoinEdgeRight INNER JOIN -> D(HR.DEPT)"), f.diagram.print());
  }

  @Test
  void theEdgeOfAForeignKeyComesWhenBothTablesAreShown() throws Exception {
    DiagramFixture f = new DiagramFixture("Edge");
    // EMP alone shows no edge for its foreign key; once DEPT is dropped too, the edge appears at
    // the end of the print.
    f.drop("TABLE", "EMP");
    assertFalse(f.diagram.print().contains("CONSTRAINT"));
    f.drop("TABLE", "DEPT", "TABLE", "EMP");
    assertTrue(f.diagram.print().endsWith("CONSTRAINT HR.DEPT -> HR.EMP [sourcemultiplicity: 0..1] [destinationmultiplicity: *]\n"));
  }

  @Test
  void aForeignKeyOnAUniqueKeyEndsInZeroOrOne() throws Exception {
    // EMP_DETAIL's only column is both its key and a foreign key to EMP_PK. Each EMP therefore has
    // at most one detail, and the child end is 0..1 rather than many.
    DiagramFixture f = new DiagramFixture("OneToOne");
    Table emp = (Table) f.object("TABLE", "EMP");
    Table detail = new Table("EMP_DETAIL", f.hr);
    detail.addColumn(new oracle.javatools.db.Column("EMPNO"));
    oracle.javatools.db.PKConstraint pk = new oracle.javatools.db.PKConstraint("EMP_DETAIL_PK", detail);
    pk.setColumns(detail.getColumns());
    detail.addConstraint(pk);
    oracle.javatools.db.FKConstraint fk = new oracle.javatools.db.FKConstraint("EMP_DETAIL_FK", detail);
    fk.setColumns(detail.getColumns());
    fk.setReferenceID(emp.getConstraint("EMP_PK").getID());
    detail.addConstraint(fk);
    f.db.createObject(detail, false);
    f.drop("TABLE", "EMP", "TABLE", "EMP_DETAIL");
    assertTrue(f.diagram.print().endsWith("CONSTRAINT HR.EMP -> HR.EMP_DETAIL [sourcemultiplicity: 0..1] [destinationmultiplicity: 0..1]\n"),
               f.diagram.print());
  }

  @Test
  void anObjectOfAnotherProjectIsRefused() throws Exception {
    DiagramFixture f = new DiagramFixture("Own");
    OfflineDBObjectProvider other = OfflineDBObjectProvider.getDBObjectProvider(
        new oracle.ide.Context(null, DatabaseDiagramExample.makeProject("Other")));
    Table dept = (Table) other.getObject("TABLE", other.getSchema("HR"), "DEPT");
    // A drop from another project's database leaves the diagram empty and shows the code and
    // message of CantDragFromDifferentProject.
    f.diagram.drop(new TransferableContext(new SchemaObjectNode(dept, other)), new IlvPoint(), null);
    assertEquals("", f.diagram.print());
    java.util.ResourceBundle messages = java.util.ResourceBundle.getBundle(MessageResources.class.getName());
    assertEquals(messages.getString("CantDragFromDifferentProject.code") + ": "
                 + messages.getString("CantDragFromDifferentProject.message"), CWException.getLastShown());
  }

  @Test
  void aJapaneseUserReadsTheJapaneseMessages() throws Exception {
    DiagramFixture f = new DiagramFixture("Japanese");
    Locale locale = Locale.getDefault();
    // The default locale is switched for the message lookup and restored in finally, so later
    // tests read English. The node has a null provider, which is refused with the same message.
    Locale.setDefault(Locale.JAPANESE);
    try {
      f.diagram.drop(new TransferableContext(new SchemaObjectNode(f.object("TABLE", "EMP"), null)), new IlvPoint(), null);
      java.util.ResourceBundle ja = java.util.ResourceBundle.getBundle(MessageResources.class.getName(), Locale.JAPANESE);
      assertEquals(ja.getString("CantDragFromDifferentProject.code") + ": " + ja.getString("CantDragFromDifferentProject.message"),
                   CWException.getLastShown());
      // The Japanese message must not begin like the English one, so a fallback to the English
      // bundle would fail here.
      assertFalse(ja.getString("CantDragFromDifferentProject.message").startsWith("The object"));
    } finally {
      Locale.setDefault(locale);
    }
  }

  @Test
  void aSavedDiagramReopensWithTheSameNodesDatabaseAndSchema() throws Exception {
    DiagramFixture f = new DiagramFixture("Save");
    f.drop("TABLE", "DEPT", "TABLE", "EMP", "VIEW", "EMP_DEPT");
    String printed = f.diagram.print();
    // Three nodes were dropped and three entries are saved. The reopened diagram must print
    // identically and keep HR_DB and HR as its database and schema.
    List<String> saved = f.diagram.save();
    assertEquals(3, saved.size());
    DiagramEditor reopened = f.diagram.reopen(saved);
    assertEquals(printed, reopened.print());
    assertEquals(f.db, ProviderUtil.getProvider(f.context, false));
    assertEquals(f.hr, ProviderUtil.getSchema(f.context));
  }

  @Test
  void structurePaneExplorerAccessibilityAndIdeSelection() throws Exception {
    DiagramFixture f = new DiagramFixture("Structure");
    f.drop("TABLE", "EMP", "VIEW", "EMP_DEPT", "SEQUENCE", "EMP_SEQ");
    List<String> entries = new java.util.ArrayList<>();
    // The nodes are listed in drop order, each view followed by its relation usages, then the
    // dependency edge. Only EMP's usage has one, since DEPT is not on this diagram.
    for (StructureData data : f.diagram.getStructure()) {
      entries.add(data.toString());
    }
    assertEquals(List.of("EMP (Table)", "EMP_DEPT (View)", "E(HR.EMP) (Relation Usage)", "D(HR.DEPT) (Relation Usage)",
                         "EMP_SEQ (Sequence)", "EMP_DEPT - HR.EMP (Relation Dependency)"), entries.subList(0, 6));

    IlvGraphic emp = f.graphic(f.object("TABLE", "EMP"));
    IlvGraphic usage = DiagramFixture.inside((IlvManager) f.graphic(f.object("VIEW", "EMP_DEPT")), "RelationUsage").get(0);
    // Dropping the explorer references of a table and of a relation usage on a new diagram yields
    // only one top-level graphic.
    DiagramFixture other = new DiagramFixture("Explorer");
    other.diagram.dropExplorerElements(new IlvPoint(), ElementReferenceManager.getElementReference(emp),
                                       ElementReferenceManager.getElementReference(usage));
    assertEquals(1, other.diagram.getDiagram().getObjectList().size());

    // Accessible descriptions: the create row reads Create Column, the node gives its qualified
    // name, a column row gives its label, and a sequence property gives its name with an empty
    // value.
    IlvGraphic createColumn = ((IlvManager) ((IlvManager) emp).getObject("ColumnCompartment")).getObject("CreateColumn");
    assertEquals("Create Column", f.diagram.describe(emp, createColumn));
    assertEquals("HR.EMP", f.diagram.describe(emp, emp));
    assertEquals("EMPNO : NUMBER(4)", f.diagram.describe(emp, f.row(emp, "ColumnCompartment", ((Table) f.object("TABLE", "EMP")).getColumn("EMPNO"))));
    IlvGraphic seq = f.graphic(f.object("SEQUENCE", "EMP_SEQ"));
    assertEquals("Increment : ", f.diagram.describe(seq, ((IlvManager) ((IlvManager) seq).getObject("PropertyCompartment")).getObjectList().get(0)));

    // The IDE selection for a node is the URL node of the offline object. Marking that node
    // read-only makes the diagram treat the graphic as read-only.
    Element[] selected = f.diagram.getIdeSelection(emp);
    assertEquals(f.db.getNodeCache().findURL(f.object("TABLE", "EMP").getID()), ((NodeFactory.UrlNode) selected[0]).getURL());
    assertFalse(f.diagram.isReadOnly(emp));
    ((Node) selected[0]).setReadOnly(true);
    assertTrue(f.diagram.isReadOnly(emp));
  }
}
