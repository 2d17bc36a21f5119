// Working replacement of the host's database model: a materialized view and its query.
package oracle.javatools.db.ora;

import oracle.javatools.db.QueryRelation;
import oracle.javatools.db.Schema;

public class MaterializedView extends QueryRelation {
  public static final String TYPE = "MATERIALIZED VIEW";

  public MaterializedView() {
  }

  public MaterializedView(String name, Schema schema) {
    super(name, schema);
  }

  public String getType() {
    return TYPE;
  }
}
