// Plain stand-in for the diagram framework: a point where links attach to a node.
package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

public class GraphicPin {
  private final IlvGraphic m_graphic;

  private GraphicPin(IlvGraphic graphic) {
    m_graphic = graphic;
  }

  /** The pin where the link starts (origin) or ends, or null. */
  public static GraphicPin findPin(IlvLinkImage link, boolean origin) {
    IlvGraphic end = origin ? link.getFrom() : link.getTo();
    return end == null ? null : new GraphicPin(end);
  }

  /** The node the pin is on. */
  public IlvGraphic getGraphic() {
    return m_graphic;
  }
}
