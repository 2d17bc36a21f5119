/*
 * Checks that edits made straight through the offline database provider, not through the diagram,
 * show up in graphics already on the diagram. Each test starts from a fresh fixture with DEPT, EMP
 * and the EMP_DEPT view dropped onto it. It then updates or deletes objects through updateObject
 * or deleteObjects and reads back labels, compartment rows or the printed diagram. The EMP node is
 * looked up once in setup and reused, so the assertions show that this same graphic takes the new
 * name.
 */
package oracle.jdeveloper.dbmodeler.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import oracle.javatools.db.Column;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Table;
import oracle.javatools.db.View;
import oracle.javatools.db.sql.SQLQueryBuilder;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.config.DiagramFixture;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 15: changes made in the offline database elsewhere update the diagram. */
class DatabaseEventBridgeTest {
  private DiagramFixture f;
  private Table m_emp;
  private IlvGraphic m_empNode;

  @BeforeEach
  void showObjects() throws Exception {
    f = new DiagramFixture("Follow");
    f.drop("TABLE", "DEPT", "TABLE", "EMP", "VIEW", "EMP_DEPT");
    m_emp = (Table) f.object("TABLE", "EMP");
    m_empNode = f.graphic(m_emp);
  }

  @Test
  void renamesColumnsKeysAndRemovalsReachTheirGraphics() throws Exception {
    // The changes are made on a copy and handed to updateObject together with the original, which
    // leaves m_emp untouched until the provider applies them.
    Table copy = DBModelerUtil.getCopy(m_emp);
    copy.setName("STAFF");
    copy.addColumn(new Column("COMM"));
    copy.removeConstraint(copy.getConstraint("EMP_DEPT_FK"));
    f.db.updateObject(m_emp, copy);
    assertEquals("HR.STAFF", DiagramFixture.label(m_empNode, "name"));
    // Index 5 is the sixth row: EMP's five columns come first and COMM is appended. The row ends
    // in " : " with nothing after it because the new Column was given no data type.
    assertEquals("COMM : ", DiagramFixture.rows(m_empNode, "ColumnCompartment").get(5));
    assertFalse(f.diagram.print().contains("CONSTRAINT"));

    // The table label is qualified by its schema, so renaming the schema must reach it as well:
    // HR.STAFF becomes PERSONNEL.STAFF.
    Schema hr = (Schema) f.hr.copyTo(null, true);
    hr.setName("PERSONNEL");
    f.db.updateObject(f.hr, hr);
    assertEquals("PERSONNEL.STAFF", DiagramFixture.label(m_empNode, "name"));

    f.db.deleteObjects(new SchemaObject[] { f.db.getObject("TABLE", f.hr, "DEPT") }, false);
    // DEPT's node leaves the printed diagram, while the EMP node stays in a bag even though its
    // foreign key to DEPT was removed above.
    assertFalse(f.diagram.print().contains("PERSONNEL.DEPT HR_DB"));
    assertTrue(m_empNode.getGraphicBag() != null);
  }

  @Test
  void aFromItemAddedToTheQueryElsewhereShowsItsRelationUsage() throws Exception {
    View view = (View) f.object("VIEW", "EMP_DEPT");
    View copy = DBModelerUtil.getCopy(view);
    SQLQueryBuilder builder = DBModelerUtil.getSQLQueryBuilder(f.db, copy);
    // EMP is added as a from item and the item aliased D is removed, so the view ends with two
    // relation usages and none for D(HR.DEPT).
    builder.constructFromObjects(new oracle.javatools.db.Relation[] { m_emp }, false, false, null);
    builder.removeFromObject(builder.getFromObject("D"));
    f.db.updateObject(view, copy);
    IlvManager viewNode = (IlvManager) f.graphic(view);
    String printed = f.diagram.print();
    assertTrue(printed.contains("  RelationUsage: \u00abrelationUsage\u00bb HR.EMP\n"), printed);
    assertFalse(printed.contains("D(HR.DEPT)"), printed);
    assertEquals(2, DiagramFixture.inside(viewNode, "RelationUsage").size());
  }
}
