// Plain stand-in for the IDE's helpers: the hint line at the top of an option page.
package oracle.bm.util.ui;

import javax.swing.JLabel;

/** A label whose text (the hint) is set like any other label's, e.g. by a resource picker. */
public class HintLabel extends JLabel {
}
