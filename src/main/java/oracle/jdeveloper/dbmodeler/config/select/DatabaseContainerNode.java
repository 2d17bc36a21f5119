/*
 * Root of the database selection tree; it has no parent and holds the IDE context as its object.
 * Its two children are the offline and online source nodes, which receive the same context and
 * supported types. It also keeps the element-reference creator that object nodes reach through
 * getRoot when they are dragged.
 */
package oracle.jdeveloper.dbmodeler.config.select;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.ide.Context;
import oracle.jdeveloper.dbmodeler.id.DBElementReferenceCreator;
import oracle.jdeveloper.dbmodeler.res.DialogResources;

/**
 * Root tree node that holds the Offline and Online database source nodes.
 */
public class DatabaseContainerNode extends DatabaseTreeNode<Context> {
  /**
   * Shared by the whole tree; DatabaseObjectNode casts its root to this class to reach it.
   */
  private DBElementReferenceCreator m_creator;

  public DatabaseContainerNode(Context context, DBElementReferenceCreator creator, String[] types) {
    super(types, context);

    m_creator = creator;
  }

  public String getText() {
    ResourceBundle rb = DialogResources.getBundle();
    return rb.getString("AddToDiagram.Database.text");
  }

  @Override
  protected List<DatabaseTreeNode> fetchChildrenImpl() {
    List<DatabaseTreeNode> list = new ArrayList<>();
    // This order fixes the display: Offline first, then Online.
    list.add(new DatabaseSourceNode(this, DatabaseSourceNode.Source.Offline, getObject(), getSupportedTypes()));
    list.add(new DatabaseSourceNode(this, DatabaseSourceNode.Source.Online, getObject(), getSupportedTypes()));
    return list;
  }

  protected DBElementReferenceCreator getERCreator() {
    return m_creator;
  }
}
