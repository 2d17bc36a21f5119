/*
 * Lets the user pick which schema of the diagram's current provider the diagram uses, and records
 * the change as an undoable step. handleEvent reads the provider and the current schema from the
 * IDE context. Offline providers get the schema wizard and other providers get the plain schema
 * chooser. The result is stored with ProviderUtil.setSchema, and an undo step swapping between the
 * old and new schema is added to the diagram's step manager. update enables the action only while
 * a provider is set, and getAction finds or registers the action for this command ID.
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
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;
import oracle.jdeveloper.offlinedb.wizard.SchemaChooser;
import oracle.jdeveloper.offlinedb.wizard.SchemaChooserWizard;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Allows the user to select the schema used by the diagram
 */
public class SelectOfflineSchemaController implements Controller {
    public static final String                 SELECT_SCHEMA_CMD = 
        "select-offline-schema";
    /**
     * Derived from the command string; handleEvent filters on it and getAction registers or finds
     * the action under it.
     */
    public static final int                    SELECT_SCHEMA_CMD_ID = 
        Ide.createCmdID(SELECT_SCHEMA_CMD);

    public SelectOfflineSchemaController() {
    }
    /**
     * Executes the SELECT_SCHEMA command that allows changes to the schema
     * of the underlying provider
     * @return false if the action is not the select schema command
     */
    public boolean handleEvent(IdeAction action, Context context) {
        // Other commands are left to other controllers by returning false.
        if (action.getCommandId() != SELECT_SCHEMA_CMD_ID)
          return false;
        final Context c = context;
        DBObjectProvider provider = ProviderUtil.getProvider(c, false);
        // The current schema is kept for undo and is also passed to both choosers as the starting
        // selection.
        final Schema oldSchema = ProviderUtil.getSchema(c, false);
        final Schema newSchema;
        boolean cancelled=false;
        // The wizard reports cancellation separately from the schema it returns, while the generic
        // chooser signals cancellation only by returning null.
        if ( provider instanceof OfflineDBObjectProvider ) {
            SchemaChooserWizard.Result result = SchemaChooserWizard.chooseSchema(c, (OfflineDBObjectProvider)provider, oldSchema);
            newSchema = result.getSchema();
            cancelled = result.userCancelled();
        } else {
            newSchema = SchemaChooser.choose(context, provider, oldSchema);
            cancelled = newSchema==null;
        }
        // There is no check that the new schema differs from the old one, so choosing the same
        // schema still records an undo step.
        if ( !cancelled ) {
            ProviderUtil.setSchema(c,newSchema);

            ModelerContext modContext = ModelerContext.getContext((DiagramView) c.getView());
            ModelerUndoableStepManager usm = modContext.getExtension(ModelerUndoableStepManager.class);
            ResourceBundle rb = ActionResources.getBundle();
            // Undo and redo only swap the schema; the provider is left as it is.
            usm.addUndoableStep(new AbstractUndoableStep() {
                public void undo() throws Exception { 
                    ProviderUtil.setSchema(c,oldSchema);
                }
                public void redo() throws Exception { 
                    ProviderUtil.setSchema(c, newSchema);
                }}, 
                rb.getString("oracle.dbmodeler.schema_step.text"));
        }
        // Returns true whether or not the user cancelled, since the command was recognised.
        return true;
    }

    public boolean update(IdeAction action, Context context) {
        action.setEnabled(ProviderUtil.getProvider(context, false)!=null); // Can't change schema if no provider is set
        // The enabled state is set on the action itself, so update always reports true.
        return true;
    }

    /**
     * @return the IdeAction that uses this controller
     */
    public static IdeAction getAction() {
        // Finds an existing action first so repeated calls share one instance; otherwise the
        // resource text yields both the label and its mnemonic key.
        IdeAction schema = IdeAction.find(SELECT_SCHEMA_CMD_ID);
        if ( schema == null ) {
        ResourceBundle rb = ActionResources.getBundle();
        String text = rb.getString("oracle.dbmodeler.schema.text");
        schema =
            IdeAction.get(SELECT_SCHEMA_CMD_ID, StringUtils.stripMnemonic(text),
                                        StringUtils.getMnemonicKeyCode(text));
        }
        return schema;
    }

}
