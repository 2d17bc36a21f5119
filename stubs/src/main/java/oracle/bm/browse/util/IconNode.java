// Plain stand-in for the IDE's browsing framework: a tree node with an icon and a text.
package oracle.bm.browse.util;

import javax.swing.Icon;

public interface IconNode {
  Icon getIcon();

  String getText();
}
