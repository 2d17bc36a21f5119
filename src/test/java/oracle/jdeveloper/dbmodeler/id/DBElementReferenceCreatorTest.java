/*
 * Round-trips element references through their string form. createFromElement takes a
 * DBObjectWrapper of provider and object and gives a reference whose string starts with
 * "DB:<type>:" and ends with ":Provider:" plus the provider's settings ID. createFromId parses
 * that string back into an equal reference, which resolves against a Context to the very same
 * object instance. Strings that fail to parse, and elements that are not wrappers, give null.
 */
package oracle.jdeveloper.dbmodeler.id;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.DatabaseDiagramExample;
import oracle.ide.Context;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.Table;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;
import oracle.modeler.ref.ElementReference;

import org.junit.jupiter.api.Test;

/** Element references to offline objects, written as strings and read back. */
class DBElementReferenceCreatorTest {
  private final DBElementReferenceCreator m_creator = new DBElementReferenceCreator();

  @Test
  void referencesToTableColumnAndForeignKeyReadBackToTheSameObjects() throws Exception {
    Context context = new Context(null, DatabaseDiagramExample.makeProject("Refs"));
    OfflineDBObjectProvider db = OfflineDBObjectProvider.getDBObjectProvider(context);
    Table emp = (Table) db.getObject("TABLE", db.getSchema("HR"), "EMP");
    String providerPart = ":Provider:" + db.getSettings().getID();
    // The three cases are the table, a column inside it and EMP's second constraint (index 1), so
    // objects nested in a table are checked as well as the table.
    for (DBObject obj : new DBObject[] { emp, emp.getColumn("ENAME"), emp.getConstraints()[1] }) {
      ElementReference ref = m_creator.createFromElement(new DBObjectWrapper(db, obj));
      String id = ref.toString();
      assertTrue(id.startsWith("DB:" + obj.getType() + ":") && id.endsWith(providerPart), id);
      ElementReference read = m_creator.createFromId(id);
      // The parsed reference must equal the original and print the same string again, so writing
      // and reading are exact inverses for these objects.
      assertEquals(ref, read);
      assertEquals(obj.getType(), read.getType());
      assertSame(obj, read.get(context));
      assertEquals(id, read.toString());
    }
  }

  @Test
  void strippedReferenceIsReadFromItsString() throws Exception {
    Context context = new Context(null, DatabaseDiagramExample.makeProject("Strip"));
    OfflineDBObjectProvider db = OfflineDBObjectProvider.getDBObjectProvider(context);
    Table dept = (Table) db.getObject("TABLE", db.getSchema("HR"), "DEPT");
    // The third wrapper argument true makes a stripped reference. It must still resolve to DEPT
    // and print the same string as an unstripped reference to it.
    ElementReference ref = m_creator.createFromElement(new DBObjectWrapper(db, dept, true));
    assertSame(dept, ref.get(context));
    assertEquals(m_creator.createFromElement(new DBObjectWrapper(db, dept)).toString(), ref.toString());
  }

  @Test
  void refusesWhatIsNotADatabaseReference() {
    assertNull(m_creator.createFromId("UML:CLASS:X"));
    // "DB:TABLE" has the right prefix but stops after the type, so the prefix alone is not enough
    // to give a reference.
    assertNull(m_creator.createFromId("DB:TABLE"));
    assertNull(m_creator.createFromElement("EMP"));
  }
}
