// Plain stand-in for the diagram framework: the type by which "select all of this type" selects.
package oracle.modeler.controller.select;

public interface SelectionType {
  Object getSelectionType();
}
