// Plain stand-in for the diagram framework: a one-line label of a node or link.
package oracle.modeler.shape.graphic;

import ilog.views.graphic.IlvText;

public class SingleLineText extends IlvText {
  public SingleLineText(String name) {
    setName(name);
  }
}
