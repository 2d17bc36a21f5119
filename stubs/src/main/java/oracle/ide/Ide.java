// Plain stand-in for the IDE: the IDE's main window, which the stand-in does not show.
package oracle.ide;

import java.awt.Frame;

public class Ide {
  private static final java.util.Map<String, Integer> s_commands = new java.util.HashMap<>();

  /** The ID of the named command, the same for the same name. */
  public static synchronized int createCmdID(String name) {
    return s_commands.computeIfAbsent(name, n -> s_commands.size() + 1);
  }

  public static Frame getMainWindow() {
    return null;
  }
}
