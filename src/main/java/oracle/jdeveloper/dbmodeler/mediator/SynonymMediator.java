/*
 * Draws database synonyms on a diagram and creates new synonyms from it. Each mediation runs the
 * parent's work first and then follows the synonym's reference chain. It lists each resolved
 * target's name in the base object compartment, registers interest between the synonym and that
 * target, and has the database event bridge observe the target. Creation takes one of two paths:
 * an online provider goes through the registered create editor with a template, and an offline
 * provider builds the synonym directly. In both paths the config id decides whether the synonym is
 * public or private.
 */
package oracle.jdeveloper.dbmodeler.mediator;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import oracle.ide.db.dialogs.DBEditorFactory;
import oracle.ide.db.dialogs.DBEditorFactoryRegistry;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.ReferenceID;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Synonym;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.dbmodeler.DBModelerLog;
import oracle.jdeveloper.dbmodeler.DBObjectContainer;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.config.SynonymConfig;
import oracle.jdeveloper.dbmodeler.event.DatabaseEventBridge;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.InterestMap;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.shape.graphic.ListShape;

public class SynonymMediator extends DiagramSchemaObjectNodeMediator {
  public static final String PUBLIC_SCHEMA = "PUBLIC";
  /**
   * The config id is compared with these two constants; any other id leaves the public flag as the
   * factory or editor set it.
   */
  public static final String PUBLIC_SYNONTM = "PublicSynonym";
  public static final String PRIVATE_SYNONTM = "PrivateSynonym";

  public SynonymMediator(SynonymConfig config) {
    super(config);
  }

  @Override
  protected void mediate(ModelerContext context, MediationEvent event, IlvGraphic graphic,
                         IlvGraphicBag gb, DBObject obj) {
    super.mediate(context, event, graphic, gb, obj);
    // Mediation cannot go on without a provider, so a missing one throws instead of silently
    // skipping the compartment.
    DBObjectProvider pr = ProviderUtil.getProvider(context.getIdeContext(), graphic);
    if(pr == null) {
      throw new IllegalStateException("Could not determine provider for diagram");
    }
    ModelerConfig config = ModelerConfig.getConfig(graphic);
    ElementReferenceFactory erFactory =
      config.getExtension(ElementReferenceFactory.class);
    Synonym syn = (Synonym)obj;
    // The compartment is looked up by name and may be absent; loadBaseObjects then does nothing.
    ListShape objShape = (ListShape)gb.getObject("BaseObjectCompartment");
    loadBaseObjects(context, pr, syn, graphic, objShape, erFactory);
  }

  private void loadBaseObjects(ModelerContext context, DBObjectProvider pr, Synonym syn,
                               IlvGraphic graphic, ListShape objShape,
                               ElementReferenceFactory erFactory) {
    // With no visible compartment, nothing is cleared, registered or laid out, so any old rows
    // stay as they were.
    if(objShape == null || !objShape.isVisible()) {
      return;
    }
    ElementReference synonymEr =
      erFactory.createFromElement(new DBObjectWrapper(syn));
    MediationManager mm = context.getExtension(MediationManager.class);
    InterestMap renameMap = mm.getInterestMap(MediationManager.SEMANTIC_DESC_CHANGE);
    // Clearing first keeps repeated mediation from appending the same rows again.
    objShape.removeMembers();
    DBObject thisObj = syn;
    List<DBObjectContainer<DBObject>> encountered = new ArrayList<DBObjectContainer<DBObject>>();
    // Walks from synonym to synonym until a non-synonym is reached. For example, A -> B -> table T
    // adds rows B and T. The walk also stops when a reference is null or fails to resolve.
    while(thisObj instanceof Synonym) {
      DBObjectID ref = ((Synonym)thisObj).getReference();
      if(ref == null) break;
      try {
        thisObj = ref.resolveID();
      }
      catch(DBException e) {
        DBModelerLog.getLogger().log(Level.INFO, "Could not resolve ID {0}", ref);
        break;
      }
      // A null result ends the loop, because continue re-tests the condition and null is never an
      // instance of Synonym.
      if(thisObj == null) continue;
      DBObjectContainer<DBObject> container = DBObjectContainer.create(thisObj);
      // Ends a cycle. A -> B -> A adds rows B and A, then stops when B comes round again; the
      // starting synonym is not in the list beforehand.
      if(encountered.contains(container)) break; // synonym chain loops back
      encountered.add(container);
      objShape.addRow(null, thisObj.getName());
      ElementReference er = erFactory.createFromElement(new DBObjectWrapper(thisObj));
      // Every target in the chain is registered against this graphic and the starting synonym's
      // reference, so semantic description changes along the chain reach this shape.
      renameMap.registerInterest(graphic, synonymEr, er);
      DatabaseEventBridge bridge = context.getExtension(DatabaseEventBridge.class);
      // The cast requires every resolved object to be a SchemaObject.
      bridge.observe(pr, (SchemaObject)thisObj);
    }
    objShape.doLayout();
  }

