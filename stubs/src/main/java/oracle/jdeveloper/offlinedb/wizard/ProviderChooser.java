// Plain stand-in for the IDE: the dialog that asks the user for a database; it answers with the
// database set in code (null: the user cancels).
package oracle.jdeveloper.offlinedb.wizard;

import oracle.ide.Context;
import oracle.javatools.db.DBObjectProvider;

public class ProviderChooser {
  private static DBObjectProvider s_answer;

  public static void setAnswer(DBObjectProvider answer) {
    s_answer = answer;
  }

  public static DBObjectProvider choose(Context context, DBObjectProvider current, boolean offlineOnly) {
    return s_answer;
  }
}
