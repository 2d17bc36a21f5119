/*
 * Exercises the signature classes that turn typed text into changes on offline objects. A
 * signature is given the provider and one object, through init or its constructor, and shows that
 * object's current text. update applies new text and returns false when the text matches what is
 * already there. Refused text throws DBModelerException with a BME message and leaves the object
 * as it was. Setup builds a fresh example project, so each test starts from the HR schema
 * unchanged.
 */
package oracle.jdeveloper.dbmodeler.sig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigInteger;

import example.DatabaseDiagramExample;
import oracle.ide.Context;
import oracle.javatools.db.Column;
import oracle.javatools.db.Constraint;
import oracle.javatools.db.Index;
import oracle.javatools.db.Schema;
import oracle.javatools.db.Sequence;
import oracle.javatools.db.Table;
import oracle.javatools.db.UniqueConstraint;
import oracle.javatools.db.datatypes.DataTypeHelper;
import oracle.javatools.db.sql.IndexObject;
import oracle.javatools.db.sql.SimpleSQLFragment;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The text a user types on the diagram, read by the signatures into the offline database. */
class SignatureTest {
  private OfflineDBObjectProvider m_db;
  private Schema m_hr;
  private Table m_emp;

  @BeforeEach
  void makeDatabase() throws Exception {
    m_db = OfflineDBObjectProvider.getDBObjectProvider(new Context(null, DatabaseDiagramExample.makeProject("Sig")));
    m_hr = m_db.getSchema("HR");
    m_emp = (Table) m_db.getObject("TABLE", m_hr, "EMP");
  }

  /**
   * Asserts that the call throws the given type and returns its message for exact or prefix
   * comparison.
   */
  private static String message(Class<? extends Exception> type, org.junit.jupiter.api.function.Executable run) {
    return assertThrows(type, run).getMessage();
  }

  @Test
  void columnTextsAddAndChangeColumns() throws Exception {
    ColumnCreateSignature create = new ColumnCreateSignature();
    create.init(m_db, m_emp);
    // A new column signature starts from the default text "COL : VARCHAR2". Updating with that
    // same text returns false and adds no column.
    assertEquals("COL : VARCHAR2", create.getSignatureText());
    assertFalse(create.update("COL : VARCHAR2"));
    // The name is upper-cased, so "comm" creates COMM.
    assertTrue(create.update("comm : NUMBER(7,2)"));
    assertEquals("NUMBER(7,2)", DataTypeHelper.getDDL(m_emp.getColumn("COMM").getDataTypeUsage()));

    ColumnUpdateSignature update = new ColumnUpdateSignature();
    update.init(m_db, m_emp.getColumn("ENAME"));
    assertEquals("ENAME : VARCHAR2(10)", update.getSignatureText());
    assertTrue(update.update("EMP_NAME : VARCHAR2(30)"));
    // A rename replaces the name: ENAME is no longer found, and EMP_NAME carries the new type.
    assertNull(m_emp.getColumn("ENAME"));
    assertEquals("VARCHAR2(30)", DataTypeHelper.getDDL(m_emp.getColumn("EMP_NAME").getDataTypeUsage()));

    ColumnUpdateSignature bad = new ColumnUpdateSignature();
    bad.init(m_db, m_emp.getColumn("JOB"));
    assertEquals("BME-16012: The column description \"NUMBER(1,2,3)\" could not be resolved",
                 message(DBModelerException.class, () -> bad.update("JOB:NUMBER(1,2,3)")));
    assertEquals("BME-16040: 2JOB is not a valid name for an object of type COLUMN.",
                 message(DBModelerException.class, () -> bad.update("2JOB:DATE")));
    // Neither refused update touched JOB.
    assertEquals("VARCHAR2(9)", DataTypeHelper.getDDL(m_emp.getColumn("JOB").getDataTypeUsage()));
  }

