// Plain stand-in for the diagram framework: the icon drawn over a node.
package oracle.modeler.shape.config;

import java.net.URL;

public interface OverlayIconProvider {
  URL getOverlayIcon();
}
