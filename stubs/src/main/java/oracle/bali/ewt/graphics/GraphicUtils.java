// Plain stand-in for the graphics library: what the platform does when drawing text.
package oracle.bali.ewt.graphics;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;

public final class GraphicUtils {
  private GraphicUtils() {
  }

  /**
   * Whether the desktop already antialiases text (it gives font hints); never when headless.
   */
  public static boolean useTextAntialiasing() {
    return !GraphicsEnvironment.isHeadless()
           && Toolkit.getDefaultToolkit().getDesktopProperty("awt.font.desktophints") != null;
  }
}
