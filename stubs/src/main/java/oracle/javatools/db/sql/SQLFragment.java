// Working replacement of the host's database model: a part of a view's query.
package oracle.javatools.db.sql;

import oracle.javatools.db.DBObject;

public abstract class SQLFragment extends DBObject {
  protected SQLFragment() {
  }
}
