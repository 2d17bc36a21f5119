// Working replacement of the host's database model: what the model knows of each object type.
package oracle.javatools.db.property;

import java.util.Map;

import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Sequence;
import oracle.javatools.db.Synonym;
import oracle.javatools.db.Table;
import oracle.javatools.db.View;
import oracle.javatools.db.ora.MaterializedView;

public class Metadata {
  private static final Metadata s_instance = new Metadata();
  private static final Map<String, Class<? extends SchemaObject>> CLASSES = Map.of(Table.TYPE, Table.class, View.TYPE,
      View.class, MaterializedView.TYPE, MaterializedView.class, Sequence.TYPE, Sequence.class, Synonym.TYPE, Synonym.class);

  public static Metadata getInstance() {
    return s_instance;
  }

  /** The class of the objects of the type, or null. */
  public Class<? extends SchemaObject> getObjectClass(String type) {
    return CLASSES.get(type);
  }
}
