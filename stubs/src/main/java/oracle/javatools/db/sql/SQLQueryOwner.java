// Working replacement of the host's database model: an object defined by a query.
package oracle.javatools.db.sql;

public interface SQLQueryOwner {
  SQLQuery getSQLQuery();
}
