// Plain stand-in for the diagram framework: makes references of one domain.
package oracle.modeler.ref;

public interface ElementReferenceCreator {
  ElementReference createFromId(String idString);

  ElementReference createFromElement(Object element);
}
