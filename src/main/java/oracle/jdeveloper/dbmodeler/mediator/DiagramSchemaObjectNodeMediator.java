/*
 * Creates a new database schema object when a node is placed on a diagram, binds it to the node's
 * graphic, and registers the node for description changes of the object and its schema.
 * attachModel resolves a provider and schema, lets the subclass veto through canCreate and build
 * the object through createSchemaObject, then takes one of two paths chosen by
 * inlineEditAfterCreate. One path re-reads the object from the provider, links it to the graphic
 * and posts a SEMANTIC_CREATE event at once. The other names and draws the object and opens an
 * in-place editor on the "name" sub-graphic, passing it the object and the create context.
 */
package oracle.jdeveloper.dbmodeler.mediator;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Level;

import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.ide.Ide;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.dbmodeler.DBModelerLog;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.config.DatabaseModelerNodeConfig;
import oracle.jdeveloper.dbmodeler.exception.DBExceptionMessage;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.InterestMap;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.edit.ModelerEditInteractor;

public abstract class DiagramSchemaObjectNodeMediator extends DiagramNodeMediator implements SemanticModelCreator {
    public DiagramSchemaObjectNodeMediator(ModelerConfig config) {
        super(config);
    }

    public void attachModel(final CreateContext createContext) {

        // Without a provider nothing can be created, so the create context is aborted before any
        // object is built.
        final DBObjectProvider pr = ProviderUtil.getProvider(createContext.getIdeContext(), true);

        if (pr == null) {
            createContext.abort();
            return;
        }

        Schema schema = ProviderUtil.getSchema(createContext.getIdeContext());

        // When the IDE context names no schema, the provider's default is used; a failure there is
        // only logged, so schema can still be null when passed to canCreate and
        // createSchemaObject.
        if (schema == null) {
            try {
                schema = pr.getDefaultSchema();
            } catch (DBException e) {
                DBModelerLog.getLogger().warning("Unable to get default schema");
            }
        }


        // canCreate is true unless a subclass overrides it; a refusal shows a CantCreateObject
        // alert naming the provider and aborts the create.
        if (!canCreate(pr, schema)) {
            String prvName = ProviderUtil.getName(pr);
            List pList = new ArrayList(1);
            pList.add(prvName);
            DBExceptionMessage msg =
                new DBExceptionMessage("CantCreateObject", pList);
            DBModelerException dbme = new DBModelerException(msg);
            dbme.showAlert(Ide.getMainWindow());
            createContext.abort();
            return;
        }


        // The subclass builds the object; a null result aborts the create without any message.
        final SchemaObject obj = createSchemaObject(pr, schema);
        if (obj == null) {
            createContext.abort();
            return;
        }

        // Subclasses that want the user to type the name first get the in-place edit branch; the
        // others get the object linked right away.
        boolean createNow = !inlineEditAfterCreate(pr);

        final ModelerContext modContext = createContext.getModelerContext();
        final IlvGraphic graphic = createContext.getGraphic();

        if (createNow) {

            SchemaObject realObj = obj;
            try {
                // Looks the object up in the provider by type, schema and name so the graphic
                // refers to the instance the provider returns; if the lookup throws, the create is
                // aborted.
                realObj =
                        pr.getObject(obj.getType(), obj.getSchema(), obj.getName());
            } catch (DBException e) {
                createContext.abort();
                return;
            }

            ElementReferenceFactory erf =
                modContext.getExtension(ElementReferenceFactory.class);
            ElementReference er =
                erf.createFromElement(new DBObjectWrapper(pr, realObj));
            // The reference is bound to the graphic before the event below is posted, so the event
            // names a graphic that already carries its object.
            modContext.getExtension(ElementReferenceManager.class).setElementReference(er,
                                                                                                                  graphic);

            //fire mediation event
            final HashSet<IlvGraphic> mediationSet = new HashSet<IlvGraphic>();
            mediationSet.add(graphic);
            // The event carries no element references, only the new graphic in its graphic set,
            // marking that graphic as semantically created.
            modContext.getExtension(MediationManager.class).postMediationEvents(new SimpleMediationEvent[] {
                                                                                                    new MediationEvent(null,
                                                                                                                       MediationManager.SEMANTIC_CREATE,
                                                                                                                       null,
                                                                                                                       mediationSet)
                                                                                                    });
        } else {

            // In this branch the object is not re-read from the provider; it must end up with a
            // schema, its own or else the resolved one, or the create is aborted.
            Schema objSchema = obj.getSchema();
            if (objSchema == null) {
                objSchema = schema;
            }


            if (objSchema == null) {
                createContext.abort();
                return;
            } else {
                obj.setSchema(objSchema);
            }

            // An unnamed object gets a unique name from its type with spaces turned into
            // underscores, e.g. a type "A B" gives "A_B" as the base passed to getUniqueName for
            // objSchema.
            if (!ModelUtil.hasLength(obj.getName())) {
                obj.setName(pr.getUniqueName(obj.getType().replace(' ', '_'),
                                             objSchema, null));
            }

            //apply the new object to the graphic before the in-place edit starts
            try {
                // A failure while drawing is logged but does not abort, so the in-place edit still
                // starts.
                updateGraphic(modContext, null, graphic, obj);
            } catch (Exception e) {
                DBModelerLog.getLogger().log(Level.WARNING, e.getMessage(),
                                             e);
            }

            final IlvGraphic parentGraphic = createContext.getParentGraphic();
            // The editor opens only when the graphic is a bag holding a "name" sub-graphic;
            // otherwise the object stays drawn with its generated name. The parent graphic must
            // then be an IlvManager for the cast below.
            if (graphic instanceof IlvGraphicBag) {
                IlvGraphic nameGraphic =
                    ((IlvGraphicBag)graphic).getObject("name");
                if (nameGraphic != null) {
                    InPlaceEditContext inPlaceEdit =
                        new InPlaceEditContext((IlvManager)parentGraphic,
                                               graphic, nameGraphic);
                    // The object and the create context travel with the edit under the keys
                    // NewObject and CreateContext, so the code that finishes the edit can reach
                    // both.
                    inPlaceEdit.setProperty("NewObject", obj);
                    inPlaceEdit.setProperty("CreateContext", createContext);
                    final ModelerEditInteractor interactor =
                        new ModelerEditInteractor(inPlaceEdit);
                    // Pushing the interactor is deferred to the AWT event queue, so it runs after
                    // attachModel has returned.
                    EventQueue.invokeLater(new Runnable() {
                        public void run() {
                            createContext.getView().pushInteractor(interactor);
                        }
                    });
                }
            }
        }
    }


