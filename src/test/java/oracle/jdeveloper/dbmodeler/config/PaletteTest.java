/*
 * Drives palette creation end to end through DiagramFixture: each test builds a fixture over a
 * named project, creates nodes or links through the diagram, then checks both the database model
 * (objects, SQL text, constraints) and the diagram's printed text. Creating a top-level schema
 * object needs a database chosen first, which the tests supply by setting the ProviderChooser
 * answer before calling create. createAndName follows the user's flow: create the graphic, let the
 * event queue run, start the in-place editor and commit the name. Join creation likewise reads a
 * preset JoinObjectEditDialog answer, and the event queue is flushed before its SQL is checked.
 */
package oracle.jdeveloper.dbmodeler.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.ide.db.panels.sql.JoinObjectEditDialog;
import oracle.javatools.db.FKConstraint;
import oracle.javatools.db.Synonym;
import oracle.javatools.db.Table;
import oracle.javatools.db.View;
import oracle.javatools.db.ora.MaterializedView;
import oracle.jdeveloper.offlinedb.wizard.ProviderChooser;
import oracle.modeler.shape.edit.ModelerEditInteractor;

import org.junit.jupiter.api.Test;

/** Job 5: elements created from the palette, named in place, and links drawn between nodes. */
class PaletteTest {
  /** Creates from the palette entry and names the new object as the user does; its graphic. */
  private static IlvGraphic createAndName(DiagramFixture f, String entry, IlvGraphic parent, String name) throws Exception {
    // The point is only a drop location. A null parent places the node on the diagram itself,
    // while passing a view graphic nests the new element inside that view, as the relation usage
    // test does.
    IlvGraphic graphic = f.diagram.create(entry, parent, new IlvPoint(5, 5));
    // Posting and waiting on an empty task drains any work already queued on the event dispatch
    // thread, so editing starts only after that work has run.
    EventQueue.invokeAndWait(() -> { });
    InPlaceEditor editor = ((ModelerEditInteractor) f.diagram.getView().getInteractor()).startEditing();
    // commit returns whether the name was accepted, so the test fails here on a rejected name,
    // such as the empty name in anUndecidedDatabaseCallsTheCreationOff.
    assertTrue(editor.commit(name));
    return graphic;
  }

  @Test
  void eachSchemaObjectIsMadeInTheDiagramsSchemaAndNamedInPlace() throws Exception {
    DiagramFixture f = new DiagramFixture("Palette");
    // Preset answer to the database prompt; without it create returns null, as the next test
    // shows.
    ProviderChooser.setAnswer(f.db);
    IlvGraphic table = createAndName(f, "TABLE", null, "PROJECTS");
    assertNotNull(f.object("TABLE", "PROJECTS"));
    // The label shows the schema-qualified name, and after the rename getUniqueName still offers
    // TABLE1 for HR, so creation left no table under that name.
    assertEquals("HR.PROJECTS", DiagramFixture.label(table, "name"));
    assertEquals("TABLE1", f.db.getUniqueName("TABLE", f.hr, null));
    createAndName(f, "VIEW", null, "V_EMP");
    assertTrue(((View) f.object("VIEW", "V_EMP")).getSQLQuery().isDeclarative());
    IlvGraphic mv = createAndName(f, "MATERIALIZED VIEW", null, "MV_EMP");
    // The create-from entry sits two managers deep: the node's FromObjectCompartment, then its
    // CreateFromObject graphic.
    IlvGraphic createFrom = ((IlvManager) ((IlvManager) mv).getObject("FromObjectCompartment")).getObject("CreateFromObject");
    // The text is an alias followed by a qualified table in parentheses; E(HR.EMP) becomes the
    // FROM entry HR.EMP E of SELECT * FROM HR.EMP E.
    assertTrue(f.diagram.edit(mv, createFrom).commit("E(HR.EMP)"));
    assertEquals("SELECT * FROM HR.EMP E", ((MaterializedView) f.object("MATERIALIZED VIEW", "MV_EMP")).getSQLQuery().getSQLText());
    createAndName(f, "SEQUENCE", null, "DEPT_SEQ");
    // PrivateSynonym and PublicSynonym are separate palette entries, yet both make SYNONYM
    // objects: the private one is found in HR through f.object, the public one only in the PUBLIC
    // schema.
    createAndName(f, "PrivateSynonym", null, "EMPS");
    createAndName(f, "PublicSynonym", null, "ALL_EMPS");
    assertEquals(false, ((Synonym) f.object("SYNONYM", "EMPS")).isPublic());
    assertTrue(((Synonym) f.db.getObject("SYNONYM", f.db.getSchema("PUBLIC"), "ALL_EMPS")).isPublic());
    // A printed node line reads type, qualified name, then database name; the message argument
    // prints the whole diagram when the check fails.
    assertTrue(f.diagram.print().contains("SEQUENCE: HR.DEPT_SEQ HR_DB\n"), f.diagram.print());
    assertFalse(f.diagram.print().contains("BaseObjectCompartment: EMPS"), f.diagram.print());
  }

