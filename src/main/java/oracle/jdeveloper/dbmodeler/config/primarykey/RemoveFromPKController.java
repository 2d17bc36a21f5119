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
 * Controller removes Columns from a table's primary key
 * The command is enabled  if one or more selected columns of a table belongs to its PK
 */
public class RemoveFromPKController extends PKController {

  public static final String REMOVE_FROM_PK_CMD = "remove-from-pk";
  public static final int REMOVE_FROM_PK_CMD_ID = Ide.createCmdID(REMOVE_FROM_PK_CMD);

  public RemoveFromPKController(Context context, GraphicGrouper grouper,IlvManager manager) {
    super(context,grouper,manager);
  }

  /**
   * Removes Columns from a table's primary key
   */
  public boolean handleEvent(IdeAction action, Context context) {
    if (action.getCommandId() != REMOVE_FROM_PK_CMD_ID)
      return false;
    // Edits go to a copy and are applied through updateObject.
    Relation update = DBModelerUtil.getCopy(getOwner());
    // Assumed non-null; update enables the command only when a primary key exists.
    PKConstraint updatePK = DBModelerUtil.findPrimaryKey(getProvider(),update);
    List<Column> colsToRemove = getColumnsToRemove();

    // Removing every key column drops the whole constraint rather than leaving an empty one. For
    // example, with PK (A, B) and both A and B selected, the constraint is removed.
    if (updatePK.getColumns().length == colsToRemove.size()){
      update.removeConstraint(updatePK);
    } else {
      for (Column col : colsToRemove){
        // Maps the selected column to its counterpart in the copy before removing it.
        Column updateCol = (Column)DBUtil.findChildInCopy(getOwner(), update, col);
        updatePK.removeColumn(updateCol);
      }
    }
    try{
      getProvider().updateObject(getOwner(), update);
    }catch (DBException e){
      DBModelerUtil.showExceptionDialog(e);
    }
    return true;
  }

  /**
   * Remove From PK is enabled if current selection is a table with all or some PK
   * columns selected.
   */
  public boolean update(IdeAction action, Context context) {
    if (action.getCommandId() != REMOVE_FROM_PK_CMD_ID)
      return false;
    // Needs an existing, modifiable primary key.
    if (isDisplayed() && (getPrimaryKey() != null)  && canUpdatePrimaryKey()){
      action.setEnabled(getColumnsToRemove().size() > 0);
    } else {
      action.setEnabled(false);
    }
    return true;
  }

  /**
   * Get the Action for removing columns from the table's primary key
   * @return the action
   *
   */

  @Override
  public IdeAction getAction(){
    // The action is created once and then found on later calls.
    IdeAction action = IdeAction.find(REMOVE_FROM_PK_CMD_ID);
    if (action == null){
      ResourceBundle rb = ActionResources.getBundle();
      String text = rb.getString("oracle.dbmodeler.removefrompk.text");
      action = IdeAction.get(REMOVE_FROM_PK_CMD_ID, StringUtils.stripMnemonic(text),
          StringUtils.getMnemonicKeyCode(text));
    }
    return action;
  }


  /**
   * Returns the selected columns that are in the key, in key order. For example, PK (A, B, C) with
   * B and X selected gives B. The result is empty without a key.
   */
  private List<Column> getColumnsToRemove(){
    List <Column> colsToRemove = new ArrayList<Column>();
    if (getPrimaryKey() != null){
      Column[] pkCols = getPrimaryKey().getColumns();
      for (Column pkCol : pkCols){
        if (getColumns().contains(pkCol)){
          colsToRemove.add(pkCol);
        }
      }
    }
    return colsToRemove;
  }


}
