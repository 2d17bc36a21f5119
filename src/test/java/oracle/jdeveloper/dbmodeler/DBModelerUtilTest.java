/*
 * Checks how DBModelerUtil names new columns and constraints and renames a table, using EMP and
 * DEPT from a fresh offline database that the example's makeProject builds before each test. The
 * expected values show the rules: names are upper-cased, a clash gets a counter appended, and a
 * name is cut so the result fits thirty characters. Each test gets its own project, so one test's
 * rename or added column does not reach another.
 */
package oracle.jdeveloper.dbmodeler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import example.DatabaseDiagramExample;
import oracle.ide.Context;
import oracle.javatools.db.Column;
import oracle.javatools.db.Table;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The naming rules of DBModelerUtil on the tables of an offline database. */
class DBModelerUtilTest {
  private OfflineDBObjectProvider m_db;
  private Table m_emp;
  private Table m_dept;

  @BeforeEach
  void makeDatabase() throws Exception {
    // The context's node is null; the offline database is found through the project alone.
    m_db = OfflineDBObjectProvider.getDBObjectProvider(new Context(null, DatabaseDiagramExample.makeProject("Util")));
    m_emp = (Table) m_db.getObject("TABLE", m_db.getSchema("HR"), "EMP");
    m_dept = (Table) m_db.getObject("TABLE", m_db.getSchema("HR"), "DEPT");
  }

  @Test
  void uniqueColumnNames() {
    // COMM is free in EMP, so only upper-casing applies. ENAME exists, so the counter 1 is
    // appended. A null request takes the base COLUMN and still gets a counter.
    assertEquals("COMM", DBModelerUtil.getUniqueNameForColumn(m_db, m_emp, "comm"));
    assertEquals("ENAME1", DBModelerUtil.getUniqueNameForColumn(m_db, m_emp, "ename"));
    assertEquals("COLUMN1", DBModelerUtil.getUniqueNameForColumn(m_db, m_emp, null));
    String longName = "A23456789012345678901234567890";
    // The 30-character column makes the next request clash. Adding the counter would give 31
    // characters, so the expected name drops one character of the base first: 29 plus 1 gives 30.
    m_emp.addColumn(new Column(longName));
    assertEquals("A2345678901234567890123456789" + "1", DBModelerUtil.getUniqueNameForColumn(m_db, m_emp, longName));
  }

  @Test
  void uniqueConstraintNamesBySuffixAcrossTheSchema() {
    // EMP_PK exists already, so the primary key gets EMP_PK1. The other kinds get the table name
    // plus a suffix for their kind.
    assertEquals("EMP_PK1", DBModelerUtil.getUniqueNameForConstraint(m_db, m_emp, "PKConstraint"));
    assertEquals("EMP_FK", DBModelerUtil.getUniqueNameForConstraint(m_db, m_emp, "FKConstraint"));
    assertEquals("EMP_UK", DBModelerUtil.getUniqueNameForConstraint(m_db, m_emp, "UniqueConstraint"));
    assertEquals("EMP_CHECK", DBModelerUtil.getUniqueNameForConstraint(m_db, m_emp, "CheckConstraint"));
    // A foreign-key name joins the child and parent tables. EMP_DEPT_FK is taken by makeProject's
    // key, so it gets a counter; DEPT_EMP_FK is free.
    assertEquals("EMP_DEPT_FK1", DBModelerUtil.getUniqueNameForForeignKeyConstraint(m_db, m_emp, m_dept));
    assertEquals("DEPT_EMP_FK", DBModelerUtil.getUniqueNameForForeignKeyConstraint(m_db, m_dept, m_emp));
    // With a 30-character table name, adding _FK would give 33 characters, so the table part is
    // cut to 27. The child-and-parent form gives the same result.
    m_emp.setName("EMPLOYEES_OF_THE_WHOLE_COMPANY");
    assertEquals("EMPLOYEES_OF_THE_WHOLE_COMP_FK", DBModelerUtil.getUniqueNameForConstraint(m_db, m_emp, "FKConstraint"));
    assertEquals("EMPLOYEES_OF_THE_WHOLE_COMP_FK", DBModelerUtil.getUniqueNameForForeignKeyConstraint(m_db, m_emp, m_dept));
  }

  @Test
  void setNameStoresTheInternalNameAndRefusesAnInvalidOne() throws Exception {
    // setName returns the internal name. An unquoted name is upper-cased; a quoted one keeps its
    // case and loses its quotes. getName gives the quoted form back.
    assertEquals("STAFF", DBModelerUtil.setName(m_db, m_emp, "staff"));
    assertEquals("Staff", DBModelerUtil.setName(m_db, m_emp, "\"Staff\""));
    assertEquals("\"Staff\"", DBModelerUtil.getName(m_db, m_emp));
    // A name that fails validation raises DBModelerException with a BME code, and the table keeps
    // its previous name.
    DBModelerException e = assertThrows(DBModelerException.class, () -> DBModelerUtil.setName(m_db, m_emp, "1 staff"));
    assertEquals("BME-16040: 1 staff is not a valid name for an object of type TABLE.", e.getMessage());
    assertEquals("Staff", m_emp.getName());
  }
}
