/*
 * Tree node for one database connection; its children are the connection's schemas. Offline nodes
 * get their provider at construction. Online nodes get only a connection name, and the provider is
 * found or created on the first getObject call and then stored with setObject. The connection
 * name, when present, is the label; otherwise the provider's name is used.
 */
package oracle.jdeveloper.dbmodeler.config.select;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.DBObjectProviderFactory;
import oracle.javatools.db.Schema;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.dbmodeler.DBModelerLog;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;

/**
 * Tree node to represent database objects for a particular connection
 */
public class DatabaseProviderNode extends DatabaseTreeNode<DBObjectProvider> {
  /**
   * Null for offline nodes. For online nodes it is both the label and the key used to obtain the
   * provider.
   */
  private String m_conName = null;

  public DatabaseProviderNode(DatabaseSourceNode parent, DBObjectProvider prv, String[] types) {
    super(parent, types, prv);
  }

  public DatabaseProviderNode(DatabaseSourceNode parent, String conName, String[] types) {
    super(parent, types, null);

    m_conName = conName;
  }

  public String getText() {
    return ModelUtil.hasLength(m_conName) ? m_conName : ProviderUtil.getName(getObject());
  }

  @Override
  protected List<DatabaseTreeNode> fetchChildrenImpl() {

    List<DatabaseTreeNode> list = new ArrayList<>();
    Schema[] schemas = null;
    DBObjectProvider prv = getObject();
    try {
      // the provider is null when the connection could not be opened
      if (prv != null)
        schemas = prv.listSchemas(false);
    } catch (DBException e) {
      DBModelerUtil.showExceptionDialog(e);
    }
    // Schemas stay null when no provider could be obtained or listing failed, which gives an empty
    // child list. The base class caches the list it returns, so listSchemas runs once per node.
    if (schemas != null)
      for (Schema schema : schemas)
        list.add(new DatabaseSchemaNode(this, getObject(), schema, getSupportedTypes()));

    return list;
  }

  @Override
  protected DBObjectProvider getObject() {
    DBObjectProvider prv = super.getObject();
    // A lookup runs only while no provider is stored, so a failed lookup is tried again on the
    // next call. A failure is logged as a warning and null is returned.
    if (prv == null && ModelUtil.hasLength(m_conName)) {
      try {
        prv = DBObjectProviderFactory.findOrCreateProvider(m_conName);
        setObject(prv);
      } catch (DBException e) {
        DBModelerLog.getLogger().log(Level.WARNING, e.getMessage(), e);
      }
    }

    return prv;
  }

}
