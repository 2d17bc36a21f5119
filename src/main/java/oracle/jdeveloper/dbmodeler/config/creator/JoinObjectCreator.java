/*
 * Turns a link drawn between two from objects of the same view into a join between them.
 * attachModel resolves both link ends to from objects and checks the view preference for showing
 * joins; if joins are hidden it offers to turn them on and drops the link either way. Otherwise it
 * copies the owning view, builds a join of the two copied from objects and lets the user edit it
 * in a dialog. On OK it replaces the two from objects in the copy's query with the join, writes
 * the copy back through the provider and binds the join to the link. Only a semantic-create event
 * is then posted.
 */
package oracle.jdeveloper.dbmodeler.config.creator;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.util.HashSet;
import java.util.ResourceBundle;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.ide.Ide;
import oracle.ide.db.panels.sql.JoinObjectEditDialog;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.DBUtil;
import oracle.javatools.db.Relation;
import oracle.javatools.db.sql.DeclarativeSQLQuery;
import oracle.javatools.db.sql.FromObject;
import oracle.javatools.db.sql.JoinObject;
import oracle.javatools.db.sql.SQLQueryBuilder;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.id.DBElementReference;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.jdeveloper.dbmodeler.res.DialogResources;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.config.SemanticModelCreator;

/**
 * Creates a join between two from objects of a view for a link
 * drawn between them on the diagram
 */
public class JoinObjectCreator implements SemanticModelCreator {

    public JoinObjectCreator() {}

    public void attachModel(CreateContext createContext) {
        IlvGraphic graphic = createContext.getGraphic();
        ModelerContext context = createContext.getModelerContext();
        if (graphic instanceof IlvLinkImage) {
            IlvLinkImage link = (IlvLinkImage)graphic;
            //Get the database objects linked from and to
            DBElementReference oldFromEr = (DBElementReference) ElementReferenceManager.getElementReference(link.getFrom());
            FromObject srcFrom = (FromObject) oldFromEr.get(context.getIdeContext());
            DBElementReference oldToEr = (DBElementReference) ElementReferenceManager.getElementReference(link.getTo());
            FromObject dstFrom = (FromObject) oldToEr.get(context.getIdeContext());
            if ( srcFrom==null || dstFrom == null ) {// both ends must resolve to a from object
                createContext.abort();
                return;
            }
            // The view preferences are read from the diagram that holds the link, not from the IDE
            // context.
            ModelerConfig config =
                              ModelerConfig.getConfig((IlvGraphic)graphic.getGraphicBag());
            PreferenceStore viewPrefs =
                config.getExtension(PreferencesProvider.class).getPreferenceStore((IlvGraphic)graphic.getGraphicBag());            
            Boolean showJoins = (Boolean) viewPrefs.getPreferenceValue(DatabaseModelerPreferences.VIEW_SHOW_JOINS);
            // A missing preference value aborts silently, with no dialog.
            if ( showJoins == null ) {
                createContext.abort();
                return;
            } else if ( !showJoins ) {
                ResourceBundle rb = DialogResources.getBundle();
                // Agreeing only turns the preference on; the link is still aborted, so the join
                // has to be drawn again.
                boolean setPref = MessageDialog.confirm(Ide.getMainWindow(), rb.getString("JoinObjectMessage.Message.text"),
                                     rb.getString("JoinObjectMessage.Title.text"), null);
                if ( setPref ) {
                    viewPrefs.setPreferenceValue(DatabaseModelerPreferences.VIEW_SHOW_JOINS, Boolean.TRUE);
                }
                createContext.abort();
                return;
            }
            // The provider is taken from the link's source end and is the one the view is later
            // saved through.
            DBObjectProvider prv = ProviderUtil.getProvider(context.getIdeContext(),link.getFrom());
            // The view that owns the source from object is edited; the two from objects are only
            // located within it, not checked to share it.
            Relation view = (Relation) DBModelerUtil.getSchemaObjectOwner(srcFrom);
            // Working on a copy keeps the stored view unchanged until the user confirms, and
            // findChildInCopy maps each from object to its counterpart in the copy.
            Relation viewCopy =  DBModelerUtil.getCopy(view);
            SQLQueryBuilder builder = DBModelerUtil.getSQLQueryBuilder(prv,viewCopy);
            FromObject srcFromCopy = ((FromObject)DBUtil.findChildInCopy(view,viewCopy,srcFrom));
            FromObject dstFromCopy = ((FromObject)DBUtil.findChildInCopy(view,viewCopy,dstFrom));
            // The join sits inside a new from object, with the source as left side and the
            // destination as right side.
            JoinObject join = new JoinObject();
            FromObject parent = new FromObject();
            parent.setExpression(join);
            join.setLeftExpression(srcFromCopy);
            join.setRightExpression(dstFromCopy);
            if (JoinObjectEditDialog.editJoin(parent,Ide.getMainWindow(),builder) ) {
                // The user pressed ok, update the database and diagram 
                ElementReferenceFactory erf =
                    context.getExtension(ElementReferenceFactory.class);
                try {
                  // The two separate from objects are removed and the wrapped join added in their
                  // place; view columns are then synced before the copy replaces the stored view.
                  DeclarativeSQLQuery query = ((DeclarativeSQLQuery)builder.getSQLQuery());
                  query.removeFromObject(srcFromCopy);
                  query.removeFromObject(dstFromCopy);
                  builder.addFromObject(parent);
                  builder.syncViewColumns();
                  prv.updateObject(view,viewCopy);
                }catch(DBException e){
                    DBModelerUtil.showExceptionDialog(e);
                    createContext.abort();
                    return;
                }
                // Associate the ER with the Graphic
            ElementReference er =
                erf.createFromElement(new DBObjectWrapper(prv,parent,"JoinObjectComposite"));
            context.getExtension(ElementReferenceManager.class).setElementReference(er,
                                                                                   graphic);
            //create only a semantic create event for the diagram
            HashSet set = new HashSet();
            set.add(er);
            MediationManager mm = context.getExtension(MediationManager.class);
            mm.postMediationEvents(new SimpleMediationEvent[] {new MediationEvent(null, 
(MediationManager.SEMANTIC_CREATE), 
                                                                                           set, null)});
            }else {
                // Cancelling the join dialog aborts the link creation.
                createContext.abort();
            }
        }
    }
}
