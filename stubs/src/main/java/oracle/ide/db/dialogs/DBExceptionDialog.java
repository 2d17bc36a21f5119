// Plain stand-in for the IDE: an error dialog; it prints its title and message and keeps them.
package oracle.ide.db.dialogs;

import java.awt.Component;

import oracle.javatools.db.DBException;

public class DBExceptionDialog {
  private static String s_lastMessage;

  public static void showErrorDialog(Component parent, String title, DBException e) {
    s_lastMessage = title + ": " + e.getMessage();
    System.out.println(s_lastMessage);
  }

  public static String getLastMessage() {
    return s_lastMessage;
  }
}
