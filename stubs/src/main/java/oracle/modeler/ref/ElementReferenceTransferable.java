// Plain stand-in for the diagram framework: diagram elements a user drags, as references.
package oracle.modeler.ref;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.List;

public class ElementReferenceTransferable implements Transferable {
  public static final DataFlavor ER_FLAVOR = new DataFlavor(ElementReferenceTransferable.class, "Element references");
  private final ElementReference[] m_refs;

  public ElementReferenceTransferable(ElementReference... refs) {
    m_refs = refs;
  }

  public DataFlavor[] getTransferDataFlavors() {
    return new DataFlavor[] { ER_FLAVOR };
  }

  public boolean isDataFlavorSupported(DataFlavor flavor) {
    return ER_FLAVOR.equals(flavor);
  }

  /**
   * Any flavor returns this stub itself, whereas the Transferable contract throws
   * UnsupportedFlavorException for a flavor not supported.
   */
  public Object getTransferData(DataFlavor flavor) {
    return this;
  }

  /** The references of the given types. */
  public List<ElementReference> getRefsByType(Object[] types) {
    List<ElementReference> refs = new ArrayList<>();
    for (ElementReference ref : m_refs) {
      if (List.of(types).contains(ref.getType())) {
        refs.add(ref);
      }
    }
    return refs;
  }
}
