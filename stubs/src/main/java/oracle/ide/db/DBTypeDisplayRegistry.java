// Plain stand-in for the IDE: the icon of each database object type.
package oracle.ide.db;

import javax.swing.Icon;

import oracle.javatools.icons.OracleIcons;

public class DBTypeDisplayRegistry {
  public static Icon getNodeIcon(String type) {
    return OracleIcons.getIcon(type.toLowerCase() + ".png");
  }
}
