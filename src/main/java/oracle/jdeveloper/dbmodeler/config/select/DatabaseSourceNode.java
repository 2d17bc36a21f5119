/*
 * Tree node that groups connections by source under the root, labelled from resource strings. The
 * offline node lists each offline provider of the context's project as a DatabaseProviderNode
 * holding the provider itself. The online node lists connection names only, so those providers are
 * obtained later, when each child is asked for its object.
 */
package oracle.jdeveloper.dbmodeler.config.select;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import oracle.ide.Context;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.dbmodeler.res.DialogResources;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;

/**
 * Tree node to represent an Online/Offline database source container
 */
public class DatabaseSourceNode extends DatabaseTreeNode<Context> {
  private Source m_source;

  protected enum Source {
    Offline, Online;
  }

  public DatabaseSourceNode(DatabaseContainerNode parent, Source source, Context context, String[] types) {
    super(parent, types, context);

    m_source = source;
  }

  public String getText() {
    ResourceBundle rb = DialogResources.getBundle();
    return rb.getString(m_source == Source.Offline ? "AddToDiagram.Offline.text" : "AddToDiagram.Online.text");
  }

  @Override
  protected List<DatabaseTreeNode> fetchChildrenImpl() {
    List<DatabaseTreeNode> list = new ArrayList<>();

    if (m_source == Source.Offline) {
      // Uses the project of the held context; the recognizer builds the tree only when that
      // project is non-null.
      Iterator<OfflineDBObjectProvider> iter = OfflineDBObjectProvider.getProviderIterator(getObject().getProject());
      while (iter.hasNext())
        list.add(new DatabaseProviderNode(this, iter.next(), getSupportedTypes()));
    } else { // online
      DatabaseConnections dc = AppDatabaseConnections.getAppDatabaseConnections(getObject());
      Collection<String> cons = dc.listConnections();
      // One child per connection name, in the collection's iteration order; no connection is
      // opened here.
      for (String conName : cons)
        list.add(new DatabaseProviderNode(this, conName, getSupportedTypes()));
    }

    return list;
  }

}
