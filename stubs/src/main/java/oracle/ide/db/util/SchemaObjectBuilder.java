// Plain stand-in for the IDE: completes objects read lazily from a database; the stand-in's
// objects are always complete, so there is nothing to build.
package oracle.ide.db.util;

import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SystemObject;

public class SchemaObjectBuilder {
  public SchemaObjectBuilder(boolean derived) {
  }

  public void buildDerivedProperties(DBObjectProvider provider) {
  }

  public void ensureObjectBuilt(SystemObject[] objects) {
  }
}
