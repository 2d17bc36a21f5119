/*
 * Tree node for one schema under a connection. Its children are the schema's objects of the
 * supported types, each a DatabaseObjectNode that shares this node's provider and type list.
 */
package oracle.jdeveloper.dbmodeler.config.select;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;

/**
 * Tree node to represent a schema within a connection
 */
public class DatabaseSchemaNode extends DatabaseTreeNode<Schema> {
  private DBObjectProvider m_prv;

  public DatabaseSchemaNode(DatabaseProviderNode parent, DBObjectProvider prv, Schema schema, String[] types) {
    super(parent, types, schema);

    m_prv = prv;
  }

  public String getText() {
    return getObject().getName();
  }

  @Override
  protected List<DatabaseTreeNode> fetchChildrenImpl() {

    List<DatabaseTreeNode> list = new ArrayList<>();

    String[] types = getSupportedTypes();
    try {
      // A DBException shows a dialog and returns an empty list. The base class caches that list,
      // so this schema is not queried again.
      SchemaObject[] objs = m_prv.listObjects(types, getObject());
      for (SchemaObject obj : objs)
        list.add(new DatabaseObjectNode(this, m_prv, obj, types));
    } catch (DBException e) {
      DBModelerUtil.showExceptionDialog(e);
    }

    return list;
  }
}