  /**
   * The capability check uses a throwaway synonym with a fresh ReferenceID, so no real target is
   * needed.
   */
  protected boolean canCreate(DBObjectProvider pr, Schema schema) {
    Synonym syn =
      new Synonym("DUMMY_SYNONYM", schema, new ReferenceID());
    return pr.canCreate(syn, true);
  }

  protected SchemaObject createSchemaObject(DBObjectProvider pr, Schema schema) {
    Synonym syn;
    if(ProviderUtil.isOnline(pr)) {
      DBEditorFactory factory =
        DBEditorFactoryRegistry.getCreateFactory(pr, "SYNONYM");
      if(factory == null) {
        DBModelerLog.log("Cannot create objects of type SYNONYM");
        // Returning null means nothing is created when no create editor is registered for SYNONYM.
        return null;
      }
      Synonym template = pr.getObjectFactory().newObject(Synonym.class, schema);
      if(getConfig().getId().equals(PRIVATE_SYNONTM))
        template.setPublic(false);
      else if(getConfig().getId().equals(PUBLIC_SYNONTM))
        template.setPublic(true);
      // Whatever the editor returns is cast and returned; the template only seeds its values.
      syn =
          (Synonym)factory.createDBObject(schema, pr, template, true);
    }
    else {
      // The offline synonym starts without a schema and gets a ReferenceID so its reference is
      // never null.
      syn = pr.getObjectFactory().newObject(Synonym.class, null);
      if(syn.getReference() == null) {
        syn.setReference(new ReferenceID());
      }
      if(getConfig().getId().equals(PRIVATE_SYNONTM)) {
        syn.setPublic(false);
        // A private synonym keeps no schema, yet its default name is made unique within the schema
        // passed in.
        syn.setSchema(null);
        // The default name is the object type with spaces turned into underscores, made unique by
        // the provider.
        if(!ModelUtil.hasLength(syn.getName()))
          syn.setName(pr.getUniqueName(syn.getType().replace(' ', '_'), schema, null));
      }
      else if(getConfig().getId().equals(PUBLIC_SYNONTM)) {
        syn.setPublic(true);
        try {
          Schema publicSchema = pr.getSchema(PUBLIC_SCHEMA);
          if(publicSchema == null) {
            // A PUBLIC schema is made locally when the provider has none.
            publicSchema = new Schema(PUBLIC_SCHEMA);
          }
          syn.setSchema(publicSchema);
          if(!ModelUtil.hasLength(syn.getName()))
            syn.setName(pr.getUniqueName(syn.getType().replace(' ', '_'), publicSchema, null));
        }
        catch(DBException e) {
          // The DBException is only logged; the synonym is still returned, marked public but
          // possibly without a schema or name.
          DBModelerLog.getLogger().log(Level.INFO, "Could not make synonym {0} public: {1}",
                                       new String[] {
                                         syn.getName(),
                                         e.getMessage()
                                       });
        }
      }
    }
    return syn;
  }

  protected boolean inlineEditAfterCreate(DBObjectProvider pr) {
    // Offline-created synonyms are edited in place on the diagram, since they never passed through
    // an editor dialog.
    return ProviderUtil.isOffline(pr);
  }
}
