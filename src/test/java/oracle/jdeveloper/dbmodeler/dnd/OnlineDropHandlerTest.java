/*
 * Checks that dropping a table from a database connection onto the diagram copies it into the
 * offline database and shows it, and that dropping it again replaces the copy only after
 * confirmation. Each drop wraps a DBObjectNode in a TransferableContext, with the ProviderChooser
 * and MessageDialog answers preset in place of the user's choices. The offline copy is a distinct
 * object that records the connection it was imported from.
 */
package oracle.jdeveloper.dbmodeler.dnd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ilog.views.IlvPoint;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.db.model.DBObjectNode;
import oracle.javatools.db.Column;
import oracle.javatools.db.ColumnConstraint;
import oracle.javatools.db.Database;
import oracle.javatools.db.Table;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.dbmodeler.config.DiagramFixture;
import oracle.jdeveloper.offlinedb.wizard.ProviderChooser;
import oracle.jdevimpl.offlinedb.transfer.TransferOfflineUtil;

import org.junit.jupiter.api.Test;

/** Job 4: objects of a database connection dropped on the diagram are copied into the offline database. */
class OnlineDropHandlerTest {
  @Test
  void aConnectionTableIsImportedAndShownAndReplacedOnlyWhenConfirmed() throws Exception {
    DiagramFixture f = new DiagramFixture("Online");
    Database connection = AppDatabaseConnections.getConnections().getDatabase("HR_CONN");
    Table bonus = (Table) connection.getObject("TABLE", connection.getSchema("HR"), "BONUS");
    ProviderChooser.setAnswer(f.db);
    // A null target drops onto the diagram itself.
    f.diagram.drop(new TransferableContext(new DBObjectNode(bonus, connection)), new IlvPoint(), null);

    Table imported = (Table) f.object("TABLE", "BONUS");
    // The imported table is a separate copy, not the connection's object.
    assertNotSame(bonus, imported);
    assertEquals("HR_CONN", TransferOfflineUtil.getImportOrGenerateConnection(imported));
    // The connection's table is checked after the import: its first constraint still covers one
    // column.
    assertEquals(1, ((ColumnConstraint) bonus.getConstraints()[0]).getColumns().length);
    assertTrue(f.diagram.print().startsWith("TABLE: HR.BONUS HR_DB\n  ColumnCompartment: ENAME : VARCHAR2(10)\n"), f.diagram.print());

    // A copy of BONUS with an added COMM column replaces it on the connection, so the next drop
    // finds a newer definition than the offline copy.
    Table changed = (Table) bonus.copyTo(null, true);
    changed.addColumn(new Column("COMM"));
    connection.updateObject(bonus, changed);
    // Declining the replace prompt leaves the offline copy at its 3 columns.
    MessageDialog.setConfirmAnswer(false);
    f.diagram.drop(new TransferableContext(new DBObjectNode(bonus, connection)), new IlvPoint(), null);
    assertEquals(3, imported.getColumns().length);
    MessageDialog.setConfirmAnswer(true);
    // Confirming copies the new definition in; COMM prints with an empty type because it was added
    // with none.
    f.diagram.drop(new TransferableContext(new DBObjectNode(bonus, connection)), new IlvPoint(), null);
    assertEquals(4, imported.getColumns().length);
    assertTrue(f.diagram.print().contains("  ColumnCompartment: COMM : \n"), f.diagram.print());
  }
}
