// Plain stand-in for the diagram framework: a selection type given by its value.
package oracle.modeler.controller.select;

public class DefaultSelectionType implements SelectionType {
  private final Object m_type;

  public DefaultSelectionType(Object type) {
    m_type = type;
  }

  public Object getSelectionType() {
    return m_type;
  }
}
