// Plain stand-in for the IDE: the dialog that asks the user for a schema of a database; it answers
// with the provider's schema of the name set in code (null, or a name the provider lacks: the user
// cancels).
package oracle.jdeveloper.offlinedb.wizard;

import oracle.ide.Context;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Schema;

public class SchemaChooser {
  private static String s_answer;

  public static void setAnswer(String schemaName) {
    s_answer = schemaName;
  }

  public static Schema choose(Context context, DBObjectProvider provider, Schema current) {
    try {
      return s_answer == null ? null : provider.getSchema(s_answer);
    } catch (DBException e) {
      return null;
    }
  }
}
