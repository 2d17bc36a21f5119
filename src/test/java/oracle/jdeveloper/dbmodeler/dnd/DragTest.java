/*
 * Drives row and node drags through the diagram's dragRows, moveInto and drop, checking column
 * order, foreign keys and view queries along with what the diagram then prints. Before each test
 * showTables builds a fresh fixture, adds table PROJ with a single PROJNO column to HR and shows
 * DEPT, EMP and PROJ, keeping the tables in fields that the tests and the column helper share.
 * dragRows returns the move type it settled on: a reorder within a table reports MOVE, a key
 * dropped on another table LINK, and a foreign key row INVALID.
 */
package oracle.jdeveloper.dbmodeler.dnd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;
import oracle.ide.datatransfer.TransferableContext;
import oracle.javatools.db.Column;
import oracle.javatools.db.FKConstraint;
import oracle.javatools.db.Table;
import oracle.javatools.db.UniqueConstraint;
import oracle.javatools.db.View;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.config.DiagramFixture;
import oracle.jdeveloper.offlinedb.browser.SchemaObjectNode;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.ref.ElementReferenceTransferable;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 14: rows and nodes dragged onto tables and views. */
class DragTest {
  /**
   * Rebuilt before every test by showTables, so no test sees another's model changes.
   */
  private DiagramFixture f;
  private Table m_emp;
  private Table m_dept;
  private Table m_proj;

  @BeforeEach
  void showTables() throws Exception {
    f = new DiagramFixture("Drag");
    Table proj = new Table("PROJ", f.hr);
    proj.addColumn(new Column("PROJNO"));
    // PROJ is added to the database before drop so it can be shown next to DEPT and EMP.
    f.db.createObject(proj, false);
    f.drop("TABLE", "DEPT", "TABLE", "EMP", "TABLE", "PROJ");
    m_emp = (Table) f.object("TABLE", "EMP");
    m_dept = (Table) f.object("TABLE", "DEPT");
    m_proj = (Table) f.object("TABLE", "PROJ");
  }

  /**
   * Row graphic of the named column in the table's column compartment, the drag source in most
   * tests.
   */
  private IlvGraphic column(Table table, String name) {
    return f.row(f.graphic(table), "ColumnCompartment", table.getColumn(name));
  }

  /**
   * Column names in model order, compared against the printed rows to check the model and the
   * diagram agree.
   */
  private static List<String> names(Table table) {
    List<String> names = new ArrayList<>();
    for (Column column : table.getColumns()) {
      names.add(column.getName());
    }
    return names;
  }

  @Test
  void columnsAreReorderedMovedAndCopied() throws Exception {
    // Dragging SAL within EMP with index 0 leaves it second, right after EMPNO, and the simple
    // move is reported as MOVE.
    assertEquals(MoveType.MOVE, f.diagram.dragRows(f.graphic(m_emp), MoveType.SIMPLE_MOVE, 0, -1, column(m_emp, "SAL")));
    assertEquals(List.of("EMPNO", "SAL", "ENAME", "JOB", "DEPTNO"), names(m_emp));
    // EMPNO with index 2 ends up third, after SAL and ENAME.
    f.diagram.dragRows(f.graphic(m_emp), MoveType.SIMPLE_MOVE, 2, -1, column(m_emp, "EMPNO"));
    assertEquals(List.of("SAL", "ENAME", "EMPNO", "JOB", "DEPTNO"), names(m_emp));
    // Each printed row starts with the column name, so the first space-separated word must follow
    // the model order.
    assertEquals(names(m_emp), DiagramFixture.rows(f.graphic(m_emp), "ColumnCompartment").stream().map(r -> r.split(" ")[0]).toList());
    // COPY adds JOB to PROJ, while the MOVE below takes LOC out of DEPT, as the checks after show.
    f.diagram.dragRows(f.graphic(m_proj), MoveType.COPY, -1, -1, column(m_emp, "JOB"));
    // In these calls -1 places the rows before all others and 0 after the first row: JOB lands
    // ahead of PROJNO, then LOC lands after JOB.
    f.diagram.dragRows(f.graphic(m_proj), MoveType.MOVE, 0, -1, column(m_dept, "LOC"));
    assertEquals(List.of("JOB", "LOC", "PROJNO"), names(m_proj));
    assertEquals(List.of("DEPTNO", "DNAME"), names(m_dept));
    assertEquals(List.of("JOB", "LOC", "PROJNO"), DiagramFixture.rows(f.graphic(m_proj), "ColumnCompartment").stream().map(r -> r.split(" ")[0]).toList());
  }

