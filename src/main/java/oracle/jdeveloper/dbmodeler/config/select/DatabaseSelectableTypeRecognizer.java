/*
 * Builds the tree model for browsing database objects in the selectable-type framework. It reads
 * the IDE context from the browse transferable and keeps only the selectable types that carry the
 * prefix. It then returns a DatabaseTreeModel rooted at a container node. With no context, no
 * project or no prefixed types it returns null.
 */
package oracle.jdeveloper.dbmodeler.config.select;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.TreeModel;

import oracle.bm.browse.SelectableTypeRecognizer;
import oracle.ide.Context;
import oracle.ide.util.Flavors;
import oracle.jdeveloper.dbmodeler.id.DBElementReferenceCreator;

/**
 * Database Database Selector for SelectableTypeSelector framework. This class
 * will provider the tree model to use for display of database objects.
 */
public class DatabaseSelectableTypeRecognizer implements SelectableTypeRecognizer {
  private DBElementReferenceCreator m_creator;
  /**
   * Selectable types meant for this recognizer start with this marker, and it is stripped before
   * the names reach the provider; for example, "DBM_TABLE" becomes "TABLE".
   */
  public static final String PREFIX = "DBM_";

  public DatabaseSelectableTypeRecognizer(DBElementReferenceCreator creator) {
    m_creator = creator;
  }

  public TreeModel createTreeModel(Transferable browseContext, Object[] selectableTypes, DataFlavor[] flavors) {
    Context context = null;
    if (browseContext.isDataFlavorSupported(Flavors.CONTEXT_FLAVOR)) {
      try {
        context = (Context) browseContext.getTransferData(Flavors.CONTEXT_FLAVOR);
      } catch (UnsupportedFlavorException e) {
        // Flavor failures are printed and leave context null, which leads to the null return
        // below.
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    if (context == null || context.getProject() == null)
      return null; // nothing to show

    String[] types = processTypes(selectableTypes);
    // With no usable types, nothing could be listed, so no model is built.
    if (types.length == 0)
      return null;

    return new DatabaseTreeModel(context, m_creator, types);
  }

  private static final String[] processTypes(Object[] selectableTypes) {
    List<String> list = new ArrayList<>();
    for (Object selectable : selectableTypes) {
      // Non-String entries and strings without the prefix are dropped; order and duplicates are
      // kept.
      if (selectable instanceof String && ((String) selectable).startsWith(PREFIX))
        list.add(((String) selectable).substring(PREFIX.length()));
    }
    return list.toArray(new String[list.size()]);
  }
}
