// Plain stand-in for the diagram framework: what the structure pane shows for a diagram element.
package oracle.modeler.explorer;

import javax.swing.Icon;

public class StructureData {
  private final Icon m_icon;
  private final String m_name;
  private final String m_type;

  public StructureData(Icon icon, String name, String type) {
    m_icon = icon;
    m_name = name;
    m_type = type;
  }

  public Icon getIcon() {
    return m_icon;
  }

  public String getName() {
    return m_name;
  }

  public String getType() {
    return m_type;
  }

  @Override
  public String toString() {
    return m_name + " (" + m_type + ")";
  }
}
