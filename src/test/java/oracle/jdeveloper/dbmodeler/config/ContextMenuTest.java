/*
 * Drives the diagram's context menu as a user would: select rows or nodes in a DiagramFixture,
 * open the menu, find an item by its resource text, click it, then check the database. The tests
 * cover adding and removing primary-key columns, choosing the diagram's database and schema with
 * undo and redo, generating DDL for selected tables, synchronizing an imported table from its
 * connection, and the message shown when a selection spans two databases. Dialog and chooser
 * answers are set beforehand through setAnswer methods, so no dialog waits for input.
 */
package oracle.jdeveloper.dbmodeler.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import oracle.bm.util.alert.CWException;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.db.model.DBObjectNode;
import oracle.ide.db.transfer.generate.GenerateController;
import oracle.javatools.db.Column;
import oracle.javatools.db.Database;
import oracle.javatools.db.PKConstraint;
import oracle.javatools.db.Table;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.res.ActionResources;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;
import oracle.jdeveloper.offlinedb.wizard.ProviderChooser;
import oracle.jdeveloper.offlinedb.wizard.SchemaChooserWizard;
import oracle.modeler.undo.ModelerUndoableStepManager;

import org.junit.jupiter.api.Test;

/** Jobs 7 to 10: the diagram's context menu and the actions it runs on the selection. */
class ContextMenuTest {
  /** The menu's item of the action text, at any depth, or null. */
  private static JMenuItem item(List<JMenuItem> items, String key) {
    // The resource text is stripped of its & mnemonic marker to match the item texts shown in the
    // menu.
    String text = ActionResources.get(key).replace("&", "");
    for (JMenuItem item : items) {
      if (text.equals(item.getText())) {
        return item;
      }
      // Submenus are searched depth-first, so the first match in menu order wins, and null means
      // there is no such item at any depth.
      if (item instanceof JMenu) {
        List<JMenuItem> children = new ArrayList<>();
        for (int i = 0; i < ((JMenu) item).getItemCount(); i++) {
          children.add(((JMenu) item).getItem(i));
        }
        JMenuItem found = item(children, key);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static List<String> pk(Table table) {
    List<String> names = new ArrayList<>();
    // findPrimaryKey is called with a null provider here. A table without a key gives an empty
    // list rather than failing.
    PKConstraint pk = DBModelerUtil.findPrimaryKey(null, table);
    for (Column col : pk == null ? new Column[0] : pk.getColumns()) {
      names.add(col.getName());
    }
    return names;
  }

  @Test
  void primaryKeyItemsActOnTheSelectedRowsOfTheMenusSelection() throws Exception {
    DiagramFixture f = new DiagramFixture("Keys");
    Table bare = new Table("BARE", f.hr);
    bare.addColumn(new Column("A"));
    f.db.createObject(bare, false);
    // BARE has one column, A, and no key, so adding to the key must create one; EMP already has
    // EMPNO as its key.
    f.drop("TABLE", "EMP", "TABLE", "BARE", "TABLE", "DEPT");
    Table emp = (Table) f.object("TABLE", "EMP");
    bare = (Table) f.object("TABLE", "BARE");
    IlvGraphic empNode = f.graphic(emp);

    f.diagram.selectParts(f.row(empNode, "ColumnCompartment", emp.getColumn("ENAME")));
    List<JMenuItem> empMenu = f.diagram.openContextMenu();
    // ENAME is not in EMP's key, so the remove item is shown but disabled, and this menu has no
    // create item.
    assertFalse(item(empMenu, "oracle.dbmodeler.removefrompk.text").isEnabled());
    assertNull(item(empMenu, "oracle.dbmodeler.create.text"));
    f.diagram.selectParts(f.row(f.graphic(bare), "ColumnCompartment", bare.getColumn("A")));
    // On a table without a key, the add item creates the key on A and makes A not null; EMP is
    // left unchanged.
    item(f.diagram.openContextMenu(), "oracle.dbmodeler.addtopk.text").doClick();
    assertEquals(List.of("A"), pk(bare));
    assertEquals(List.of("EMPNO"), pk(emp));
    assertTrue(bare.getColumn("A").isNotNull());

    item(empMenu, "oracle.dbmodeler.addtopk.text").doClick();
    assertEquals(List.of("EMPNO"), pk(emp));
    f.diagram.selectParts(f.row(empNode, "ColumnCompartment", emp.getColumn("ENAME")));
    item(f.diagram.openContextMenu(), "oracle.dbmodeler.addtopk.text").doClick();
    assertEquals(List.of("EMPNO", "ENAME"), pk(emp));
    // Removing every key column deletes the key itself. Only the foreign key remains in the
    // constraint compartment, and the menu no longer offers the remove item.
    f.diagram.selectParts(f.row(empNode, "ColumnCompartment", emp.getColumn("EMPNO")), f.row(empNode, "ColumnCompartment", emp.getColumn("ENAME")));
    item(f.diagram.openContextMenu(), "oracle.dbmodeler.removefrompk.text").doClick();
    assertNull(DBModelerUtil.findPrimaryKey(f.db, emp));
    assertEquals(List.of("\u00abFK\u00bbEMP_DEPT_FK: DEPTNO"), DiagramFixture.rows(empNode, "ConstraintCompartment"));
    assertNull(item(f.diagram.openContextMenu(), "oracle.dbmodeler.removefrompk.text"));
    // A mixed selection, one key column and one non-key column, disables both the add and the
    // remove item.
    Table dept = (Table) f.object("TABLE", "DEPT");
    f.diagram.selectParts(f.row(f.graphic(dept), "ColumnCompartment", dept.getColumn("DEPTNO")), f.row(f.graphic(dept), "ColumnCompartment", dept.getColumn("DNAME")));
    List<JMenuItem> deptMenu = f.diagram.openContextMenu();
    assertFalse(item(deptMenu, "oracle.dbmodeler.removefrompk.text").isEnabled());
    assertFalse(item(deptMenu, "oracle.dbmodeler.addtopk.text").isEnabled());

    // A menu is opened on the first diagram, then a second fixture closes that diagram. Adding to
    // the key on the second diagram changes only that project's EMP, and the first EMP still has
    // no key.
    f.diagram.selectParts(f.row(empNode, "ColumnCompartment", emp.getColumn("ENAME")));
    f.diagram.openContextMenu();
    DiagramFixture other = new DiagramFixture("OtherKeys");
    other.drop("TABLE", "EMP");
    Table otherEmp = (Table) other.object("TABLE", "EMP");
    other.diagram.selectParts(other.row(other.graphic(otherEmp), "ColumnCompartment", otherEmp.getColumn("ENAME")));
    item(other.diagram.openContextMenu(), "oracle.dbmodeler.addtopk.text").doClick();
    assertEquals(List.of("EMPNO", "ENAME"), pk(otherEmp));
    assertNull(DBModelerUtil.findPrimaryKey(f.db, emp));
  }

  @Test
  void theDiagramsDatabaseAndSchemaAreChosenWithUndoAndRedo() throws Exception {
    DiagramFixture f = new DiagramFixture("Choose");
    assertSame(f.db, ProviderUtil.getProvider(f.context, false));
    // STAGING is chosen before the database changes, so undoing both steps returns to HR_DB with
    // STAGING.
    SchemaChooserWizard.setAnswer("STAGING");
    item(f.diagram.openContextMenu(), "oracle.dbmodeler.schema.text").doClick();
    // OTHER_DB holds only APP, so choosing it makes APP the schema, which the first undo returns
    // to.
    OfflineDBObjectProvider other = new OfflineDBObjectProvider(f.context.getProject(), "OTHER_DB");
    other.createSchema(new oracle.javatools.db.Schema("APP"), false);
    ProviderChooser.setAnswer(other);
    item(f.diagram.openContextMenu(), "oracle.dbmodeler.offlinedb.text").doClick();
    assertSame(other, ProviderUtil.getProvider(f.context, false));
    // SALES does not exist in OTHER_DB; choosing it creates it there.
    SchemaChooserWizard.setAnswer("SALES");
    item(f.diagram.openContextMenu(), "oracle.dbmodeler.schema.text").doClick();
    assertEquals("SALES", ProviderUtil.getSchema(f.context).getName());
    assertNotNull(other.getSchema("SALES"));

    // Each choice is its own undoable step: the first undo returns to APP, the second to HR_DB
    // with STAGING, and redo restores OTHER_DB.
    ModelerUndoableStepManager undo = f.diagram.getContext().getExtension(ModelerUndoableStepManager.class);
    undo.undo();
    assertEquals("APP", ProviderUtil.getSchema(f.context).getName());
    undo.undo();
    assertSame(f.db, ProviderUtil.getProvider(f.context, false));
    assertEquals("STAGING", ProviderUtil.getSchema(f.context).getName());
    undo.redo();
    assertSame(other, ProviderUtil.getProvider(f.context, false));
    // A null answer cancels the chooser. The check fails only if an undoable step remains while
    // SALES is the schema.
    SchemaChooserWizard.setAnswer(null);
    item(f.diagram.openContextMenu(), "oracle.dbmodeler.schema.text").doClick();
    assertFalse(undo.canUndo() && ProviderUtil.getSchema(f.context).getName().equals("SALES"));
  }

  @Test
  void ddlIsGeneratedForTheSelectionOfOneDatabaseAndRefreshedFromItsConnection() throws Exception {
    DiagramFixture f = new DiagramFixture("Generate");
    // Only the selected DEPT is generated, so the DDL names HR.DEPT and not HR.EMP, although EMP
    // is on the diagram too.
    f.drop("TABLE", "DEPT", "TABLE", "EMP");
    f.diagram.select(f.graphic(f.object("TABLE", "DEPT")));
    List<JMenuItem> menu = f.diagram.openContextMenu();
    ((JMenu) item(menu, "oracle.dbmodeler.generate.text")).getItem(0).doClick();
    assertTrue(GenerateController.getLastDDL().contains("CREATE TABLE HR.DEPT"), GenerateController.getLastDDL());
    assertFalse(GenerateController.getLastDDL().contains("HR.EMP"));

    // BONUS exists only in the HR_CONN connection. Dropping it asks which offline database to
    // import into, and the answer is HR_DB.
    Database connection = AppDatabaseConnections.getConnections().getDatabase("HR_CONN");
    Table bonus = (Table) connection.getObject("TABLE", connection.getSchema("HR"), "BONUS");
    ProviderChooser.setAnswer(f.db);
    f.diagram.drop(new TransferableContext(new DBObjectNode(bonus, connection)), new IlvPoint(), null);
    // The connection's table is changed through a copy with updateObject. The first item of the
    // synchronize submenu then brings the new RAISE column into the imported offline table.
    Table changed = (Table) bonus.copyTo(null, true);
    changed.addColumn(new Column("RAISE"));
    connection.updateObject(bonus, changed);
    Table imported = (Table) f.object("TABLE", "BONUS");
    f.diagram.select(f.graphic(imported));
    menu = f.diagram.openContextMenu();
    item(menu, "oracle.dbmodeler.synchronize.text");
    ((JMenu) item(menu, "oracle.dbmodeler.synchronize.text")).getItem(0).doClick();
    assertNotNull(imported.getColumn("RAISE"));

    // T in OTHER_DB and DEPT in HR_DB are selected together. Generation refuses and shows the
    // message for more than one provider, compared against the English bundle.
    OfflineDBObjectProvider other = new OfflineDBObjectProvider(f.context.getProject(), "OTHER_DB");
    oracle.javatools.db.Schema app = new oracle.javatools.db.Schema("APP");
    other.createSchema(app, false);
    Table t = new Table("T", app);
    other.createObject(t, false);
    f.diagram.drop(new TransferableContext(new oracle.jdeveloper.offlinedb.browser.SchemaObjectNode(t, other)), new IlvPoint(), null);
    f.diagram.select(f.graphic(t), f.graphic(f.object("TABLE", "DEPT")));
    ((JMenu) item(f.diagram.openContextMenu(), "oracle.dbmodeler.generate.text")).getItem(0).doClick();
    assertTrue(CWException.getLastShown().contains(java.util.ResourceBundle.getBundle(oracle.jdeveloper.dbmodeler.res.MessageResources.class.getName(), java.util.Locale.ENGLISH).getString("GeneratingFromMoreThanOneProvider.message")),
               CWException.getLastShown());
  }
}
