/*
 * Configures the edges that link a join to its left and right operands in a database diagram. The
 * abstract base supplies the graphic bridge, property updater, end finder, link acceptor and
 * editing. The nested Left and Right subclasses differ only in their id and mediator. The end
 * finder reads getId to decide which operand of the join is the destination, so an id other than
 * the two shown leaves no destination. initConfig registers a selection type named after the id,
 * so each side is selected as its own type.
 */
package oracle.jdeveloper.dbmodeler.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.ide.Context;
import oracle.ide.db.dialogs.DBEditorFactory;
import oracle.ide.db.dialogs.DBEditorFactoryRegistry;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.sql.FromObject;
import oracle.javatools.db.sql.JoinObject;
import oracle.jdeveloper.dbmodeler.DBModelerLog;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.config.delete.DatabaseModelerDeleteHandler;
import oracle.jdeveloper.dbmodeler.config.edit.DBModelerEditPropertiesHandler;
import oracle.jdeveloper.dbmodeler.config.edit.DBObjectEditor;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.jdeveloper.dbmodeler.mediator.JoinObjectLinkMediator;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.jdeveloper.dbmodeler.preference.ui.JoinLinkOptions;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.edit.EditPropertiesHandler;
import oracle.modeler.controller.select.DefaultSelectionType;
import oracle.modeler.controller.select.SelectionType;
import oracle.modeler.dif.EdgeGraphicBridge;
import oracle.modeler.dif.EndFinder;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.shape.config.EdgePropertyUpdater;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.LinkEndAcceptor;
import oracle.modeler.uml.config.AssociationGraphicBridge;

public abstract class JoinObjectLinkConfig extends DatabaseModelerEdgeConfig implements LinkEndAcceptor, DBObjectEditor  {

	@Override
	protected EdgeGraphicBridge createGraphicBridge() {
		// Only the stereotype label is given, in the second of the three arrays; the property
		// updater links it to BASE_DBMODELER_SHOW_STEREOTYPE_TRUE.
		return new AssociationGraphicBridge(this, null, new String[] { "stereotype" }, null );
	}

	@Override
	protected GraphicPropertyUpdater createGraphicPropertyUpdater(){
		return new EdgePropertyUpdater(this, new PreferenceDefinition[]{
				DatabaseModelerPreferences.BASE_DBMODELER_SHOW_STEREOTYPE_TRUE
			}, new String[] { "stereotype" });
	}

	@Override
	protected EndFinder createEndFinder() {
		return new EndFinder() {

			// The referenced object is the FromObject that wraps the join. It becomes the source
			// end, typed as JoinObject, and the chosen operand becomes the destination. Returns
			// null when the object is not a FromObject.
			@Override
			public ElementReference[] findEnds(ModelerContext context,
					ElementReference ref) {
				DBObject obj = (DBObject) ref.get(context.getIdeContext());
				if (obj instanceof FromObject) {
					ElementReferenceFactory erf = context.getExtension(ElementReferenceFactory.class);
					FromObject src = (FromObject) obj;
					FromObject dst = null;
					// Assumes the FromObject's expression is a JoinObject; any other expression
					// fails this cast with ClassCastException.
					JoinObject join = (JoinObject) src.getExpression();		
					// For a Left instance the destination is the join's left expression; for a
					// Right instance it is the right expression.
					if (getId().equals("JoinEdgeLeft")){
						dst = join.getLeftExpression();
					} else if (getId().equals("JoinEdgeRight")){
						dst = join.getRightExpression();
					}
					// Thrown when the chosen operand is null, or when the id matches neither side.
					if (dst == null) {
						throw new IllegalStateException("Dangling Join object");
					}
					String srcType = "JoinObject";					
					// A nested join operand is typed JoinObject and any other operand
					// RelationUsage; these are the two node types that JoinObjectCompositeConfig
					// accepts.
					String dstType = (dst.getExpression() instanceof JoinObject)
							?  "JoinObject"
							: "RelationUsage";
					return new ElementReference[] {
							erf.createFromElement(new DBObjectWrapper(src, srcType)),
							erf.createFromElement(new DBObjectWrapper(dst, dstType)) };
				}
				return null;
			}
		};
	}

	public static class Left extends JoinObjectLinkConfig {

		public String getId() {
			return "JoinEdgeLeft";
		}

		@Override
		protected Mediator createMediator() {
			return new JoinObjectLinkMediator.Left(this);
		}
	}

	public static class Right extends JoinObjectLinkConfig {

		public String getId() {
			return "JoinEdgeRight";
		}

		@Override
		protected Mediator createMediator() {
			return new JoinObjectLinkMediator.Right(this);
		}		
	}

	@Override
	public boolean acceptOrigin(IlvPoint origin, IlvGraphic source) {
		// Any origin and destination are accepted; unlike FKConfig, no node type is checked.
		return true;
	}

	@Override
	public boolean acceptDestination(IlvPoint destination, IlvGraphic source, IlvGraphic destinationNode) {
		return true;
	}	
	
	@Override
	protected void initConfig() {
        super.initConfig();
		putExtension(SemanticDeleteHandler.class, new DatabaseModelerDeleteHandler());
		putExtension(LinkEndAcceptor.class, this);
		putExtension( PreferencesProvider.class, 
		                new DefaultPreferencesProvider("db-joinobjectlink", DatabaseModelerPreferences.getJoinObjectLinkPreferences(), new PreferenceType[0]));
		// Left and Right override getId, so this registers JoinEdgeLeft or JoinEdgeRight as the
		// selection type.
		putExtension(SelectionType.class, new DefaultSelectionType( this.getId() ));
		putExtension( EditPropertiesHandler.class, new DBModelerEditPropertiesHandler( this ) );	
		putExtension( PanelContentHandler.class, new JoinLinkOptions( "JoinLinkOptions" ) );
	
	}
	
	@Override
	public boolean editObject(Context context, DBObjectProvider pr, DBObject obj) {
		// Edits a FromObject through the schema object that owns it. Returns false for other
		// objects, or when no editor factory is registered for that owner and provider.
		if (obj instanceof FromObject) {
			FromObject from = (FromObject) obj;
			SchemaObject owner = DBModelerUtil.getSchemaObjectOwner(from);
		    DBEditorFactory factory = DBEditorFactoryRegistry.getEditFactory( owner, pr );
		    if( factory == null ){
		      DBModelerLog.log( "Cannot edit objects of type VIEW" );
		      return false;
		    }
		    factory.editDBObject( owner, pr, from);
		    return true;
		}
		return false;
	}	

}