  @Test
  void constraintTextsRenameAndSetColumns() throws Exception {
    // The unique key is added to a copy and applied with updateObject so that it exists on m_emp
    // before the signature reads it.
    UniqueConstraint uk = new UniqueConstraint("EMP_UK", m_emp);
    uk.setColumns(new Column[] { m_emp.getColumn("ENAME") });
    Table copy = (Table) m_emp.copyTo(null, true);
    copy.addConstraint(uk);
    m_db.updateObject(m_emp, copy);

    ConstraintSignature sig = new ConstraintSignature();
    sig.init(m_db, m_emp.getConstraint("EMP_UK"));
    assertEquals("EMP_UK: ENAME", sig.getSignatureText());
    // With argument 3 the text is the «UK» stereotype and name, without the column list.
    assertEquals("\u00abUK\u00bbEMP_UK", sig.getSignatureText(3));
    // Name and column names are upper-cased, and the shown text uses ": " with the columns
    // separated by ", ".
    assertTrue(sig.update("emp_name_uk : ename, job"));
    ConstraintSignature renamed = new ConstraintSignature();
    renamed.init(m_db, m_emp.getConstraint("EMP_NAME_UK"));
    assertEquals("EMP_NAME_UK: ENAME, JOB", renamed.getSignatureText());

    assertEquals("BME-16016: Column NOPE does not exist.", message(DBModelerException.class, () -> renamed.update("EMP_NAME_UK : ENAME, NOPE")));
    // Text without a column list is refused with BME-16028, and the key keeps its name and
    // columns.
    assertTrue(message(DBModelerException.class, () -> renamed.update("EMP_NAME_UK")).startsWith("BME-16028:"));
    assertEquals("EMP_NAME_UK: ENAME, JOB", renamed.getSignatureText());
  }

  @Test
  void indexTextsSetExpressionsAndRefuseAMissingList() throws Exception {
    Index index = new Index("EMP_IDX");
    IndexObject io = new IndexObject();
    io.setExpression(new SimpleSQLFragment("ENAME"));
    index.addColumnExpression(io);
    Table copy = (Table) m_emp.copyTo(null, true);
    copy.addIndex(index);
    m_db.updateObject(m_emp, copy);

    IndexSignature sig = new IndexSignature(m_db, m_emp.getIndex("EMP_IDX"));
    // Items are split on commas and kept as upper-cased expressions, so "job desc" becomes the
    // single expression "JOB DESC".
    assertTrue(sig.update("EMP_JOB_IDX : job desc, sal, job_desc"));
    IndexObject[] expressions = m_emp.getIndex("EMP_JOB_IDX").getColumnExpressions();
    assertEquals("JOB DESC", expressions[0].getSQLText());
    assertEquals("SAL", expressions[1].getSQLText());
    assertEquals("JOB_DESC", expressions[2].getSQLText());
    // A colon followed by an empty list is refused with the same BME-16028 code.
    assertTrue(message(DBModelerException.class, () -> sig.update("EMP_JOB_IDX :")).startsWith("BME-16028: "));
  }

  @Test
  void sequencePropertiesTakeNumbersOnly() throws Exception {
    Sequence seq = (Sequence) m_db.getObject("SEQUENCE", m_hr, "EMP_SEQ");
    SequencePropertySignature sig = new SequencePropertySignature(m_db, seq, SequencePropertySignature.INCREMENT);
    // The text is the localized property name, a colon and the number, so this sets the increment
    // to 10.
    assertTrue(sig.update(sig.getNlsPropertyName() + " : 10"));
    assertEquals(BigInteger.TEN, seq.getIncrementBy());
    // A non-numeric value is refused, its message quotes the text, and the increment stays 10.
    assertTrue(message(DBModelerException.class, () -> sig.update("ten")).contains("\"ten\""));
    assertEquals(BigInteger.TEN, seq.getIncrementBy());
    // The constructor refuses "Cycle" as a property name.
    assertThrows(IllegalArgumentException.class, () -> new SequencePropertySignature(m_db, seq, "Cycle"));
  }

  @Test
  void nameTextsRenameAndMoveToASchema() throws Exception {
    SchemaObjectNameSignature sig = new SchemaObjectNameSignature(null, m_db, m_emp);
    // NAME combined with DEFINITION gives the schema-qualified name.
    assertEquals("HR.EMP", sig.getSignatureText(Signature.NAME | Signature.DEFINITION));
    assertTrue(sig.update("staff"));
    assertEquals("STAFF", m_emp.getName());
    // A qualified name moves the table to the SALES schema while keeping STAFF.
    assertTrue(sig.update("SALES.STAFF"));
    assertEquals("SALES", m_emp.getSchema().getName());
    // A name of three dotted parts is refused with BME-16026.
    assertTrue(message(DBModelerException.class, () -> sig.update("SALES.X.Y")).startsWith("BME-16026: "));
    // A quoted name containing a doubled quote is refused, and the message keeps the quotes as
    // typed; the table stays STAFF.
    assertEquals("BME-16040: \"a\"\"b\" is not a valid name for an object of type TABLE.",
                 message(DBModelerException.class, () -> sig.update("\"a\"\"b\"")));
    assertEquals("STAFF", m_emp.getName());
  }
}
