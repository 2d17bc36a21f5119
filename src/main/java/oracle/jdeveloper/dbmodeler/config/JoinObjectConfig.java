/*
 * Configures the node shape for a join object in a database diagram, drawn as a classifier with a
 * stereotype label and an information compartment. initConfig adds the join object preference
 * provider and options panel after the superclass setup. The graphic property updater links the
 * visibility of the stereotype and of the compartment to preferences. editObject opens the editor
 * of the schema object that owns an alias fragment. No explorer drop participant is created for
 * this shape.
 */
package oracle.jdeveloper.dbmodeler.config;

import java.net.URL;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.ide.Context;
import oracle.ide.db.dialogs.DBEditorFactory;
import oracle.ide.db.dialogs.DBEditorFactoryRegistry;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.sql.AliasFragment;
import oracle.jdeveloper.dbmodeler.DBModelerLog;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.config.structure.DatabaseStructureDataCreator;
import oracle.jdeveloper.dbmodeler.mediator.JoinObjectMediator;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.jdeveloper.dbmodeler.preference.ui.JoinObjectOptions;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.dnd.DiagramExplorerDropParticipant;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.uml.config.ClassifierGraphicBridge;
import oracle.modeler.uml.config.ClassifierPropertyUpdater;
import oracle.modeler.uml.preference.UMLPreferences;

public class JoinObjectConfig extends DatabaseModelerNodeConfig {

    /**
     * Label key of the compartment whose visibility the property updater links to
     * UMLPreferences.SHOW_ATTRIBUTES.
     */
    public final static String SHAPE_LIST_INFO    = "InformationCompartment";
    
	  @Override
	  protected void initConfig() {
		      super.initConfig();
	        putExtension( PreferencesProvider.class, 
	                                    new DefaultPreferencesProvider("db-joinobject", DatabaseModelerPreferences.getJoinObjectPreferences(), new PreferenceType[0]));

	        putExtension( PanelContentHandler.class, new JoinObjectOptions( "JoinObjectOptions" ) );

	  }
	
	@Override
	protected DiagramExplorerDropParticipant createDiagramExplorerDropParticipant() {
		return null;
	}	
	
	@Override
	protected StructureDataCreator createStructureDataCreator() {
		return new DatabaseStructureDataCreator();
	}	
	
	@Override
	public Mediator createMediator() {
		return new JoinObjectMediator(this);
	}

	/**
	 * Only alias fragments are edited: the fragment's owning schema object selects the editor
	 * factory and is edited with the fragment passed along. Returns false for other objects, or
	 * when the registry has no factory for that owner and provider.
	 */
	public boolean editObject(Context context, DBObjectProvider pr, DBObject obj) {
		if (obj instanceof AliasFragment) {
			AliasFragment frag = (AliasFragment) obj;
			SchemaObject owner = DBModelerUtil.getSchemaObjectOwner(frag);
		    DBEditorFactory factory = DBEditorFactoryRegistry.getEditFactory( owner, pr );
		    if( factory == null ){
		      DBModelerLog.log( "Cannot edit objects of type VIEW" );
		      return false;
		    }
		    factory.editDBObject( owner, pr, frag);
		    return true;
		}
		return false;
	}	

	@Override
	protected GraphicPropertyUpdater createGraphicPropertyUpdater(){
		
	    // Preferences and label keys are listed in the same order: the stereotype goes with
	    // BASE_DBMODELER_SHOW_STEREOTYPE_TRUE, and the information compartment goes with
	    // SHOW_ATTRIBUTES.
	    return new ClassifierPropertyUpdater(this, new PreferenceDefinition[]{
		        DatabaseModelerPreferences.BASE_DBMODELER_SHOW_STEREOTYPE_TRUE,
				UMLPreferences.SHOW_ATTRIBUTES
			}, new String[] { "stereotype", 
                            SHAPE_LIST_INFO
	                });
	}	

	@Override
	protected NodeGraphicBridge createGraphicBridge() {
	    return new ClassifierGraphicBridge(this, null, null, null, null, new String[] {  }, new String[] { }) ;
	}

    @Override
    public String getId() {
        return "JoinObject";
    }

    @Override
    public URL getOverlayIcon() {
        // The path starts with a slash, so it is resolved from the classpath root;
        // Class.getResource returns null if the image is absent.
        return getClass().getResource( "/oracle/jdeveloper/dbmodeler/diagram/images/relationshipUsage.svg");
    }

}
