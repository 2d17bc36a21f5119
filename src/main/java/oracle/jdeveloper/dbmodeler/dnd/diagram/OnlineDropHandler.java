/*
 * Drops objects from live database connection nodes onto a diagram in one batch. dropObjects makes
 * sure the connection is part of the application and lets the user choose a target provider. When
 * that target is online it uses the live objects directly; otherwise it imports copies into the
 * offline target through a transfer with a progress bar. Each resulting object is wrapped in an
 * element reference and added at the drop point. interested limits the handler to online nodes of
 * the supported types that hold schema objects.
 */
package oracle.jdeveloper.dbmodeler.dnd.diagram;

import ilog.views.IlvGrapher;
import ilog.views.IlvPoint;

import java.util.ResourceBundle;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.SelectionPreference;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.db.SchemaObjectDescriptor;
import oracle.ide.db.model.DBObjectNode;
import oracle.ide.db.model.DBObjectNodeUtil;
import oracle.ide.db.transfer.TransferDescriptor;
import oracle.ide.db.transfer.TransferFailedException;
import oracle.ide.db.util.SchemaObjectBuilder;
import oracle.ide.feedback.FeedbackManager;
import oracle.ideimpl.db.transfer.TransferRunnable;
import oracle.ideimpl.db.transfer.panels.TransferProgressBar;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Database;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.SystemObject;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.db.model.AppDBDropHelper;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.jdeveloper.dbmodeler.res.DialogResources;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;
import oracle.jdeveloper.offlinedb.transfer.OfflineTransferHelper;
import oracle.jdeveloper.offlinedb.wizard.ProviderChooser;
import oracle.jdevimpl.offlinedb.transfer.TransferOfflineArb;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;

public class OnlineDropHandler extends DBDropHandler {

    public SelectionPreference getSelectionPreference(Context context) {
        return SelectionPreference.PREFERRED;
    }

    public void dropObjects(DiagramDropTargetDropEvent dtde, Object[] nodes) throws Exception {
        ModelerContext context = ModelerContext.getContext(dtde.getDiagramContext());
        ElementReferenceFactory erf = context.getExtension(ElementReferenceFactory.class);
        DBObjectNode[] copyOfNodes = new DBObjectNode[nodes.length];
        // Copying into a DBObjectNode array throws ArrayStoreException if any dropped object is
        // not a DBObjectNode.
        System.arraycopy(nodes, 0, copyOfNodes, 0, nodes.length);
        int numOfNodes = copyOfNodes.length;
        Database database = null;

        if (numOfNodes > 0) {
            // The first node's connection stands for the whole drop; a null database means it
            // could not be ensured, and the drop is abandoned.
            database = AppDBDropHelper.ensureConnectionInApp(copyOfNodes[0], context.getIdeContext());
            if (database == null) {
                return;
            }
        }
        // Determine the target of the transfer, bringing up a chooser if necessary
        DBObjectProvider prv = ProviderChooser.choose(context.getIdeContext(), database, false);
        // A null provider means no target was chosen, so nothing is dropped.
        if (prv == null)
            return;
        IlvGrapher grapher = (IlvGrapher)dtde.getView().getManager();
        IlvPoint point = dtde.getLocation(new IlvPoint());

        SystemObject[] newObjs = null;
        if (ProviderUtil.isOnline(prv)) {
            // Everything must be schema objects
            newObjs = new SystemObject [numOfNodes];
            int index = 0;
            for (DBObjectNode node : copyOfNodes) {
                // For an online target no copy is made: the dropped objects themselves are fully
                // built and then placed.
                newObjs[index++] = (SchemaObject) node.getDBObject();
            }
            SchemaObjectBuilder builder = new SchemaObjectBuilder(true);
            builder.ensureObjectBuilt(newObjs);
            // The raw objects are ready
        } else {

            boolean existing = false;
            SchemaObjectDescriptor[] descriptors = new SchemaObjectDescriptor [numOfNodes];
            for (int i = 0; i < numOfNodes; i++) {
                DBObjectNode thisNode = copyOfNodes[i];
                SchemaObject obj = (SchemaObject) thisNode.getDBObject();
                descriptors[i] = new SchemaObjectDescriptor(obj);
                // Once one match is found the target is no longer probed, but every node still
                // gets a descriptor. A match means the same type and name inside a schema of the
                // same name in the target provider.
                if (!existing)
                    if (obj != null && obj.getSchema() != null) {
                        Schema schema = prv.getSchema(obj.getSchema().getName());
                        if (schema != null && prv.getObject(obj.getType(), schema, obj.getName()) != null)
                            existing = true;
                    }
            }
            if (existing) {
                ResourceBundle rb = DialogResources.getBundle();
                // Declining the prompt abandons the whole drop. Accepting is what makes
                // setReplace(true) below consistent with the user's choice.
                if (!MessageDialog.confirm(Ide.getMainWindow(), rb.getString("ConfirmReplace.Message.text"), rb.getString("ConfirmReplace.Title.text"), null))
                    return;
            }
            TransferDescriptor desc = OfflineTransferHelper.createImportDescriptor();
            desc.setSource(database.getConnectionName());
            desc.setTarget(((OfflineDBObjectProvider) prv).getURL());
            desc.setSchemaObjectDescriptors(descriptors);
            desc.setReplace(true);

            try {
                TransferRunnable runner = TransferRunnable.createPrepareAndTransferRunnable(desc);
                TransferProgressBar bar = new TransferProgressBar(TransferOfflineArb.getString(29), runner);
                bar.start(null, null);
                // If the user cancels, newObjs stays null and the loop below adds nothing.
                if (!bar.hasUserCancelled())
                    newObjs = runner.getTransferResult();
            } catch (TransferFailedException tfe) {
                // Reporting picks the most specific form available: a database exception dialog,
                // then the exception's message, then the feedback manager. In each case the method
                // returns without adding anything to the diagram.
                if (tfe.getCause() instanceof DBException) {
                    DBException dbe = (DBException) tfe.getCause();
                    DBModelerUtil.showExceptionDialog(dbe);
                } else if (ModelUtil.hasLength(tfe.getMessage())) {
                    MessageDialog.error(null, tfe.getMessage(), "Copy Failed", null);
                } else
                    FeedbackManager.reportException(tfe);
                return;
            }
        }

        for (int index = 0; newObjs != null && index < newObjs.length; index++) {
            if (newObjs[index] != null) { // Transfer may have failed for an individual object
                // Each object gets its own addNodes call with the same drop point, unlike the
                // single batched call in the offline handler.
                context.getExtension(ModelerGraphicBridge.class)
                .addNodes(grapher, point,
                          new ElementReference[] {erf.createFromElement(new DBObjectWrapper(prv, newObjs[index]))});
            }
        }
    }

    public boolean interested(Object object) {
        // The node must be online, of a supported type, and hold a SchemaObject, which matches the
        // SchemaObject casts in dropObjects.
        if (object instanceof DBObjectNode && DBObjectNodeUtil.isOnlineNode(object)) {
            DBObjectNode node = (DBObjectNode) object;
            String type = node.getObjectType();
            if (SUPPORTED_TYPES.contains(type)) {
                Object semanticObject = node.getDBObject();
                return semanticObject instanceof SchemaObject;
            }
        }
        return false;
    }
}
