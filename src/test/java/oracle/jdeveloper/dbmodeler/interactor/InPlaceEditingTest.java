/*
 * Drives the in-place editors that the diagram opens on names, compartment rows and link labels,
 * and checks that committed text changes both the offline database and the shown rows. The edit
 * helper finds the part to edit and asks the diagram for its editor. commit returns true when the
 * text was applied. On refusal it returns false, an alert is recorded, the editor reports that it
 * was reinvoked and the model keeps its old values. Setup drops DEPT, EMP, the EMP_DEPT view and
 * the EMP_SEQ sequence onto a fresh diagram, so each test starts from unchanged objects.
 */
package oracle.jdeveloper.dbmodeler.interactor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvLinkImage;
import oracle.bm.util.alert.CWException;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.ide.db.dialogs.DBExceptionDialog;
import oracle.javatools.db.Sequence;
import oracle.javatools.db.Table;
import oracle.javatools.db.View;
import oracle.javatools.db.datatypes.DataTypeHelper;
import oracle.javatools.db.sql.SQLQueryBuilder;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.config.DiagramFixture;
import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.shape.graphic.table.TableInPlaceEditor;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 6: text edited in place on the diagram changes the offline database. */
class InPlaceEditingTest {
  private DiagramFixture f;
  private Table m_emp;
  private IlvGraphic m_empNode;

  @BeforeEach
  void showObjects() throws Exception {
    f = new DiagramFixture("Edit");
    f.drop("TABLE", "DEPT", "TABLE", "EMP", "VIEW", "EMP_DEPT", "SEQUENCE", "EMP_SEQ");
    m_emp = (Table) f.object("TABLE", "EMP");
    m_empNode = f.graphic(m_emp);
  }

  /**
   * With a null compartment, row is the name of a child graphic directly inside the node, such as
   * "name", and node must be an IlvManager. Otherwise row is the model object whose row the
   * fixture finds in that compartment.
   */
  private InPlaceEditor edit(IlvGraphic node, String compartment, Object row) {
    IlvGraphic part = compartment == null ? ((IlvManager) node).getObject((String) row) : f.row(node, compartment, row);
    return f.diagram.edit(node, part);
  }

  @Test
  void namesColumnsAndKeysTakeTheirText() throws Exception {
    assertTrue(edit(m_empNode, null, "name").commit("STAFF"));
    assertEquals("STAFF", m_emp.getName());
    assertEquals("HR.STAFF", DiagramFixture.label(m_empNode, "name"));

    // The create-column entry is a named child of ColumnCompartment rather than a row for an
    // existing column, so it is reached through two getObject calls.
    InPlaceEditor create = f.diagram.edit(m_empNode, ((IlvManager) ((IlvManager) m_empNode).getObject("ColumnCompartment")).getObject("CreateColumn"));
    assertTrue(create.commit("COMM : NUMBER(7,2)"));
    // After a successful create the editor is reinvoked, ready for the next column to be typed.
    assertTrue(create.isReinvoked());
    assertEquals("NUMBER(7,2)", DataTypeHelper.getDDL(m_emp.getColumn("COMM").getDataTypeUsage()));

    assertTrue(((TableInPlaceEditor) edit(m_empNode, "ColumnCompartment", m_emp.getColumn("ENAME"))).commit("ENAME : VARCHAR2(40)"));
    // One text both renames the key and sets its column list: "EMP_KEY : EMPNO, ENAME".
    assertTrue(((TableInPlaceEditor) edit(m_empNode, "ConstraintCompartment", m_emp.getConstraint("EMP_PK"))).commit("EMP_KEY : EMPNO, ENAME"));
    assertEquals(List.of("EMPNO : NUMBER(4)", "ENAME : VARCHAR2(40)", "JOB : VARCHAR2(9)", "SAL : NUMBER(7,2)", "DEPTNO : NUMBER(2)",
                         "COMM : NUMBER(7,2)"), DiagramFixture.rows(m_empNode, "ColumnCompartment"));
    // The shown constraint row puts the «PK» stereotype before the name and writes ": " with no
    // space before the colon, unlike the text typed.
    assertEquals("\u00abPK\u00bbEMP_KEY: EMPNO, ENAME", DiagramFixture.rows(m_empNode, "ConstraintCompartment").get(0));

    IlvGraphic fkEdge = f.graphic(m_emp.getConstraint("EMP_DEPT_FK"));
    // The foreign key is drawn as an edge. Committing text on its name label renames the
    // constraint.
    assertTrue(f.diagram.edit(fkEdge, ((LabelledLinkImage) fkEdge).getLabel("name")).commit("EMP_WORKS_IN"));
    assertTrue(m_emp.getConstraint("EMP_WORKS_IN") != null);
  }

