package oracle.jdeveloper.dbmodeler.sig;

import oracle.javatools.db.Column;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Relation;
import oracle.javatools.db.datatypes.DataType;
import oracle.javatools.db.datatypes.DataTypeUsage;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;

/**
 *  ColumnCreateSignature is used to create new columns.
 *  It extends ColumnSignature but implements a newly created
 *  column that is created on init, and updates the parent
 *  on update instead of an existing column and parent.
 */
public class ColumnCreateSignature extends ColumnSignature
{
  /**
   * These are used only when the factory-built column has no name or no datatype usage.
   */
  private static final String DEFAULT_NAME = "COL";
  private static final String DEFAULT_TYPE = "VARCHAR2";

  private String m_initialString;

  /**
   *  Create a new Column object and pass that onto ColumnSignature.
   */
  public void init(DBObjectProvider prv, Relation parent)
  {
    // The new column is not added to parent here. That happens only when update succeeds.
    Column col = prv.getObjectFactory().newObject(Column.class, parent);

    if (col.getName() == null)
    {
      col.setName(DEFAULT_NAME);
    }
    if (col.getDataTypeUsage() == null)
    {
      DataType datatype = prv.getOrCreateDataType(DEFAULT_TYPE);
      DataTypeUsage dtu = datatype.createDefaultUsage();
      col.setDataTypeUsage(dtu);
    }

    // super.init must run before the snapshot below, because getSignatureText reads the provider
    // and column that it stores.
    super.init(prv, parent, col);

    // name (2) and type (4) parts
    m_initialString = getSignatureText(Signature.NAME | Signature.DEFINITION);
    
  }

  /**
   *  Add the Column to the parent and replace it
   *  in the provider. If the new text is empty or equal
   *  to the initial signature, no update is attempted.
   */
  @Override
  public boolean update(String signature) throws DBModelerException,DBException
  {
    // Unchanged default text returns false, and the column is never added. A null signature throws
    // NullPointerException.
    if (signature.length() == 0 ||
        signature.equals(m_initialString))
    {
      // no signature, no update
      return false;
    }

    parseString(signature);

    Relation parent = getParent();
    // The column is added to the copy, and the provider then replaces parent with that copy.
    Relation update = DBModelerUtil.getCopy(parent);
        
    Column col = getColumn();
    update.addColumn(col);
    getProvider().updateObject(parent, update);
    return true;
  }
}
