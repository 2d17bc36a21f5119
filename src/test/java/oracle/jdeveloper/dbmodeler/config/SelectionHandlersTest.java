/*
 * Checks the delete, show related and edit properties commands that act on the diagram selection,
 * comparing the database model with the diagram printout each time. Whole nodes and links are
 * chosen with select and compartment rows with selectParts. delete returns whether anything was
 * removed, and showRelated returns the set of graphics it added. Deleting a table others depend on
 * asks through CascadeConfirmDialog, whose preset answer decides whether the table goes, and
 * property editing is observed through what DBEditorFactory last opened.
 */
package oracle.jdeveloper.dbmodeler.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import oracle.ide.db.dialogs.CascadeConfirmDialog;
import oracle.ide.db.dialogs.DBEditorFactory;
import oracle.javatools.db.Table;
import oracle.javatools.db.View;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;

import org.junit.jupiter.api.Test;

/** Jobs 11 to 13: delete, show related and edit properties on the selection. */
class SelectionHandlersTest {
  @Test
  void deletedObjectsAndPartsLeaveTheModelAndTheDiagram() throws Exception {
    DiagramFixture f = new DiagramFixture("Delete");
    f.drop("TABLE", "DEPT", "TABLE", "EMP", "VIEW", "EMP_DEPT", "SEQUENCE", "EMP_SEQ", "SYNONYM", "STAFF");
    Table emp = (Table) f.object("TABLE", "EMP");
    IlvGraphic empNode = f.graphic(emp);

    // f.row finds the JOB row in EMP's column compartment; selecting it as a part deletes only
    // that column, not the table.
    f.diagram.selectParts(f.row(empNode, "ColumnCompartment", emp.getColumn("JOB")));
    assertTrue(f.diagram.delete());
    assertNull(emp.getColumn("JOB"));
    // The compartment keeps one row per remaining column, 4 after the deletion.
    assertEquals(4, DiagramFixture.rows(empNode, "ColumnCompartment").size());
    // With the deleted row gone there is nothing to delete, so a second call returns false.
    assertFalse(f.diagram.delete());

    // A foreign key has its own link graphic, looked up through the constraint.
    f.diagram.select(f.graphic(emp.getConstraint("EMP_DEPT_FK")));
    assertTrue(f.diagram.delete());
    assertNull(emp.getConstraint("EMP_DEPT_FK"));
    assertFalse(f.diagram.print().contains("CONSTRAINT HR.DEPT"));

    View view = (View) f.object("VIEW", "EMP_DEPT");
    IlvManager viewNode = (IlvManager) f.graphic(view);
    // The usage graphic is found through the query builder's FROM entry with alias D.
    IlvGraphic usage = f.graphic(DBModelerUtil.getSQLQueryBuilder(f.db, view).getFromObject("D"));
    f.diagram.select(usage);
    assertTrue(f.diagram.delete());
    // Deleting usage D removes D.DNAME from the select list, D from FROM and the WHERE condition
    // that used it.
    assertEquals("SELECT E.ENAME FROM HR.EMP E", view.getSQLQuery().getSQLText());
    assertEquals(1, DiagramFixture.inside(viewNode, "RelationUsage").size());
    // joinView gives the node of view EMP_JOIN, whose query holds a join object.
    IlvManager joinView = f.joinView();
    f.diagram.select(DiagramFixture.inside(joinView, "JoinObject").get(0));
    assertTrue(f.diagram.delete());
    // Once the join object is gone the two tables are listed with a comma and no join condition.
    assertEquals("SELECT E.ENAME, D.DNAME FROM HR.EMP E, HR.DEPT D", ((View) f.object("VIEW", "EMP_JOIN")).getSQLQuery().getSQLText());
    assertTrue(DiagramFixture.inside(joinView, "JoinObject").isEmpty());

    // Preset yes for the cascade prompt that deleting a referenced table can raise.
    CascadeConfirmDialog.setAnswer(true);
    // Both nodes are selected together and removed by one delete call.
    f.diagram.select(f.graphic(f.object("TABLE", "DEPT")), f.graphic(f.object("SEQUENCE", "EMP_SEQ")));
    assertTrue(f.diagram.delete());
    assertNull(f.object("TABLE", "DEPT"));
    assertNull(f.object("SEQUENCE", "EMP_SEQ"));
    assertFalse(f.diagram.print().contains("HR.DEPT HR_DB"));
    assertFalse(f.diagram.print().contains("EMP_SEQ"));
    // The deleted nodes leave showRelated nothing to add.
    assertTrue(f.diagram.showRelated(new IlvPoint()).isEmpty());
  }

