// Working replacement of the host's database model: a join of two FROM expressions.
package oracle.javatools.db.sql;

public class JoinObject extends SQLFragment {
  public static final String TYPE = "JOIN";

  public String getType() {
    return TYPE;
  }
}
