// Working replacement of the host's database model: a column used through a FROM item, named by
// the item's alias (or relation name) as qualifier.
package oracle.javatools.db.sql;

import oracle.javatools.db.DBObjectID;

public class ColumnUsage extends SQLFragment {
  public static final String TYPE = "COLUMN_USAGE";
  private String m_qualifier;
  private final String m_column;
  private final DBObjectID m_columnID;

  public ColumnUsage(String qualifier, String column, DBObjectID columnID) {
    m_qualifier = qualifier;
    m_column = column;
    m_columnID = columnID;
  }

  public String getType() {
    return TYPE;
  }

  public String getQualifier() {
    return m_qualifier;
  }

  void setQualifier(String qualifier) {
    m_qualifier = qualifier;
  }

  public String getColumnName() {
    return m_column;
  }

  public DBObjectID getColumnID() {
    return m_columnID;
  }

  public String getSQLText() {
    return m_qualifier + "." + m_column;
  }
}
