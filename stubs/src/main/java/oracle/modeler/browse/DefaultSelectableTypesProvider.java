// Plain stand-in for the diagram framework: selectable types given by their values.
package oracle.modeler.browse;

public class DefaultSelectableTypesProvider implements SelectableTypesProvider {
  private final Object[] m_types;

  public DefaultSelectableTypesProvider(Object[] types) {
    m_types = types.clone();
  }

  public Object[] getSelectableTypes() {
    return m_types.clone();
  }
}
