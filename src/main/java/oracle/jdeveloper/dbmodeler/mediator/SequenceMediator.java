/*
 * Mediates diagram nodes for sequences and creates new sequences. On each mediation a provider is
 * required. The property compartment is then refilled with one row per enabled preference among
 * increment, max value, min value and start-with, in that fixed order. Creation probes permission
 * with a throwaway sequence. It builds the object through the registered SEQUENCE editor factory
 * when online, or through the object factory with a unique name when offline. Offline creation is
 * followed by inline editing.
 */
package oracle.jdeveloper.dbmodeler.mediator;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.ide.db.dialogs.DBEditorFactory;
import oracle.ide.db.dialogs.DBEditorFactoryRegistry;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Sequence;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.dbmodeler.DBModelerLog;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.config.SequenceConfig;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.jdeveloper.dbmodeler.sig.SequencePropertySignature;
import oracle.jdeveloper.dbmodeler.sig.Signature;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.graphic.table.TableGraphic;
import oracle.modeler.shape.graphic.table.TableRow;
import oracle.modeler.shape.graphic.table.TableShape;

/**
 * Mediator class for Sequence diagram nodes.
 */
public class SequenceMediator extends DiagramSchemaObjectNodeMediator
{
  /**
   * The array order is the row order in the compartment. Each entry's storage key also serves as
   * the property id for the signature and as the row's "id".
   */
  private static final PreferenceDefinition[] PREFERENCES =
    { DatabaseModelerPreferences.SEQ_SHOW_INCREMENT,
      DatabaseModelerPreferences.SEQ_SHOW_MAX_VALUE,
      DatabaseModelerPreferences.SEQ_SHOW_MIN_VALUE,
      DatabaseModelerPreferences.SEQ_SHOW_STARTWITH };

  public SequenceMediator(SequenceConfig config)
  {
    super(config);
  }

  /**
   * Returns the preference definitions that are used to decide which properties to show in the properties compartment 
   * of the diagram shape.
   * @return The preferences definitions used by this mediator.
   */
  public static final PreferenceDefinition[] getPreferences()
  {
    // A clone is returned, so callers cannot reorder or replace entries in the shared array.
    return PREFERENCES.clone();
  }

  protected void mediate(ModelerContext context, MediationEvent event, IlvGraphic graphic, IlvGraphicBag gb,
                         DBObject obj)
  {
    super.mediate(context, event, graphic, gb, obj);
    DBObjectProvider pr = ProviderUtil.getProvider(context.getIdeContext(), graphic);
    // Mediation cannot go on without a provider, so a missing one raises IllegalStateException.
    if (pr == null)
      throw new IllegalStateException("Could not determine provider for diagram");
    // The cast assumes the mediated object is a Sequence.
    Sequence seq = (Sequence) obj;
    TableGraphic propShape = (TableGraphic) gb.getObject("PropertyCompartment");
    // Layout is settled before the rows are loaded.
    ensureLayout(graphic, propShape, event);
    loadProperties(context, pr, seq, propShape, graphic);
  }
  
  /**
   * Loads the contents of the properties compartment for sequence shapes.
   * @param context The modeler context.
   * @param pr The Provider.
   * @param seq The Sequence.
   * @param propShape The compartment graphic.
   * @param graphic The graphic for the node.
   */
  private void loadProperties(ModelerContext context, DBObjectProvider pr, Sequence seq, 
                              TableGraphic propShape, IlvGraphic graphic)
  {
    ModelerConfig config = ModelerConfig.getConfig(graphic);
    ElementReferenceFactory erFactory = config.getExtension(ElementReferenceFactory.class);
    PreferenceStore prefs =
      config.getExtension(PreferencesProvider.class).getPreferenceStore(graphic);
    // A missing or hidden compartment keeps its existing rows untouched.
    if (propShape != null && propShape.isVisible())
    {
      TableShape tableShape = propShape.getTableShape();
      tableShape.removeAllRows(false);
      // With only increment and min value enabled, two rows are produced: increment first, then
      // min value.
      for (int slot = 0; slot < PREFERENCES.length; ++slot)
      {
        Boolean show = (Boolean)prefs.getPreferenceValue(PREFERENCES[slot]);
        if (show)
        {
          SequencePropertySignature sig =
            new SequencePropertySignature(pr, seq, PREFERENCES[slot].getStorageKey());
          String text = sig.getSignatureText(Signature.NAME | Signature.DEFINITION);
          TableRow row = tableShape.addRow(false);
          row.setLabel(text);
          row.setProperty("ObjectText", text);
          row.setProperty("property",
                          sig.getSignatureText(Signature.NAME));
          row.setProperty("value",
                          sig.getSignatureText(Signature.DEFINITION));
          row.setProperty("id", PREFERENCES[slot].getStorageKey());
          // Every row references the sequence itself rather than a separate element per property.
          context.getExtension(ElementReferenceManager.class).setElementReference(erFactory.createFromElement(new DBObjectWrapper(pr, seq)), row);
        }
      }
      propShape.doLayout();
    }
  }

  protected boolean canCreate(DBObjectProvider pr, Schema schema)
  {
    // The probe sequence is built only to ask the provider whether creation is allowed and is
    // never returned.
    Sequence seq = new Sequence("DUMMY_SEQUENCE", schema);
    return pr.canCreate(seq, true);
  }

  protected SchemaObject createSchemaObject(DBObjectProvider pr, Schema schema)
  {
    Sequence seq;
    // Online providers create through the registered SEQUENCE editor factory. Otherwise an object
    // is built directly from the provider's object factory.
    if (ProviderUtil.isOnline(pr))
    {
      DBEditorFactory factory =
        DBEditorFactoryRegistry.getCreateFactory(pr, "SEQUENCE");
      if (factory == null)
      {
        DBModelerLog.log("Cannot create objects of type SEQUENCE");
        // A null return signals that no sequence was created.
        return null;
      }
      seq = (Sequence) factory.createDBObject(schema, pr, "SEQUENCE",
                                              null, true);
    }
    else
    {
      seq = pr.getObjectFactory().newObject(Sequence.class, null);
      // Only an empty name is replaced. The unique name is based on the object's type string, with
      // spaces turned into underscores.
      if (!ModelUtil.hasLength(seq.getName()))
        seq.setName(pr.getUniqueName(seq.getType().replace(' ', '_'), schema, null));
    }
    return seq;
  }

  protected boolean inlineEditAfterCreate(DBObjectProvider pr)
  {
    // Inline editing follows creation only for offline providers; online creation already went
    // through the editor factory.
    return ProviderUtil.isOffline(pr);
  }
}
