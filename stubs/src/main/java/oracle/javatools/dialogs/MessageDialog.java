// Plain stand-in for the IDE: message dialogs. Each prints its title and text and keeps the text;
// a confirmation answers as the user would, settable in code (default: yes).
package oracle.javatools.dialogs;

import java.awt.Component;

public class MessageDialog {
  private static boolean s_confirmAnswer = true;
  private static String s_lastMessage;

  public static void setConfirmAnswer(boolean yes) {
    s_confirmAnswer = yes;
  }

  public static String getLastMessage() {
    return s_lastMessage;
  }

  public static boolean confirm(Component parent, String message, String title, String helpTopic) {
    show(title, message);
    return s_confirmAnswer;
  }

  public static void error(Component parent, String message, String title, String helpTopic) {
    show(title, message);
  }

  private static void show(String title, String message) {
    s_lastMessage = message;
    System.out.println(title + ": " + message);
  }
}