  @Test
  void badTextShowsTheAlertAndReopensTheEditorLeavingTheModel() throws Exception {
    TableInPlaceEditor editor = (TableInPlaceEditor) edit(m_empNode, "ColumnCompartment", m_emp.getColumn("JOB"));
    // commit also accepts a map of named fields. Here the type WHATEVER(1) does not resolve, so
    // JOB keeps VARCHAR2(9).
    assertFalse(editor.commit(Map.of("columnName", "JOB", "columnType", "WHATEVER(1)")));
    assertEquals("BME-16012: The column description \"WHATEVER(1)\" could not be resolved", CWException.getLastShown());
    assertTrue(editor.isReinvoked());
    assertEquals("VARCHAR2(9)", DataTypeHelper.getDDL(m_emp.getColumn("JOB").getDataTypeUsage()));
    InPlaceEditor create = f.diagram.edit(m_empNode, ((IlvManager) ((IlvManager) m_empNode).getObject("ColumnCompartment")).getObject("CreateColumn"));
    // Creating a column that clashes with an existing name is refused by the database layer and
    // reported through DBExceptionDialog rather than CWException.
    assertFalse(create.commit("JOB : VARCHAR2(10)"));
    assertTrue(DBExceptionDialog.getLastMessage().endsWith("COLUMN JOB already exists"), DBExceptionDialog.getLastMessage());
    // Renaming SAL to JOB is refused too, and the row names afterwards are still the original five
    // in order.
    assertFalse(((TableInPlaceEditor) edit(m_empNode, "ColumnCompartment", m_emp.getColumn("SAL"))).commit("JOB : NUMBER(7,2)"));
    assertEquals(List.of("EMPNO", "ENAME", "JOB", "SAL", "DEPTNO"), DiagramFixture.rows(m_empNode, "ColumnCompartment").stream().map(r -> r.split(" ")[0]).toList());

    TableInPlaceEditor key = (TableInPlaceEditor) edit(m_empNode, "ConstraintCompartment", m_emp.getConstraint("EMP_PK"));
    assertFalse(key.commit("EMP_PK : NOPE"));
    assertEquals("BME-16016: Column NOPE does not exist.", CWException.getLastShown());
    assertTrue(key.isReinvoked());
    // The stereotype label opens no editor, so edit returns null.
    assertNull(f.diagram.edit(m_empNode, ((IlvManager) m_empNode).getObject("stereotype")));

    View view = (View) f.object("VIEW", "EMP_DEPT");
    IlvGraphic viewNode = f.graphic(view);
    IlvGraphic select = f.row(viewNode, "SelectObjectCompartment", DBModelerUtil.getSQLQueryBuilder(f.db, view).getSQLQuery().getSelectObjects()[0]);
    TableInPlaceEditor selectEditor = (TableInPlaceEditor) f.diagram.edit(viewNode, select);
    // A select item with an unbalanced parenthesis is refused and the editor reopens.
    assertFalse(selectEditor.commit("E.ENAME("));
    assertTrue(selectEditor.isReinvoked());
  }

  @Test
  void sequencePropertiesAndViewItemsTakeTheirText() throws Exception {
    Sequence seq = (Sequence) f.object("SEQUENCE", "EMP_SEQ");
    IlvGraphic seqNode = f.graphic(seq);
    IlvManager props = (IlvManager) ((IlvManager) seqNode).getObject("PropertyCompartment");
    // The first row of the sequence's property compartment is its increment, so the value 5 makes
    // getIncrementBy return 5.
    assertTrue(((TableInPlaceEditor) f.diagram.edit(seqNode, props.getObjectList().get(0))).commit(Map.of("value", "5")));
    assertEquals(BigInteger.valueOf(5), seq.getIncrementBy());

    View view = (View) f.object("VIEW", "EMP_DEPT");
    IlvGraphic viewNode = f.graphic(view);
    SQLQueryBuilder builder = DBModelerUtil.getSQLQueryBuilder(f.db, view);
    IlvGraphic select = f.row(viewNode, "SelectObjectCompartment", builder.getSQLQuery().getSelectObjects()[0]);
    // In "NAME(E.ENAME)" the alias comes before the parentheses and the expression inside them,
    // giving "E.ENAME NAME" in the SQL and NAME as the view's first column.
    assertTrue(((TableInPlaceEditor) f.diagram.edit(viewNode, select)).commit("NAME(E.ENAME)"));
    // The builder is fetched again because the previous commit changed the view's query.
    IlvGraphic from = f.row(viewNode, "FromObjectCompartment", DBModelerUtil.getSQLQueryBuilder(f.db, view).getFromObject("D"));
    // From items use the same form: "DEP(HR.DEPT)" realiases D to DEP, and the select list and
    // WHERE clause follow it to DEP.DNAME and DEP.DEPTNO.
    assertTrue(((TableInPlaceEditor) f.diagram.edit(viewNode, from)).commit("DEP(HR.DEPT)"));
    assertEquals("SELECT E.ENAME NAME, DEP.DNAME FROM HR.EMP E, HR.DEPT DEP WHERE E.DEPTNO = DEP.DEPTNO",
                 view.getSQLQuery().getSQLText());
    assertEquals("NAME", view.getColumns()[0].getName());
    for (String text : new String[] { "E.SAL * (1 + 1)", "lower(DEP.DNAME)" }) {
      // Each pass looks up the second select item afresh, since the previous commit replaced it,
      // and the text becomes that item verbatim.
      IlvGraphic second = f.row(viewNode, "SelectObjectCompartment", DBModelerUtil.getSQLQueryBuilder(f.db, view).getSQLQuery().getSelectObjects()[1]);
      assertTrue(((TableInPlaceEditor) f.diagram.edit(viewNode, second)).commit(text));
      assertTrue(view.getSQLQuery().getSQLText().startsWith("SELECT E.ENAME NAME, " + text + " FROM "), view.getSQLQuery().getSQLText());
    }
    // The view's relation usage now shows the new alias.
    assertTrue(f.diagram.print().contains("  RelationUsage: \u00abrelationUsage\u00bb DEP(HR.DEPT)\n"), f.diagram.print());
  }
}
