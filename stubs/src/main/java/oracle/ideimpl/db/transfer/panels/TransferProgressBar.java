// Plain stand-in for the IDE: the progress dialog of a transfer; it prints its title and runs the
// transfer, unless the user cancels (settable in code, default: the user lets it run).
package oracle.ideimpl.db.transfer.panels;

import java.awt.Component;

public class TransferProgressBar {
  private static boolean s_userCancels;
  private final String m_title;
  private final Runnable m_runnable;
  private boolean m_cancelled;

  public TransferProgressBar(String title, Runnable runnable) {
    m_title = title;
    m_runnable = runnable;
  }

  public static void setUserCancels(boolean cancels) {
    s_userCancels = cancels;
  }

  /** Shows the dialog over parent and runs the transfer, or is cancelled before it starts. */
  public void start(Component parent, String message) {
    System.out.println(m_title + (s_userCancels ? ": cancelled" : ""));
    m_cancelled = s_userCancels;
    if (!m_cancelled) {
      m_runnable.run();
    }
  }

  public boolean hasUserCancelled() {
    return m_cancelled;
  }
}
