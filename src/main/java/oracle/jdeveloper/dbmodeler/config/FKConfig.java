/*
 * Configures the diagram edge that shows a foreign key constraint between two tables. The end
 * finder resolves the constraint's referenced key to find the referenced table, which becomes the
 * source end; the constraint's own table becomes the destination end. The link end acceptor lets
 * an edge be drawn only from one table shape to another. initConfig registers delete, in-place
 * editing, preference, selection, edit-properties and options-panel extensions after the
 * superclass setup, and the edit-properties handler calls back into editObject, which opens the
 * database editor of the constraint's table.
 */
package oracle.jdeveloper.dbmodeler.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.ide.Context;
import oracle.ide.db.dialogs.DBEditorFactory;
import oracle.ide.db.dialogs.DBEditorFactoryRegistry;
import oracle.javatools.db.Constraint;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.FKConstraint;
import oracle.javatools.db.Relation;
import oracle.jdeveloper.dbmodeler.DBModelerLog;
import oracle.jdeveloper.dbmodeler.config.creator.ForeignKeyCreator;
import oracle.jdeveloper.dbmodeler.config.delete.DatabaseModelerDeleteHandler;
import oracle.jdeveloper.dbmodeler.config.edit.DBModelerEditPropertiesHandler;
import oracle.jdeveloper.dbmodeler.config.edit.DBObjectEditor;
import oracle.jdeveloper.dbmodeler.config.structure.DatabaseStructureDataCreator;
import oracle.jdeveloper.dbmodeler.graphic.DBMEdgeGraphicBridge;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.jdeveloper.dbmodeler.interactor.ForeignKeyInPlaceEditorProvider;
import oracle.jdeveloper.dbmodeler.mediator.ForeignKeyMediator;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.jdeveloper.dbmodeler.preference.ui.ForeignKeyOptions;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.edit.EditPropertiesHandler;
import oracle.modeler.controller.select.DefaultSelectionType;
import oracle.modeler.controller.select.SelectionType;
import oracle.modeler.dif.EdgeGraphicBridge;
import oracle.modeler.dif.EndFinder;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.EdgePropertyUpdater;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.LinkEndAcceptor;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.edit.InPlaceEditorProvider;

public class FKConfig extends DatabaseModelerEdgeConfig implements LinkEndAcceptor, DBObjectEditor {

	protected EndFinder createEndFinder() {
	    return new EndFinder() {
			// Returns the two ends as element references, referenced table first and constrained
			// table second. Returns null when the object is not an FKConstraint, the reference ID
			// is null or resolves to nothing, either table is missing, or resolving throws
			// DBException, which is logged as a warning.
			public ElementReference[] findEnds(ModelerContext context, ElementReference ref) {
				DBObject obj = (DBObject) ref.get(context.getIdeContext());
				if (obj instanceof FKConstraint) {
					ElementReferenceFactory erf = context.getExtension(ElementReferenceFactory.class);
					FKConstraint fk = (FKConstraint) obj;
					Relation dstTbl = fk.getRelation();
					Relation srcTbl = null;
					try {
						if (fk.getReferenceID() != null) {
							// Assumes the reference ID resolves to a Constraint, the referenced
							// key; that key's relation becomes the source table.
							Constraint srcKey = (Constraint) fk.getReferenceID().resolveID();
							if (srcKey != null) {
								srcTbl = srcKey.getRelation();
							}
						}
					} catch (DBException e) {
						DBModelerLog.getLogger().warning(e.getMessage());
						return null;
					}				
					if (dstTbl != null && srcTbl != null) {
						return new ElementReference[] {
								erf.createFromElement(new DBObjectWrapper(srcTbl)),
								erf.createFromElement(new DBObjectWrapper(dstTbl)) };
					}
				}
				return null;
			}		    
	    };
	}



	@Override
	protected StructureDataCreator createStructureDataCreator() {
		return new DatabaseStructureDataCreator();
	}

