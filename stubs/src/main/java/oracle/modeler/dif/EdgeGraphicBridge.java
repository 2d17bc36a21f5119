// Plain stand-in for the diagram framework: builds the graphic of an edge between two node
// graphics.
package oracle.modeler.dif;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

public abstract class EdgeGraphicBridge {
  public abstract IlvLinkImage createEdge(IlvGraphic from, IlvGraphic to);
}
