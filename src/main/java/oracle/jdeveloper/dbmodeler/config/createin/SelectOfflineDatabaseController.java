/*
 * Lets the user swap the database provider behind the current diagram and makes that swap
 * undoable. handleEvent reads the current provider from the IDE context and asks the user for
 * another through ProviderChooser. It stores the choice with ProviderUtil.setProvider and
 * registers an undo step with the diagram's step manager. getAction finds or builds the IdeAction
 * bound to the same command ID, and update answers true only while the context's view is a diagram
 * view.
 */
package oracle.jdeveloper.dbmodeler.config.createin;

import java.util.ResourceBundle;

import oracle.bali.share.nls.StringUtils;
import oracle.diagram.core.context.DiagramView;
import oracle.diagram.framework.undo.AbstractUndoableStep;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Schema;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.res.ActionResources;
import oracle.jdeveloper.offlinedb.wizard.ProviderChooser;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class SelectOfflineDatabaseController implements Controller {
    public static final String                 SELECT_OFFLINEDB_CMD = 
        "select-offline-database";
    /**
     * handleEvent compares incoming actions against this ID, and getAction uses it to look up or
     * register the action.
     */
    public static final int                    SELECT_OFFLINEDB_CMD_ID = 
        Ide.createCmdID(SELECT_OFFLINEDB_CMD);


    public boolean handleEvent(IdeAction action, Context context) {
        // Returning false for any other command leaves it to other controllers.
        if (action.getCommandId() != SELECT_OFFLINEDB_CMD_ID)
          return false;
        DBObjectProvider current = ProviderUtil.getProvider(context, false);
        DBObjectProvider chosen = ProviderChooser.choose(context, current, true);
        // A null choice means the user cancelled, and picking the provider already in use is a
        // no-op, so neither case changes anything or records an undo step.
        if (chosen != null && !chosen.equals(current)) {
            final DBObjectProvider currentProvider = current;
            final DBObjectProvider selectedProvider = chosen;
            final Context c = context;
            // The schema is read before the provider is replaced, so undo can restore both
            // together; redo sets only the provider.
            final Schema currentSchema = ProviderUtil.getSchema(c, false);
            ProviderUtil.setProvider(c,selectedProvider);
            // The cast relies on the view being a diagram view, the same condition update tests.
            ModelerContext modContext = ModelerContext.getContext((DiagramView) c.getView());
            ModelerUndoableStepManager usm = modContext.getExtension(ModelerUndoableStepManager.class);

            usm.addUndoableStep(new AbstractUndoableStep() {
                public void undo() throws Exception { 
                    // Restores whatever provider and schema were current before, which may be null.
                    ProviderUtil.setProvider(c, currentProvider);
                    ProviderUtil.setSchema(c, currentSchema);
                }
                public void redo() throws Exception { 
                    ProviderUtil.setProvider(c,  selectedProvider);
                }}, ActionResources.get("oracle.dbmodeler.offlinedb_step.text"));
        }
        // The command counts as handled even when the user cancelled or kept the same provider.
        return true;
    }

    public boolean update(IdeAction action, Context context) {
        return (context.getView() instanceof DiagramView);
    }

    /**
     * @return the IdeAction that uses this controller
     */
    public static IdeAction getAction() {
        // Looking the action up first means repeated calls return the already registered action;
        // otherwise the resource text is split into a label without its mnemonic marker and the
        // mnemonic key code.
        IdeAction offlinedb = IdeAction.find(SELECT_OFFLINEDB_CMD_ID);
        if ( offlinedb == null ) {
          ResourceBundle rb = ActionResources.getBundle();
          String text = rb.getString("oracle.dbmodeler.offlinedb.text");
          offlinedb =
              IdeAction.get(SELECT_OFFLINEDB_CMD_ID, StringUtils.stripMnemonic(text),
                            StringUtils.getMnemonicKeyCode(text));         
        }
        return offlinedb;
    }
    
}