	protected EdgeGraphicBridge createGraphicBridge() {
	    // These are the same four label keys that createGraphicPropertyUpdater links to visibility
	    // preferences.
	    return new DBMEdgeGraphicBridge(this, new String[] { "sourcemultiplicity" }, new String[] { 
	            "stereotype", "name" }, new String[] { "destinationmultiplicity" });
	}

	@Override
	protected SemanticModelCreator createSemanticModelCreator() {
		return new ForeignKeyCreator();
	}

	@Override
	protected Mediator createMediator() {
		return new ForeignKeyMediator(this);
	}

	@Override
	public String getId() {
		return "CONSTRAINT";
	}

	@Override
	protected void initConfig() {
	    super.initConfig();
	    //Mark start/end shapes. start shape domain should be Table domain, same for end shape.
		putExtension(LinkEndAcceptor.class, this);		
		//put basic delete handler for diagram elements
		putExtension(SemanticDeleteHandler.class, new DatabaseModelerDeleteHandler());
		//create and put in-place editor provider for FK connector
		putExtension(InPlaceEditorProvider.class, new ForeignKeyInPlaceEditorProvider());		
		// Stored under the "db-foreign-key" key; JoinObjectCompositeConfig registers a provider
		// with the same key and preference set.
		putExtension( PreferencesProvider.class, 
		        new DefaultPreferencesProvider("db-foreign-key", DatabaseModelerPreferences.getForeignKeyPreferences(), new PreferenceType[0]));
		putExtension(SelectionType.class, new DefaultSelectionType( "FKConstraint") );
		//handler propagates Edit Properties action to DBObjectEditor
		putExtension( EditPropertiesHandler.class, new DBModelerEditPropertiesHandler( this ) );
		//set options panel for FK connector form
		putExtension( PanelContentHandler.class, new ForeignKeyOptions( "ForeignKeyOptions" ));
	}

	public boolean acceptOrigin(IlvPoint point, IlvGraphic source) {
		return isTable(source);
	}

	public boolean acceptDestination(IlvPoint point, IlvGraphic source, IlvGraphic destination) {
		return isTable(destination) && isTable(source);
	}

	/**
	 * Reads the element reference type registered for the graphic; only the exact string "TABLE"
	 * counts, so a graphic with no type is rejected.
	 */
	private boolean isTable(IlvGraphic node) {
		Object type = ElementReferenceManager.getElementReferenceType(node);
		return "TABLE".equals(type);
	}

	protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
		// Preferences and label keys are listed in the same order. The stereotype label goes with
		// BASE_DBMODELER_SHOW_STEREOTYPE_FALSE and the name with FOREIGN_KEY_SHOW_FK_NAME, while
		// both multiplicity labels go with the single FOREIGN_KEY_SHOW_CARDINALITY preference.
		return new EdgePropertyUpdater(this, new PreferenceDefinition[] {
				DatabaseModelerPreferences.BASE_DBMODELER_SHOW_STEREOTYPE_FALSE,
				DatabaseModelerPreferences.FOREIGN_KEY_SHOW_FK_NAME, 
				DatabaseModelerPreferences.FOREIGN_KEY_SHOW_CARDINALITY,
				DatabaseModelerPreferences.FOREIGN_KEY_SHOW_CARDINALITY }, new String[] { "stereotype", "name",
				"sourcemultiplicity", "destinationmultiplicity" });

	}	
	
	@Override
	public boolean editObject(Context context, DBObjectProvider pr, DBObject obj) {
		// A constraint is edited through its owning relation: the registry picks an editor factory
		// for that relation and provider, and the constraint is passed along with it. Returns
		// false without editing for an object that is not a Constraint, or when no factory exists;
		// the logged message is fixed text.
		if (obj instanceof Constraint) {
			Relation parent = ((Constraint) obj).getRelation();
		    DBEditorFactory factory = DBEditorFactoryRegistry.getEditFactory( parent, pr );
		    if( factory == null ){
		      DBModelerLog.log( "Cannot edit objects of type VIEW" );
		      return false;
		    }
		    factory.editDBObject( parent, pr, obj );
		    return true;
		}
		return false;
	}

}
