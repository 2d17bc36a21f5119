// Plain stand-in for the IDE's helpers: named icons, all blank.
package oracle.javatools.icons;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class OracleIcons {
  public static Icon getIcon(String name) {
    ImageIcon icon = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
    icon.setDescription(name);
    return icon;
  }
}
