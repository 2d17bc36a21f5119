/*
 * Configures how a database synonym appears and behaves as a diagram node. It supplies a shared
 * mediator, a graphic bridge with a single base-object compartment and a preference-driven
 * property updater. initConfig then registers the overlay icon, preferences, view-as, in-place
 * editing and options-panel extensions. The nested Private and Public subclasses change only the
 * id they return, so everything else is shared by all three.
 */
package oracle.jdeveloper.dbmodeler.config;

import java.net.URL;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.jdeveloper.dbmodeler.config.related.SynonymShowRelatedHandler;
import oracle.jdeveloper.dbmodeler.interactor.SynonymInPlaceEditorProvider;
import oracle.jdeveloper.dbmodeler.mediator.SynonymMediator;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.jdeveloper.dbmodeler.preference.ui.SynonymOptions;
import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.controller.ShowRelatedHandler;
import oracle.modeler.controller.presentation.DefaultViewAsHandler;
import oracle.modeler.controller.presentation.ViewAsHandler;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.OverlayIconProvider;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.uml.config.ClassifierGraphicBridge;
import oracle.modeler.uml.config.ClassifierPropertyUpdater;
import oracle.modeler.uml.preference.UMLPreferences;

public class SynonymConfig extends DatabaseModelerSchemaObjectNodeConfig implements OverlayIconProvider {

  /**
   * Compartment name used by both createGraphicBridge and createGraphicPropertyUpdater; the two
   * must use the same string for the preference to reach the compartment.
   */
  public static final String SHAPE_LIST_BASE = "BaseObjectCompartment";

  public static final String PRIVATE = "PrivateSynonym";

  public static final String PUBLIC = "PublicSynonym";

  @Override
  protected ShowRelatedHandler createShowRelatedHandler() {
    return new SynonymShowRelatedHandler();
  }

  /**
   * Goes through findOrCreateMediator, as createSemanticModelCreator does, so an instance already
   * stored under either extension key is reused instead of creating a second mediator.
   */
  public Mediator createMediator() {
    return findOrCreateMediator();
  }

  protected SemanticModelCreator createSemanticModelCreator() {
    return findOrCreateMediator();
  }

  protected MemberHideShowHandler createHideShowHandler() {
    return null;
  }

  // The same mediator serves as both the Mediator and the SemanticModelCreator extension
  private SynonymMediator findOrCreateMediator() {
    // Looks under Mediator.class first and then SemanticModelCreator.class; the casts assume
    // whatever is stored there is a SynonymMediator.
    SynonymMediator mediator = (SynonymMediator)getExtension(Mediator.class);
    if (mediator == null) {
      mediator = (SynonymMediator)getExtension(SemanticModelCreator.class);
      if (mediator == null) {
        // Reached only when neither key holds a mediator yet.
        mediator = new SynonymMediator(this);
      }
    }
    return mediator;
  }

  protected NodeGraphicBridge createGraphicBridge() {
    // The second array parallels the first, one entry per compartment; the base compartment gets
    // null, whereas TableConfig pairs its column compartment with CREATE_COLUMN.
    return new ClassifierGraphicBridge(this, null, null, new String[] {SHAPE_LIST_BASE}, new String[] {null},
        new String[] {}, new String[] {});
  }

  @Override
  public String getDatabaseType() {
    // The subclasses override only getId, so both private and public synonyms still report the
    // database type "SYNONYM".
    return "SYNONYM";
  }

  @Override
  public String getId() {
    return "SYNONYM";
  }

  @Override
  public URL getOverlayIcon() {
    // Absolute classpath path; Class.getResource returns null if the image is not on the
    // classpath.
    return this.getClass().getResource("/oracle/jdeveloper/dbmodeler/images/synonym.svg");
  }

  @Override
  protected void initConfig() {
    // The superclass setup runs before the synonym-specific extensions are added.
    super.initConfig();
    // Registers this instance, since the class itself implements OverlayIconProvider.
    putExtension(OverlayIconProvider.class, this);
    putExtension(PreferencesProvider.class, new DefaultPreferencesProvider("db-synonym",
        DatabaseModelerPreferences.getSynonymPreferences(), new PreferenceType[] {BasePreferences.CS_PRESENTATION_TYPE}));
    putExtension(ViewAsHandler.class, new DefaultViewAsHandler(this));
    putExtension(InPlaceEditorProvider.class, new SynonymInPlaceEditorProvider());
    putExtension(PanelContentHandler.class, new SynonymOptions("SynonymOptions"));
  }

  protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
    // Preferences and graphic names are paired by position: SHOW_STEREOTYPE drives "stereotype",
    // SHOW_PACKAGE drives "package", and SYN_SHOW_COMPARTMENT_OBJS drives the base-object
    // compartment.
    return new ClassifierPropertyUpdater(this, new PreferenceDefinition[] {UMLPreferences.SHOW_STEREOTYPE,
        UMLPreferences.SHOW_PACKAGE, DatabaseModelerPreferences.SYN_SHOW_COMPARTMENT_OBJS},
        new String[] {"stereotype", "package", SHAPE_LIST_BASE});
  }

  /** Config for private synonyms */
  public static class Private extends SynonymConfig {

    @Override
    public String getId() {
      // Gives private synonyms their own id while keeping the shared database type.
      return PRIVATE;
    }
  }

  /** Config for public synonyms */
  public static class Public extends SynonymConfig {

    @Override
    public String getId() {
      // Gives public synonyms their own id while keeping the shared database type.
      return PUBLIC;
    }
  }
}