  @Test
  void aDeclinedCascadeKeepsTheReferencedTable() throws Exception {
    DiagramFixture f = new DiagramFixture("Cascade");
    f.drop("TABLE", "DEPT", "TABLE", "EMP");
    // Declining the cascade prompt must keep DEPT in the model and on the diagram even though
    // delete was called.
    CascadeConfirmDialog.setAnswer(false);
    f.diagram.select(f.graphic(f.object("TABLE", "DEPT")));
    f.diagram.delete();
    assertTrue(f.object("TABLE", "DEPT") != null);
    assertTrue(f.diagram.print().contains("TABLE: HR.DEPT"));
  }

  @Test
  void relatedObjectsAreAddedToTheDiagram() throws Exception {
    DiagramFixture f = new DiagramFixture("Related");
    f.drop("TABLE", "EMP");
    f.diagram.select(f.graphic(f.object("TABLE", "EMP")));
    // Starting from EMP, the returned set holds exactly the graphics for DEPT, EMP_DEPT and STAFF,
    // the objects newly shown.
    Set<IlvGraphic> added = f.diagram.showRelated(new IlvPoint(50, 50));
    assertEquals(Set.of(f.graphic(f.object("TABLE", "DEPT")), f.graphic(f.object("VIEW", "EMP_DEPT")),
                        f.graphic(f.object("SYNONYM", "STAFF"))), added);

    // A second fixture checks the other direction: from a view and a synonym, showRelated brings
    // in the tables EMP and DEPT.
    DiagramFixture v = new DiagramFixture("RelatedView");
    v.drop("VIEW", "EMP_DEPT", "SYNONYM", "STAFF");
    v.diagram.select(v.graphic(v.object("VIEW", "EMP_DEPT")), v.graphic(v.object("SYNONYM", "STAFF")));
    v.diagram.showRelated(new IlvPoint());
    // Non-null graphics here mean both tables were added to the diagram.
    assertTrue(v.graphic(v.object("TABLE", "EMP")) != null && v.graphic(v.object("TABLE", "DEPT")) != null);
  }

  @Test
  void propertiesOpenTheEditorOfTheObjectOrOfTheTableOfAMember() throws Exception {
    DiagramFixture f = new DiagramFixture("Properties");
    f.drop("TABLE", "EMP", "SEQUENCE", "EMP_SEQ");
    Table emp = (Table) f.object("TABLE", "EMP");
    f.diagram.select(f.graphic(f.object("SEQUENCE", "EMP_SEQ")));
    // A whole object opens its own editor.
    f.diagram.editProperties();
    assertSame(f.object("SEQUENCE", "EMP_SEQ"), DBEditorFactory.getLastEdited());
    // A column row opens the editor of its owning table, with the column passed on as the member
    // to show.
    f.diagram.selectParts(f.row(f.graphic(emp), "ColumnCompartment", emp.getColumn("SAL")));
    f.diagram.editProperties();
    assertSame(emp, DBEditorFactory.getLastEdited());
    assertSame(emp.getColumn("SAL"), DBEditorFactory.getLastMember());
    // A join object opens the editor of the view whose query holds it, EMP_JOIN.
    f.diagram.select(DiagramFixture.inside(f.joinView(), "JoinObject").get(0));
    f.diagram.editProperties();
    assertSame(f.object("VIEW", "EMP_JOIN"), DBEditorFactory.getLastEdited());
  }
}