  @Test
  void anUndecidedDatabaseCallsTheCreationOff() throws Exception {
    DiagramFixture f = new DiagramFixture("NoDatabase");
    // No database answer has been set yet, so creation is called off and nothing is drawn.
    assertNull(f.diagram.create("TABLE", null, new IlvPoint()));
    assertEquals("", f.diagram.print());
    ProviderChooser.setAnswer(f.db);
    f.diagram.create("TABLE", null, new IlvPoint());
    EventQueue.invokeAndWait(() -> { });
    // With a database chosen the node is created, but an empty name is refused, and the printout
    // is empty again afterwards.
    assertFalse(((ModelerEditInteractor) f.diagram.getView().getInteractor()).startEditing().commit(""));
    assertEquals("", f.diagram.print());
  }

  @Test
  void aRelationUsageIsAddedToTheViewsQuery() throws Exception {
    DiagramFixture f = new DiagramFixture("Usage");
    // The dropped view already queries HR.EMP E and HR.DEPT D joined in its WHERE clause.
    f.drop("VIEW", "EMP_DEPT");
    IlvGraphic view = f.graphic(f.object("VIEW", "EMP_DEPT"));
    // The name gives alias M for HR.EMP; it is appended as a third FROM entry while the select
    // list and WHERE clause stay unchanged.
    createAndName(f, "RelationUsage", view, "M(HR.EMP)");
    assertEquals("SELECT E.ENAME, D.DNAME FROM HR.EMP E, HR.DEPT D, HR.EMP M WHERE E.DEPTNO = D.DEPTNO",
                 ((View) f.object("VIEW", "EMP_DEPT")).getSQLQuery().getSQLText());
    assertTrue(f.diagram.print().contains("  RelationUsage: \u00abrelationUsage\u00bb M(HR.EMP)\n"), f.diagram.print());
    // The existing usages E and D plus the new M make 3.
    assertEquals(3, DiagramFixture.inside((IlvManager) view, "RelationUsage").size());
  }

  @Test
  void aForeignKeyAndAJoinAreDrawnBetweenNodes() throws Exception {
    DiagramFixture f = new DiagramFixture("Links");
    // drop takes type and name in pairs.
    f.drop("TABLE", "DEPT", "TABLE", "EMP", "VIEW", "EMP_DEPT");
    Table dept = (Table) f.object("TABLE", "DEPT");
    Table emp = (Table) f.object("TABLE", "EMP");
    // A CONSTRAINT link from DEPT to EMP puts the foreign key on EMP, the link's target,
    // referencing DEPT_PK; the suffix 1 shows a key named EMP_DEPT_FK was already taken.
    assertNotNull(f.diagram.createLink("CONSTRAINT", f.graphic(dept), f.graphic(emp)));
    FKConstraint fk = (FKConstraint) emp.getConstraint("EMP_DEPT_FK1");
    assertEquals(dept.getConstraint("DEPT_PK").getID(), fk.getReferenceID());
    assertTrue(f.diagram.print().contains("CONSTRAINT HR.DEPT -> HR.EMP"), f.diagram.print());
    // A foreign key cannot end on a view, so createLink returns null and draws nothing.
    assertNull(f.diagram.createLink("CONSTRAINT", f.graphic(dept), f.graphic(f.object("VIEW", "EMP_DEPT"))));

    IlvManager view = (IlvManager) f.graphic(f.object("VIEW", "EMP_DEPT"));
    // Preset dialog answer: confirm the join with the condition E.DEPTNO = D.DEPTNO.
    JoinObjectEditDialog.setAnswer(true, "E.DEPTNO = D.DEPTNO");
    java.util.List<IlvGraphic> usages = DiagramFixture.inside(view, "RelationUsage");
    // Linking the view's first two relation usages creates a join object between them.
    assertNotNull(f.diagram.createLink("JoinObjectComposite", usages.get(0), usages.get(1)));
    // Lets queued event-thread work finish before the query text is read.
    EventQueue.invokeAndWait(() -> { });
    // The comma list becomes E INNER JOIN D ON the dialog's condition, while the WHERE clause is
    // kept as it was.
    assertEquals("SELECT E.ENAME, D.DNAME FROM HR.EMP E INNER JOIN HR.DEPT D ON E.DEPTNO = D.DEPTNO WHERE E.DEPTNO = D.DEPTNO",
                 ((View) f.object("VIEW", "EMP_DEPT")).getSQLQuery().getSQLText());
    String printed = f.diagram.print();
    assertTrue(printed.contains("  JoinObject: \u00abjoinObject\u00bb INNER JOIN\n"), printed);
    assertTrue(printed.contains("JoinEdgeLeft INNER JOIN -> E(HR.EMP) [stereotype: \u00ableftLink\u00bb]"), printed);
    // Splitting on the line prefix gives one piece more than there are matches, so subtracting 1
    // counts the DEPT to EMP constraint lines: the key drawn here and the one EMP already had.
    assertEquals(2, printed.split("CONSTRAINT HR.DEPT -> HR.EMP \\[sourcemultiplicity").length - 1, printed);
  }
}
