// Plain stand-in for the IDE: the IDE's main window, which the stand-in does not show.
package oracle.ide;

import java.awt.Frame;

public class Ide {
  public static Frame getMainWindow() {
    return null;
  }
}
