/*
 * Shared base for the controllers that add columns to, or remove them from, a table's primary key.
 * The constructor takes a one-time snapshot of the sub-selected columns, their single owning
 * relation, its provider and its current primary key. Subclasses read that snapshot through the
 * getters. isDisplayed and canUpdatePrimaryKey gate whether a command may be enabled. A new
 * selection needs a new controller instance.
 */
package oracle.jdeveloper.dbmodeler.config.primarykey;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.javatools.db.Column;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.PKConstraint;
import oracle.javatools.db.Relation;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.offlinedb.wizard.verifier.OfflineConstraintsInfoVerifier;
import oracle.modeler.config.GraphicGrouper;

/**
 * Base controller for adding or removing columns from primary key.
 * Base class examines current selection and returns
 * the selected columns and their owning Relation, if just one is selected
 * In addition it checks is command canbe enabled if the associated
 * constraint is updatable, via OfflineConstraintsInfoVerifier
 */
public abstract class PKController implements Controller {

  /**
   * These fields are set only in init and never refreshed. Any of owner, provider or primary key
   * stays null when it could not be resolved.
   */
  private DBObjectProvider m_provider;
  private Relation m_owner;
  private List<Column> m_columns;
  private Context m_context;
  private PKConstraint m_pk;


/**
 * Find and store the selected columns and their owning Relation
 */
  public PKController(Context context, GraphicGrouper grouper,IlvManager manager) {
    init(context,grouper,manager);
  }

  private void init(Context context, GraphicGrouper grouper,IlvManager manager){
    m_context = context;
    m_columns = new ArrayList<Column>();
    // Only sub-selected graphics that resolve to a Column are kept. Other sub-objects in the
    // selection are ignored.
    if (grouper.getGraphicCount(GraphicGrouper.GroupType.SUBSELECTION) > 0) {

      IlvGraphicEnumeration members =
        SubSelectionManager.getInstance().getSelectedSubObjects(manager);

      while (members.hasMoreElements()) {
        Object o = DBModelerUtil.getObjectFromGraphic(m_context,members.nextElement());

        if (o instanceof Column) {
          m_columns.add((Column) o);
        }
      }
    }
    // An owner is looked up only when exactly one sub-selection parent exists, so columns spread
    // over two tables leave the owner null and isDisplayed false. Just the first graphic of the
    // PrimaryKeyOwner extension class is used, and it is cast to Relation.
    if (grouper.getGraphicCount(GraphicGrouper.GroupType.SUBSELECTION_PARENT) == 1) {
      Iterator<IlvGraphic> iter = grouper.getExtensionClassGraphics(PrimaryKeyOwner.class, GraphicGrouper.GroupType.SUBSELECTION_PARENT).iterator();
      if (iter != null && iter.hasNext()) {
        IlvGraphic g = iter.next();
        m_owner = (Relation)DBModelerUtil.getObjectFromGraphic(m_context,g);
        m_provider = ProviderUtil.getProvider(m_context,g);
      }
    }
    // The primary key lookup needs both the provider and the owner, so if either is missing m_pk
    // stays null.
    if (m_provider != null && m_owner != null){
      m_pk = DBModelerUtil.findPrimaryKey(m_provider,m_owner);
    }
  }

  public boolean isDisplayed(){
    return getColumns().size() > 0  && getOwner()!=null && m_provider != null ;
  }


  protected boolean canUpdatePrimaryKey(){
    PKConstraint pk = getPrimaryKey();
    // When there is no primary key, the update is allowed because a key can still be created. An
    // existing key is checked by the verifier against this provider and owner.
    if (pk == null){
      return true;
    } else {
      OfflineConstraintsInfoVerifier verifier = new OfflineConstraintsInfoVerifier();
      verifier.initializeVerifier(getProvider(), getOwner(), null);
      return verifier.canModifyConstraint(pk);
    }
  }
  protected DBObjectProvider getProvider(){
    return m_provider;
  }
  protected Relation getOwner(){
    return m_owner;
  }
  protected PKConstraint getPrimaryKey(){
    return m_pk;
  }
  protected List<Column> getColumns(){
    return m_columns;
  }
  protected Context getContext(){
    return m_context;
  }
  /**
   * Get the Action for this controller
   * @return the action
   *
   */

  public abstract IdeAction getAction();
}
