// Working replacement of the host's database model: the query of a view. Until a builder builds
// it, it is its SQL text; once built it is declarative (SELECT items, FROM items, WHERE
// conditions) and its text is written from those parts.
package oracle.javatools.db.sql;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import oracle.javatools.db.AbstractDBObject;
import oracle.javatools.db.DBObject;

public class SQLQuery extends AbstractDBObject {
  public static final String TYPE = "SQL_QUERY";
  private static final Pattern PLAIN_NAME = Pattern.compile("[A-Z][A-Z0-9_$#]*");
  private String m_text;
  private boolean m_declarative;
  private List<SelectObject> m_selects = new ArrayList<>();
  private List<FromObject> m_froms = new ArrayList<>();
  private List<SimpleSQLFragment> m_where = new ArrayList<>();

  public SQLQuery() {
    this("");
  }

  public SQLQuery(String text) {
    m_text = text;
  }

  public String getType() {
    return TYPE;
  }

  /** True once a builder has taken the query apart. */
  public boolean isDeclarative() {
    return m_declarative;
  }

  void setDeclarative() {
    m_declarative = true;
  }

  public String getSQLText() {
    if (!m_declarative) {
      return m_text;
    }
    if (m_selects.isEmpty() && m_froms.isEmpty()) {
      return "";
    }
    StringBuilder sql = new StringBuilder("SELECT ");
    sql.append(m_selects.isEmpty() ? "*" : join(m_selects, ", "));
    sql.append(" FROM ").append(join(m_froms, ", "));
    if (!m_where.isEmpty()) {
      sql.append(" WHERE ").append(join(m_where, " AND "));
    }
    return sql.toString();
  }

  public SelectObject[] getSelectObjects() {
    return m_selects.toArray(new SelectObject[0]);
  }

  public FromObject[] getFromObjects() {
    return m_froms.toArray(new FromObject[0]);
  }

  List<SelectObject> selects() {
    return m_selects;
  }

  List<FromObject> froms() {
    return m_froms;
  }

  /** The conditions of the WHERE clause, joined by AND. */
  List<SimpleSQLFragment> where() {
    return m_where;
  }

  <T extends DBObject> T own(T part) {
    part.setParent(this);
    return part;
  }

  @Override
  public List<DBObject> getOwnedObjects() {
    List<DBObject> owned = new ArrayList<>(m_selects);
    owned.addAll(m_froms);
    owned.addAll(m_where);
    return owned;
  }

  @Override
  protected void copyOwnedObjects(boolean copyIDs) {
    m_selects = copyList(m_selects, copyIDs);
    m_froms = copyList(m_froms, copyIDs);
    m_where = copyList(m_where, copyIDs);
  }

  /** The name as written in SQL: quoted unless it is a plain upper case name. */
  static String external(String name) {
    return PLAIN_NAME.matcher(name).matches() ? name : "\"" + name + "\"";
  }

  private static String join(List<? extends SQLFragment> parts, String separator) {
    List<String> texts = new ArrayList<>();
    for (SQLFragment part : parts) {
      texts.add(part.getSQLText());
    }
    return String.join(separator, texts);
  }
}
