// Plain stand-in for the IDE's browsing framework: gives the tree of objects of selectable types.
package oracle.bm.browse;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import javax.swing.tree.TreeModel;

public interface SelectableTypeRecognizer {
  TreeModel createTreeModel(Transferable browseContext, Object[] selectableTypes, DataFlavor[] flavors);
}
