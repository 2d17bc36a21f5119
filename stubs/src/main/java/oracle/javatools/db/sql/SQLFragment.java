// Working replacement of the host's database model: a part of a view's query, with its SQL text.
package oracle.javatools.db.sql;

import oracle.javatools.db.AbstractDBObject;
import oracle.javatools.db.DBObject;

public abstract class SQLFragment extends AbstractDBObject {
  protected SQLFragment() {
  }

  public abstract String getSQLText();

  @Override
  public String toString() {
    return getSQLText();
  }

  @Override
  public String getName() {
    return super.getName() != null ? super.getName() : getSQLText();
  }
}
