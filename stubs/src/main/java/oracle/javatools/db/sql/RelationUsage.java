// Working replacement of the host's database model: a table or view used in a FROM clause.
package oracle.javatools.db.sql;

public class RelationUsage extends SQLFragment {
  public static final String TYPE = "RELATION_USAGE";

  public String getType() {
    return TYPE;
  }
}
