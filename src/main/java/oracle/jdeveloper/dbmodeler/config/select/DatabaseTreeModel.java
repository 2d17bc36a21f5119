package oracle.jdeveloper.dbmodeler.config.select;

import javax.swing.tree.DefaultTreeModel;

import oracle.ide.Context;
import oracle.jdeveloper.dbmodeler.id.DBElementReferenceCreator;

/**
 * Tree model used for database object selection using the
 * SelectableTypeSelector framework
 */
public class DatabaseTreeModel extends DefaultTreeModel {
  /**
   * The root must be a DatabaseContainerNode; object nodes reach the reference creator through it.
   */
  public DatabaseTreeModel(Context context, DBElementReferenceCreator creator, String[] types) {
    super(new DatabaseContainerNode(context, creator, types));
  }

}
