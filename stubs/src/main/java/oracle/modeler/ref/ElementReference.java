// Plain stand-in for the diagram framework: a reference from a graphic to a model element.
package oracle.modeler.ref;

import java.awt.datatransfer.DataFlavor;

import oracle.ide.Context;

public interface ElementReference {
  DataFlavor ELEMENT_REFERENCE_FLAVOR = new DataFlavor(ElementReference.class, "Element reference");

  Object get(Context context);

  String getType();
}
