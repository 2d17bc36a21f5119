package oracle.jdeveloper.dbmodeler.sig;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.db.Column;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Relation;
import oracle.javatools.db.datatypes.DataType;
import oracle.javatools.db.datatypes.DataTypeHelper;
import oracle.javatools.db.datatypes.DataTypeUsage;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.exception.DBExceptionMessage;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;

/**
 *  ColumnSignature is passed a Column to parse for its
 *  signature purposes. Subclasses differ on which relation
 *  is passed to the super class upon initialization and on
 *  how the signature is applied when updated.
 */
public class ColumnSignature implements Signature
{
  private DBObjectProvider m_prv;
  private Relation m_parent;
  private Column m_col;

  public void init(DBObjectProvider prv, Column col)
  {
    init(prv, null, col);
  }
  /**
   * Parent defaults to the column's own relation. Fields are set only when every check passes;
   * otherwise IllegalArgumentException is thrown.
   */
  public void init(DBObjectProvider prv, Relation parent, Column col)
  {
    if (prv != null && col != null)
    {
      if (parent == null)
      {
        parent = col.getRelation();
        if (parent == null)
        {
          throw new IllegalArgumentException("Parentless column passed into ColumnSignature");
        }
      }

      m_prv = prv;
      m_parent = parent;
      m_col = col;
    }
    else
    {
      throw new IllegalArgumentException("Null parameters passed into ColumnSignature");
    }
  }

  /**
   *  Parse the signature string to find the name and type parts. The
   *  full type string is left empty ("") if there is no type part.
   */
  protected void parseString(String sig) throws DBModelerException
  {
    // A null or empty signature leaves the name and type unchanged.
    String name = null;

    if (ModelUtil.hasLength(sig))
    {
      // The last colon splits the text, so a colon can sit inside the name. For example, "A:B :
      // NUMBER(5)" gives name "A:B" and type " NUMBER(5)". The type is left untrimmed here.
      int colon = sig.lastIndexOf(":");
      String fullType = "";

      if (colon == -1)
      {
        // name only, no trailing or interior colon
        name = sig.trim();
      }
      else if (colon == 0)
      {
        // just a leading colon implies empty name and type
        name = "";
      }
      else if (colon == (sig.length() - 1))
      {
        // just a trailing colon, implies the name but empty type
        name = sig.substring(0, colon).trim();
      }
      else
      {
        name = sig.substring(0, colon).trim();
        fullType = sig.substring(colon + 1);
      }

      // The name is set before the type is parsed. If parseType throws, the new name stays on the
      // column.
      DBModelerUtil.setName(m_prv, m_col, name);
      parseType(fullType);
    }
  }

  @Override
  public String getSignatureText()
  {
    // name (2) and type (4) parts
    return getSignatureText(Signature.NAME | Signature.DEFINITION);
  }

  @Override
  public String getSignatureText(int bits)
  {
    StringBuilder sb = new StringBuilder();

    // Bit 2 selects the name and bit 4 the type DDL. With bits 6 the result is name, " : ", type.
    // With 2 or 4 alone only that part appears, with no separator.
    if ((bits & Signature.NAME) != 0)
    {
      sb.append(m_prv.getExternalName(m_col.getName(), "COLUMN"));

      if (Signature.DEFINITION == (bits & Signature.DEFINITION))
      {
        sb.append(" : ");
      }
    }
    if ((bits & Signature.DEFINITION) != 0)
    {
      sb.append(DataTypeHelper.getDDL(m_col.getDataTypeUsage()));
    }

    return sb.toString();
  }

  protected Column getColumn()
  {
    return m_col;
  }
  protected Relation getParent()
  {
    return m_parent;
  }
  protected DBObjectProvider getProvider()
  {
    return m_prv;
  }

  /**
   *  Passed a potential datatype and length, to be parsed
   *  into a datatype usage. If there is no typeString, then
   *  it simply passes and lets the Column contain the default
   *  datatype as defined by its creator.
   */
  protected void parseType(String typeString) throws DBModelerException
  {
    // The full parse runs first. If it fails, the fallback looks up a bare datatype name and uses
    // its default usage.
    DataTypeUsage parsedDtu =
      DataTypeHelper.getDataTypeUsageForString(m_prv, m_parent.getSchema(),
                                               typeString, true);

    if (parsedDtu == null)
    {
      DataType dt = m_prv.getDataType(typeString.trim());
      if (dt != null)
      {
        parsedDtu = dt.createDefaultUsage();
      }
    }
    // An empty type string with no match passes silently, and the column keeps its current type.
    if (parsedDtu == null && ModelUtil.hasLength(typeString))
    {
      // A type string was entered, but no proper datatype was
      // returned.
      List pList = new ArrayList<>(1);
      pList.add(typeString);
      DBExceptionMessage msg = 
      new DBExceptionMessage("OfflineDatabaseInvalidDatatype",
                             pList);
      throw new DBModelerException(msg);
    }

    if (parsedDtu != null)
    {
      // Reset the full datatype on the column to
      // the value entered (or default)
      DataTypeUsage dtu = m_col.getDataTypeUsage();
      if (dtu == null)
      {
        m_col.setDataTypeUsage(parsedDtu);
      }
      else
      {
        // An existing usage is changed in place: only its datatype ID and attribute values are
        // replaced.
        dtu.setDataTypeID(parsedDtu.getDataTypeID());
        dtu.setAttributeValues(parsedDtu.getAttributeValues());
      }
    }
  }

  /**
   * The base class applies nothing and always returns false.
   */
  @Override
  public boolean update(String definition) throws DBModelerException,DBException
  {
    return false;
  }
  
  /**
   * This overload always returns false here, whatever the component.
   */
  public boolean update(int component, String definition) throws DBModelerException,DBException
  {
    return false;
  }
}
