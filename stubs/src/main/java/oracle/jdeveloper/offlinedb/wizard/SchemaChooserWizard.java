// Plain stand-in for the IDE: the wizard that asks the user for a schema of an offline database and
// creates it there when it is new; it answers with the schema name typed as set in code (null: the
// user cancels).
package oracle.jdeveloper.offlinedb.wizard;

import oracle.ide.Context;
import oracle.ide.db.dialogs.DBExceptionDialog;
import oracle.javatools.db.DBException;
import oracle.javatools.db.Schema;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;

public class SchemaChooserWizard {
  private static String s_answer;

  public static void setAnswer(String schemaName) {
    s_answer = schemaName;
  }

  public static Result chooseSchema(Context context, OfflineDBObjectProvider provider, Schema current) {
    if (s_answer == null) {
      return new Result(null, true);
    }
    String name = provider.getInternalName(s_answer, Schema.TYPE);
    try {
      if (provider.getSchema(name) == null) {
        provider.createSchema(new Schema(name), false);
      }
      return new Result(provider.getSchema(name), false);
    } catch (DBException e) {
      DBExceptionDialog.showErrorDialog(null, "Schema", e);
      return new Result(null, true);
    }
  }

  /** The schema chosen, or that the user cancelled. */
  public static class Result {
    private final Schema m_schema;
    private final boolean m_cancelled;

    Result(Schema schema, boolean cancelled) {
      m_schema = schema;
      m_cancelled = cancelled;
    }

    public Schema getSchema() {
      return m_schema;
    }

    public boolean userCancelled() {
      return m_cancelled;
    }
  }
}