    @Override
    public DatabaseModelerNodeConfig getConfig() {
        // Holds only when this mediator was built with a DatabaseModelerNodeConfig; any other
        // config makes the cast throw.
        return (DatabaseModelerNodeConfig) super.getConfig();
    }

    /**
     * Returns the new object for the given provider and schema, where schema may be null, or null
     * to abort the create.
     */
    protected abstract SchemaObject createSchemaObject(DBObjectProvider pr,
                                                       Schema schema);

    protected boolean canCreate(DBObjectProvider pr, Schema schema) {
        return true;
    }

    /**
     * Picks the branch in attachModel: true names, draws and opens an in-place name editor, false
     * re-reads and links the object at once.
     */
    protected abstract boolean inlineEditAfterCreate(DBObjectProvider pr);

    @Override
    protected void mediate(ModelerContext context, MediationEvent event,
                           IlvGraphic graphic, IlvGraphicBag gb,
                           DBObject obj) {
        // After the base mediation, registers the graphic for SEMANTIC_DESC_CHANGE events on both
        // the object and its schema, so a change to either is routed to this graphic.
        super.mediate(context, event, graphic, gb, obj);
        if (obj instanceof SchemaObject) {
            SchemaObject so = (SchemaObject)obj;
            MediationManager mm =
                context.getExtension(MediationManager.class);
            InterestMap map =
                mm.getInterestMap(MediationManager.SEMANTIC_DESC_CHANGE);
            ElementReferenceFactory erFactory =
                context.getExtension(ElementReferenceFactory.class);
            Schema schema = so.getSchema();
            ElementReference objectEr =
                erFactory.createFromElement(new DBObjectWrapper(so));
            ElementReference schemaEr =
                erFactory.createFromElement(new DBObjectWrapper(schema));
            map.registerInterest(graphic, objectEr, schemaEr);
        }
    }
}
