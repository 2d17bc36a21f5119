// Plain stand-in for the IDE: the navigator nodes a user drags, as a transferable.
package oracle.ide.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.Iterator;
import java.util.List;

public class TransferableContext implements Transferable {
  public static final DataFlavor contextFlavor = new DataFlavor(TransferableContext.class, "IDE nodes");
  private final List<Object> m_nodes;

  public TransferableContext(Object... nodes) {
    m_nodes = List.of(nodes);
  }

  public Iterator<Object> iterator() {
    return m_nodes.iterator();
  }

  public DataFlavor[] getTransferDataFlavors() {
    return new DataFlavor[] { contextFlavor };
  }

  public boolean isDataFlavorSupported(DataFlavor flavor) {
    return contextFlavor.equals(flavor);
  }

  /**
   * Any flavor, even an unsupported one, gives this object here, while Transferable's contract
   * throws UnsupportedFlavorException for an unsupported flavor.
   */
  public Object getTransferData(DataFlavor flavor) {
    return this;
  }
}
