/*
 * Leaf node for one schema object in the selection tree, shown with the registry icon for the
 * object's type and labelled with its name. It also acts as a Transferable with a single flavor.
 * Asking for that flavor builds an element reference from the object and its provider, using the
 * creator held by the tree's root container node.
 */
package oracle.jdeveloper.dbmodeler.config.select;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.List;

import javax.swing.Icon;

import oracle.ide.db.DBTypeDisplayRegistry;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;
import oracle.jdeveloper.dbmodeler.id.DBElementReferenceCreator;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.modeler.ref.ElementReference;

/**
 * Tree node to represent a Table, View, or other type of database object
 */
public class DatabaseObjectNode extends DatabaseTreeNode<SchemaObject> implements Transferable {
  private DBObjectProvider m_prv;
  private static final DataFlavor FLAVOR = ElementReference.ELEMENT_REFERENCE_FLAVOR;

  public DatabaseObjectNode(DatabaseSchemaNode parent, DBObjectProvider prv, SchemaObject obj, String[] types) {
    super(parent, types, obj);

    m_prv = prv;
  }

  @Override
  public boolean getAllowsChildren() {
    // Returning false makes isLeaf true, so the tree does not ask this node for children.
    return false;
  }

  @Override
  public Icon getIcon() {
    return DBTypeDisplayRegistry.getNodeIcon(getObject().getType());
  }

  public String getText() {
    return getObject().getName();
  }

  public Object getTransferData(DataFlavor flavor) {
    if (FLAVOR.equals(flavor)) {
      // getRoot must be a DatabaseContainerNode, which holds for nodes built under
      // DatabaseTreeModel; a new reference is created on every call.
      DBElementReferenceCreator creator = ((DatabaseContainerNode) getRoot()).getERCreator();
      return creator.createFromElement(new DBObjectWrapper(m_prv, getObject()));
    }

    // Any other flavor returns null rather than throwing UnsupportedFlavorException.
    return null;
  }

  public DataFlavor[] getTransferDataFlavors() {
    return new DataFlavor[] { FLAVOR };
  }

  public boolean isDataFlavorSupported(DataFlavor flavor) {
    return FLAVOR.equals(flavor);
  }

  @Override
  protected List<DatabaseTreeNode> fetchChildrenImpl() {
    // A null result is treated as no children; fetchChildren then hands back an empty list.
    return null;
  }
}
