/*
 * Base for the lazy nodes of the database selection tree. Each node keeps its parent, the
 * supported type names and the object it stands for. Children are built by the subclass on the
 * first TreeNode query that needs them and then cached. The type names pass unchanged from parent
 * to child, and getRoot follows parent links up to the container node.
 */
package oracle.jdeveloper.dbmodeler.config.select;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;

import oracle.bm.browse.util.IconNode;
import oracle.bm.util.EnumerationIteratorAdapter;
import oracle.javatools.icons.OracleIcons;

/**
 * Abstract base tree node for the SelectableTypeSelector framwork tree option
 * for database objects
 * 
 * @param <O>
 *          Type of object this node represents
 */
public abstract class DatabaseTreeNode<O> implements TreeNode, IconNode {
  /**
   * Null until a fetch returns a list. If a subclass returns null it stays null, so the fetch is
   * repeated on later calls.
   */
  private List<DatabaseTreeNode> m_children;
  private DatabaseTreeNode m_parent;
  private String[] m_types;
  /**
   * Guards against re-entry: a child query made on this node while fetchChildrenImpl is running
   * gets an empty list instead of recursing.
   */
  private boolean m_isExpanding;
  private O m_object;

  public DatabaseTreeNode(DatabaseTreeNode parent, String[] types, O object) {
    m_parent = parent;
    m_types = types;
    m_object = object;
    m_isExpanding = false;
  }

  public DatabaseTreeNode(String[] types, O object) {
    this(null, types, object);
  }

  public Enumeration children() {
    return new EnumerationIteratorAdapter(fetchChildren().iterator());
  }

  public boolean getAllowsChildren() {
    return true;
  }

  /**
   * The index is into the cached list, so an out-of-range index throws IndexOutOfBoundsException.
   */
  public DatabaseTreeNode getChildAt(int childIndex) {
    return fetchChildren().get(childIndex);
  }

  public int getChildCount() {
    return fetchChildren().size();
  }

  public int getIndex(TreeNode node) {
    return fetchChildren().indexOf(node);
  }

  public DatabaseTreeNode getParent() {
    return m_parent;
  }

  public boolean isLeaf() {
    return !getAllowsChildren();
  }

  public Icon getIcon() {
    return OracleIcons.getIcon("folder.png");
  }

  private List<DatabaseTreeNode> fetchChildren() {
    if (m_children == null && !m_isExpanding) {
      try {
        m_isExpanding = true;
        m_children = fetchChildrenImpl();
      } finally {
        // Reset in finally so that an exception from the subclass does not leave the node
        // returning empty lists for good.
        m_isExpanding = false;
      }
    }

    // A fresh empty list stands in for null, so getChildCount gives 0 and children() gives an
    // empty enumeration.
    return m_children != null ? m_children : new ArrayList<DatabaseTreeNode>();
  }

  protected abstract List<DatabaseTreeNode> fetchChildrenImpl();

  protected DatabaseTreeNode getRoot() {
    if (getParent() == null)
      return this;

    return getParent().getRoot();
  }

  protected final String[] getSupportedTypes() {
    return m_types;
  }

  protected O getObject() {
    return m_object;
  }

  /**
   * Lets a subclass replace its object after construction, as the provider node does once its
   * connection is resolved.
   */
  protected void setObject(O object) {
    m_object = object;
  }
}
