/*
 * Configures the dependency edge that links a relation usage to the relation it refers to on a
 * database diagram, covering how the edge is found, drawn, edited and deleted. initConfig
 * registers the handlers the framework looks up for this edge type, and the create hooks supply
 * the end finder, graphic bridge, property updater and mediator. The end finder resolves the
 * usage's referenced object so the edge can join the usage to that relation. The bridge draws the
 * edge as a dashed line with an open arrowhead, carrying "stereotype" and "name" labels whose
 * visibility the property updater ties to preferences.
 */
package oracle.jdeveloper.dbmodeler.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import oracle.diagram.framework.graphic.Constants;
import oracle.diagram.framework.link.glyph.OpenArrowHeadGlyph;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.ide.Context;
import oracle.ide.db.dialogs.DBEditorFactory;
import oracle.ide.db.dialogs.DBEditorFactoryRegistry;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Relation;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.sql.FromObject;
import oracle.javatools.db.sql.RelationUsage;
import oracle.jdeveloper.dbmodeler.DBModelerLog;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.config.delete.DatabaseModelerDeleteHandler;
import oracle.jdeveloper.dbmodeler.config.edit.DBModelerEditPropertiesHandler;
import oracle.jdeveloper.dbmodeler.config.edit.DBObjectEditor;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.jdeveloper.dbmodeler.mediator.RelationDependencyMediator;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.jdeveloper.dbmodeler.preference.ui.RelationDependencyOptions;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.edit.EditPropertiesHandler;
import oracle.modeler.controller.select.DefaultSelectionType;
import oracle.modeler.controller.select.SelectionType;
import oracle.modeler.dif.EdgeGraphicBridge;
import oracle.modeler.dif.EndFinder;
import oracle.modeler.dnd.DiagramExplorerDropParticipant;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.shape.config.EdgeConfig;
import oracle.modeler.shape.config.EdgePropertyUpdater;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.LabelledEdgeGraphicBridge;
import oracle.modeler.shape.config.LinkEndAcceptor;
import oracle.modeler.shape.graphic.LabelledLinkImage;

/**
 * RelationDependencyConfig specifies the behavior of relation dependencies that
 * are visualized on a diagram.
 *
 */
