// Plain stand-in for the IDE: the dialog that lists the objects an update changes, those it
// cascades to included, and applies the updates when the user confirms (settable in code,
// default: confirm); it prints its text and keeps the last one.
package oracle.ide.db.dialogs;

import java.awt.Component;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;

public class CascadeConfirmDialog {
  private static boolean s_answer = true;
  private static String s_lastMessage;

  public static void setAnswer(boolean confirm) {
    s_answer = confirm;
  }

  public static String getLastMessage() {
    return s_lastMessage;
  }

  /**
   * Updates each base object to its copy in update, with the changes the removals in them cascade
   * to, once the user confirms; false when the user cancels or the provider refuses.
   */
  public static boolean updateObjects(Component parent, String title, DBObjectProvider provider, SchemaObject[] base,
                                      SchemaObject[] update) {
    Map<SchemaObject, SchemaObject> updates = new LinkedHashMap<>();
    for (int i = 0; i < base.length; i++) {
      updates.put(base[i], update[i]);
    }
    provider.getCascadeManager().cascadeRemovals(new SchemaObject[0], updates);
    s_lastMessage = "Update " + updates.keySet().stream().map(Object::toString).collect(Collectors.joining(", ")) + "?";
    System.out.println(s_lastMessage);
    if (!s_answer) {
      return false;
    }
    try {
      provider.updateObjects(updates.keySet().toArray(new SchemaObject[0]), updates.values().toArray(new SchemaObject[0]));
      return true;
    } catch (DBException e) {
      DBExceptionDialog.showErrorDialog(parent, title, e);
      return false;
    }
  }
}
