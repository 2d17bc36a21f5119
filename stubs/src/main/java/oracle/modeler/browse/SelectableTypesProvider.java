// Plain stand-in for the diagram framework: the selectable types (as the browser knows them) of a
// node config's elements.
package oracle.modeler.browse;

public interface SelectableTypesProvider {
  Object[] getSelectableTypes();
}