public class RelationDependencyConfig extends DatabaseModelerEdgeConfig
    implements LinkEndAcceptor, DBObjectEditor {

  @Override
  protected void initConfig() {
    // The base setup runs first, then this edge type's own handlers are registered under their
    // interface keys.
    super.initConfig();
    putExtension(SemanticDeleteHandler.class, new DatabaseModelerDeleteHandler());
    // This config is its own link end acceptor, and both accept methods below return true, so no
    // origin or destination graphic is refused.
    putExtension(LinkEndAcceptor.class, this);
    // Preferences for this edge are kept under the "db-relation-dependency" key and add no extra
    // preference types.
    putExtension(PreferencesProvider.class,  new DefaultPreferencesProvider(
        "db-relation-dependency", 
        DatabaseModelerPreferences.getRelationDependencyPreferences(),
        new PreferenceType[0]));
    // The selection type is keyed by getId(), which gives "RelationDependency".
    putExtension(SelectionType.class, new DefaultSelectionType(getId()));
    // The edit handler receives this config, and as a DBObjectEditor that config supplies
    // editObject below.
    putExtension(EditPropertiesHandler.class, new DBModelerEditPropertiesHandler(this));
    putExtension(PanelContentHandler.class, new RelationDependencyOptions("RelationDependencyOptions"));
  }

  @Override
  protected EndFinder createEndFinder() {
    // Return an EndFinder whose ends are the relation usage and the relation it refers to
    return new EndFinder() {
      @Override
      public ElementReference[] findEnds(ModelerContext context, ElementReference ref) {
        // The reference is resolved through the IDE context; a null object skips the block, and
        // the method returns null, meaning no ends.
        DBObject obj = (DBObject) ref.get(context.getIdeContext());
        if (obj != null) {
          ElementReferenceFactory erf =
              context.getExtension(ElementReferenceFactory.class);
          // Precondition: the resolved object must be a FromObject, otherwise this cast throws
          // ClassCastException.
          FromObject from = (FromObject) obj;
          Relation srcTbl = null;
          try {
            // Only a RelationUsage expression yields a source relation; any other expression
            // leaves srcTbl null, so the method returns null.
            if (from.getExpression() instanceof RelationUsage) {
              RelationUsage usg = (RelationUsage) from.getExpression();
              // The referenced ID is resolved and cast to Relation. A DBException here is logged
              // as a warning and turned into a null result rather than propagated.
              srcTbl = (Relation) usg.getObjectID().resolveID();
            }
          } catch (DBException e) {
            DBModelerLog.getLogger().warning(e.getMessage());
            return null;
          }
          
          // The first end is the FROM object, wrapped with the "RelationUsage" tag, and the second
          // is the relation it resolved to.
          if (from != null && srcTbl != null) {
            return new ElementReference[] {
              erf.createFromElement(  new DBObjectWrapper(from, "RelationUsage")  ),
              erf.createFromElement( new DBObjectWrapper (srcTbl) )
            };
          }
        }
        return null;
      }
    };
  }

  @Override
  protected EdgeGraphicBridge createGraphicBridge() {
    return new RelationDependencyGraphicBridge(this);
  }

  @Override
  protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
    // The preferences and label names pair by index: the stereotype preference controls the
    // "stereotype" label and RELATION_DEPENDENCY_SHOW_NAME controls "name". Both arrays must stay
    // the same length and order, and these names must match the bridge's labels.
    return new EdgePropertyUpdater(this, new PreferenceDefinition[] {
        DatabaseModelerPreferences.BASE_DBMODELER_SHOW_STEREOTYPE_FALSE,
        DatabaseModelerPreferences.RELATION_DEPENDENCY_SHOW_NAME
    }, new String[] {
        "stereotype",
        "name"
    });
  }
  
  @Override
  protected DiagramExplorerDropParticipant createDiagramExplorerDropParticipant() {
    // Returning null means this edge type supplies no participant for drops from the diagram
    // explorer.
    return null;
  }

  @Override
  protected Mediator createMediator() {
    return new RelationDependencyMediator(this);
  }

  @Override
  public String getId() {
    return "RelationDependency";
  }
  
  // TODO does this need to be implemented for relation dependency?
  @Override
  public boolean acceptOrigin(IlvPoint point, IlvGraphic source) {
    // No test is made on the point or the graphic.
    return true;
  }

  // TODO does this need to be implemented for relation dependency?
  @Override
  public boolean acceptDestination(IlvPoint point, IlvGraphic source, IlvGraphic destination) {
    return true;
  }
  
  @Override
  public boolean editObject(Context context, DBObjectProvider pr, DBObject obj) {
    if (obj instanceof FromObject) {
      FromObject from = (FromObject) obj;
      SchemaObject owner = DBModelerUtil.getSchemaObjectOwner(from);
  
      DBEditorFactory factory = DBEditorFactoryRegistry.getEditFactory(owner, pr);
      // A missing factory is logged and reported as false instead of throwing.
      if (factory == null) {
        DBModelerLog.log("Cannot edit objects of type VIEW");
        return false;
      }
      factory.editDBObject(owner, pr, from);
      return true;
    }
    return false;
  }

  
  /**
   * A labelled edge bridge that exposes the "stereotype" and "name" labels toggled by the property
   * updater above.
   */
  private static class RelationDependencyGraphicBridge extends LabelledEdgeGraphicBridge {
    public RelationDependencyGraphicBridge(EdgeConfig config) {
      super(config, null, new String[] { "stereotype", "name" }, null);
    }

    @Override
    protected void initLink(IlvLinkImage li) {
      // The base setup runs before the styling below, so the dash pattern and arrowhead are
      // applied on top of it.
      super.initLink(li);
      // Only a LabelledLinkImage gets the dashed style, the open arrowhead and the label setting;
      // any other link image keeps the base look.
      if (li instanceof LabelledLinkImage) {
        LabelledLinkImage link = (LabelledLinkImage) li; 
        link.setLineStyle(Constants.DASH_PATTERN_1);
        link.setDestinationGlyph(new OpenArrowHeadGlyph());
        
        // The stereotype label cannot be sub-selected on its own.
        SubSelectionManager.setSelectable(link.getLabel("stereotype"), false);
      }
    }
    
  }
  
}
