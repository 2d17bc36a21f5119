// Plain stand-in for the diagram framework: describes a part of a node by the bundle's text at
// PREFIX + part name + ".presentablename", else by the text the part shows: a row's label, a
// node's name label, a text's label.
package oracle.modeler.accessibility;

import java.util.ResourceBundle;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.graphic.IlvText;

import oracle.modeler.shape.graphic.ListShapeMember;

public class DefaultGraphicDescriptorCreator implements GraphicDescriptorCreator {
  private final ResourceBundle m_bundle;
  private final String m_prefix;

  public DefaultGraphicDescriptorCreator(ResourceBundle bundle, String prefix) {
    m_bundle = bundle;
    m_prefix = prefix;
  }

  public String getDescription(IlvGraphic part) {
    String key = m_prefix + part.getName() + ".presentablename";
    if (m_bundle != null && m_bundle.containsKey(key)) {
      return m_bundle.getString(key);
    }
    if (part instanceof ListShapeMember) {
      return ((ListShapeMember) part).getText();
    }
    IlvGraphic name = part instanceof IlvGraphicBag ? ((IlvGraphicBag) part).getObject("name") : part;
    return name instanceof IlvText ? ((IlvText) name).getLabel() : part.getName();
  }
}
