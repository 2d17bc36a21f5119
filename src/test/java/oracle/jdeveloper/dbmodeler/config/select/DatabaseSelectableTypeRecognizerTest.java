/*
 * Exercises the tree the registered recognizer builds for a project. ExtensionLoader.load runs
 * first in each test, then createTreeModel takes a context and the requested type keys. The tree
 * has a Database root with offline sources under it (database, schema, tables) and connections
 * after them, read through IconNode texts by the two helpers. Table nodes are Transferable and
 * yield element references that resolve against the same context. No tree is built for a context
 * without a project, or for the keys TABLE and 1.
 */
package oracle.jdeveloper.dbmodeler.config.select;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

import example.DatabaseDiagramExample;
import oracle.bm.browse.SelectableTypeRecognizerRegistry;
import oracle.bm.browse.util.IconNode;
import oracle.ide.Context;
import oracle.ideimpl.ExtensionLoader;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;
import oracle.modeler.ref.ElementReference;

import org.junit.jupiter.api.Test;

/** Job 2: browsing database objects through the recognizer the add-in registers. */
class DatabaseSelectableTypeRecognizerTest {
  @Test
  void browsesTheTablesOfEachSchemaAndTransfersTheirReferences() throws Exception {
    ExtensionLoader.load();
    Context context = new Context(null, DatabaseDiagramExample.makeProject("Browse"));
    // UML_CLASS sits beside DBM_TABLE in the keys, and the tree is still built.
    TreeModel tree = SelectableTypeRecognizerRegistry.getInstance().createTreeModel(context, new Object[] { "DBM_TABLE", "UML_CLASS" });

    TreeNode root = (TreeNode) tree.getRoot();
    TreeNode offline = root.getChildAt(0);
    // Path root, Offline Sources, HR_DB, HR; HR's children are DEPT then EMP, so index 1 below is
    // EMP.
    TreeNode hr = offline.getChildAt(0).getChildAt(0);
    assertEquals(List.of("Database", "Offline Sources", "HR_DB", "HR"), texts(root, offline, offline.getChildAt(0), hr));
    assertEquals(List.of("DEPT", "EMP"), children(hr));
    // The second root child lists connections; two levels below HR_CONN lies BONUS.
    TreeNode online = root.getChildAt(1);
    assertEquals(List.of("HR_CONN"), children(online));
    assertEquals(List.of("BONUS"), children(online.getChildAt(0).getChildAt(0)));

    Transferable emp = (Transferable) hr.getChildAt(1);
    // The node hands out an element reference under the element reference flavor; resolving it
    // with the context gives the same EMP object the offline provider holds.
    ElementReference ref = (ElementReference) emp.getTransferData(ElementReference.ELEMENT_REFERENCE_FLAVOR);
    OfflineDBObjectProvider db = OfflineDBObjectProvider.getDBObjectProvider(context);
    assertSame(db.getObject("TABLE", db.getSchema("HR"), "EMP"), ref.get(context));
    assertEquals("TABLE", ref.getType());
  }

  @Test
  void givesNoTreeWithoutProjectOrDatabaseType() throws Exception {
    ExtensionLoader.load();
    SelectableTypeRecognizerRegistry registry = SelectableTypeRecognizerRegistry.getInstance();
    // A context with no project gives null rather than an empty tree.
    assertNull(registry.createTreeModel(new Context(null, null), new Object[] { "DBM_TABLE" }));
    Context context = new Context(null, DatabaseDiagramExample.makeProject("NoType"));
    assertNull(registry.createTreeModel(context, new Object[] { "TABLE", 1 }));
  }

  /**
   * Texts of the given nodes in argument order; each node must be an IconNode or the cast fails.
   */
  private static List<String> texts(TreeNode... nodes) {
    List<String> texts = new ArrayList<>();
    for (TreeNode node : nodes) {
      texts.add(((IconNode) node).getText());
    }
    return texts;
  }

  /**
   * Texts of a node's direct children by index, an empty list for a leaf.
   */
  private static List<String> children(TreeNode node) {
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < node.getChildCount(); i++) {
      texts.add(((IconNode) node.getChildAt(i)).getText());
    }
    return texts;
  }
}
