package oracle.jdeveloper.dbmodeler.config.primarykey;

import ilog.views.IlvManager;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.javatools.db.Column;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBUtil;
import oracle.javatools.db.PKConstraint;
import oracle.javatools.db.Relation;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.res.ActionResources;
import oracle.modeler.config.GraphicGrouper;

/**
 * Controller adds Columns to primary key
 * The command is enabled when columns of a single table are selected
 * and the table has no primary key or some selected columns are not in it.
 */
public class AddToPKController extends PKController {
  public static final String ADD_TO_PK_CMD = "add-to-pk";
  /**
   * Derived from the command string; handleEvent and update only act on this id.
   */
  public static final int ADD_TO_PK_CMD_ID = Ide.createCmdID(ADD_TO_PK_CMD);


  public AddToPKController(Context context, GraphicGrouper grouper,IlvManager manager) {

    super(context, grouper, manager);
  }

  /**
   * adds Columns to primary key
   */
  public boolean handleEvent(IdeAction action, Context context) {
    if (action.getCommandId() != ADD_TO_PK_CMD_ID)
      return false;

    // Edits go to a copy of the relation and are applied through the provider's updateObject.
    Relation update = DBModelerUtil.getCopy(getOwner());
    PKConstraint updatePK = DBModelerUtil.findPrimaryKey(getProvider(),update);
    if (updatePK == null){
      // There is no primary key yet - create one.
      String pkName = DBModelerUtil.getUniqueNameForConstraint(getProvider(), getOwner(), "PKConstraint");
      updatePK = new PKConstraint(pkName,update);
      updatePK.setEnabled(true);
      update.addConstraint(updatePK);
    }
    List<Column> colsToAdd = getColumnsToAdd();
    for (Column col : colsToAdd){
      // Maps the selected column to its counterpart in the copy. Adding the original would attach
      // a column that is not part of update.
      Column updateCol = (Column)DBUtil.findChildInCopy(getOwner(), update, col);
      // Primary key columns are made NOT NULL as they are added.
      updateCol.setNotNull(true);
      updatePK.addColumn(updateCol);
    }
    try{
      getProvider().updateObject(getOwner(), update);
    }catch (DBException e){
      DBModelerUtil.showExceptionDialog(e);
    }
    return true;
  }

  /**
   * Add to PK is enabled if non-PK columns are selected
   * or there is no primary key
   */
  public boolean update(IdeAction action, Context context) {
    if (action.getCommandId() != ADD_TO_PK_CMD_ID)
      return false;
    if (isDisplayed() && canUpdatePrimaryKey()){
      // Without a primary key, any selected column can start one.
      if (getPrimaryKey() == null){
        action.setEnabled(true);
      } else {
        action.setEnabled(getColumnsToAdd().size() > 0);
      }
    } else {
      action.setEnabled(false);
    }
    return true;
  }


  /**
   * Selected columns minus current PK columns. For example, selecting A, B, C with PK (A) gives B,
   * C. The result is empty when all of them are already in the key.
   */
  private List<Column> getColumnsToAdd(){
    List <Column> colsToAdd = new ArrayList<Column>();
    colsToAdd.addAll(getColumns());
    if (getPrimaryKey() != null){
      Column[] pkCols = getPrimaryKey().getColumns();
      for (Column pkCol : pkCols){
        colsToAdd.remove(pkCol);
      }
    }
    return colsToAdd;
  }

  /**
   * Get the Action for adding columns to the table's primary key
   * @return the action
   *
   */

  @Override
  public IdeAction getAction(){
    // The action is created once and then found on later calls.
    IdeAction action = IdeAction.find(ADD_TO_PK_CMD_ID);
    if (action == null){
      ResourceBundle rb = ActionResources.getBundle();
      String text = rb.getString("oracle.dbmodeler.addtopk.text");
      action = IdeAction.get(ADD_TO_PK_CMD_ID, StringUtils.stripMnemonic(text),
          StringUtils.getMnemonicKeyCode(text));
    }
    return action;
  }
}