  @Test
  void aKeyOrItsColumnDroppedOnAnotherTableMakesAForeignKey() throws Exception {
    // Dropping DEPT's key column DEPTNO on PROJ turns the move into LINK: PROJ gains a DEPTNO
    // column and a foreign key referencing DEPT_PK.
    assertEquals(MoveType.LINK, f.diagram.dragRows(f.graphic(m_proj), MoveType.SIMPLE_MOVE, -1, -1, column(m_dept, "DEPTNO")));
    FKConstraint fk = (FKConstraint) m_proj.getConstraints()[0];
    assertEquals(m_dept.getConstraint("DEPT_PK").getID(), fk.getReferenceID());
    assertNotNull(m_proj.getColumn("DEPTNO"));
    IlvGraphic key = f.row(f.graphic(m_emp), "ConstraintCompartment", m_emp.getConstraint("EMP_PK"));
    // Dragging the EMP_PK row itself links the same way, giving PROJ its second foreign key and a
    // drawn EMP to PROJ constraint.
    assertEquals(MoveType.LINK, f.diagram.dragRows(f.graphic(m_proj), MoveType.SIMPLE_MOVE, -1, -1, key));
    assertEquals(2, m_proj.getConstraints().length);
    assertTrue(f.diagram.print().contains("CONSTRAINT HR.EMP -> HR.PROJ"), f.diagram.print());
    IlvGraphic fkRow = f.row(f.graphic(m_emp), "ConstraintCompartment", m_emp.getConstraint("EMP_DEPT_FK"));
    // A foreign key row is refused as INVALID and adds no constraint, which keeps the next key at
    // index 2.
    assertEquals(MoveType.INVALID, f.diagram.dragRows(f.graphic(m_proj), MoveType.SIMPLE_MOVE, -1, -1, fkRow));
    // The plain JOB column also links: EMP then has unique constraint EMP_UK on JOB alone, and
    // PROJ's third constraint refers to it.
    f.diagram.dragRows(f.graphic(m_proj), MoveType.SIMPLE_MOVE, -1, -1, column(m_emp, "JOB"));
    UniqueConstraint uk = (UniqueConstraint) m_emp.getConstraint("EMP_UK");
    assertEquals(List.of(m_emp.getColumn("JOB")), List.of(uk.getColumns()));
    assertEquals(uk, ((FKConstraint) m_proj.getConstraints()[2]).getReferenceID().resolveID());
  }

  @Test
  void tablesColumnsElementsAndNavigatorObjectsDroppedOnAViewJoinItsQuery() throws Exception {
    // A new view with an empty query, so each drop below shows how the query grows from nothing.
    View view = new View("V", f.hr);
    view.setSQLQuery(new oracle.javatools.db.ora.OracleSQLQuery());
    f.db.createObject(view, false);
    f.drop("VIEW", "V");
    IlvGraphic viewNode = f.graphic(view);
    // Moving the DEPT node into the view adds every DEPT column, qualified by the table name.
    assertTrue(f.diagram.moveInto(viewNode, new IlvPoint(), f.graphic(m_dept)));
    assertEquals("SELECT DEPT.DEPTNO, DEPT.DNAME, DEPT.LOC FROM HR.DEPT", view.getSQLQuery().getSQLText());
    // A single column dropped on the view node adds that column and its table to FROM.
    f.diagram.dragRows(viewNode, MoveType.SIMPLE_MOVE, -1, -1, column(m_emp, "ENAME"));
    assertEquals("SELECT DEPT.DEPTNO, DEPT.DNAME, DEPT.LOC, EMP.ENAME FROM HR.DEPT, HR.EMP", view.getSQLQuery().getSQLText());
    // The EMP usage is found by alias EMP, the name the previous drop gave it.
    IlvManager empUsage = (IlvManager) f.graphic(DBModelerUtil.getSQLQueryBuilder(f.db, view).getFromObject("EMP"));
    // Dropped on that existing usage, JOB joins the select list and no usage is nested inside the
    // usage.
    f.diagram.dragRows(empUsage, MoveType.SIMPLE_MOVE, -1, -1, column(m_emp, "JOB"));
    assertEquals("SELECT DEPT.DEPTNO, DEPT.DNAME, DEPT.LOC, EMP.ENAME, EMP.JOB FROM HR.DEPT, HR.EMP", view.getSQLQuery().getSQLText());
    assertTrue(DiagramFixture.inside(empUsage, "RelationUsage").isEmpty());
    // An element reference to the PROJNO row adds PROJ to FROM and PROJ.PROJNO to the select list.
    f.diagram.drop(new ElementReferenceTransferable(ElementReferenceManager.getElementReference(column(m_proj, "PROJNO"))), new IlvPoint(), viewNode);
    assertTrue(view.getSQLQuery().getSQLText().endsWith("PROJ.PROJNO FROM HR.DEPT, HR.EMP, HR.PROJ"), view.getSQLQuery().getSQLText());
    // A navigator node for EMP adds a second EMP usage; with EMP already taken as alias it becomes
    // EMP1.
    f.diagram.drop(new TransferableContext(new SchemaObjectNode(m_emp, f.db)), new IlvPoint(), viewNode);
    assertTrue(view.getSQLQuery().getSQLText().contains("HR.PROJ, HR.EMP EMP1"), view.getSQLQuery().getSQLText());
    // DEPT, EMP, PROJ and EMP1 make four usages.
    assertEquals(4, DiagramFixture.inside((IlvManager) viewNode, "RelationUsage").size());
  }
}
