// Plain stand-in for the diagram framework: builds the graphic of a node.
package oracle.modeler.dif;

import ilog.views.IlvGraphic;

public abstract class NodeGraphicBridge {
  public abstract IlvGraphic createNode();
}
