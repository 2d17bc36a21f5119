// Plain stand-in for the IDE's browsing framework: the registered recognizers, asked in turn for
// the tree of the selectable types, with the IDE context as the browse context.
package oracle.bm.browse;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.TreeModel;

import oracle.ide.Context;
import oracle.ide.util.Flavors;

public class SelectableTypeRecognizerRegistry {
  private static final SelectableTypeRecognizerRegistry s_instance = new SelectableTypeRecognizerRegistry();
  private final List<SelectableTypeRecognizer> m_recognizers = new ArrayList<>();

  public static SelectableTypeRecognizerRegistry getInstance() {
    return s_instance;
  }

  public void register(SelectableTypeRecognizer recognizer) {
    m_recognizers.add(recognizer);
  }

  /** The first tree a recognizer gives for the types, or null. */
  public TreeModel createTreeModel(Context context, Object[] selectableTypes) {
    Transferable browseContext = new StringSelection("") {
      @Override
      public boolean isDataFlavorSupported(DataFlavor flavor) {
        return Flavors.CONTEXT_FLAVOR.equals(flavor);
      }

      @Override
      public Object getTransferData(DataFlavor flavor) {
        return context;
      }
    };
    for (SelectableTypeRecognizer recognizer : m_recognizers) {
      TreeModel model = recognizer.createTreeModel(browseContext, selectableTypes, new DataFlavor[0]);
      if (model != null) {
        return model;
      }
    }
    return null;
  }
}
