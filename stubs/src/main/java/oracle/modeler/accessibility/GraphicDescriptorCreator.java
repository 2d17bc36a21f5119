// Plain stand-in for the diagram framework: the accessible description of a graphic.
package oracle.modeler.accessibility;

import ilog.views.IlvGraphic;

public interface GraphicDescriptorCreator {
  String getDescription(IlvGraphic graphic);
}
