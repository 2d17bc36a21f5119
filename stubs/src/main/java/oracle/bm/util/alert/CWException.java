// Plain stand-in for the IDE's helpers: an exception that carries alerts; showing it prints their
// text and keeps it for reading.
package oracle.bm.util.alert;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

public class CWException extends Exception {
  private static String s_lastShown;
  private final List<CWAlertData> m_alerts = new ArrayList<>();

  public void addAlert(CWAlertData alert) {
    m_alerts.add(alert);
  }

  @Override
  public String getMessage() {
    StringBuilder text = new StringBuilder();
    for (CWAlertData alert : m_alerts) {
      text.append(text.length() == 0 ? "" : "\n").append(alert.getText());
    }
    return text.toString();
  }

  public void showAlert(Component parent) {
    s_lastShown = getMessage();
    System.out.println(s_lastShown);
  }

  /** The text of the last alert shown, or null. */
  public static String getLastShown() {
    return s_lastShown;
  }
}
