/*
 * Configures an edge that connects two join operands, each a RelationUsage or JoinObject node,
 * inside the same containing graphic bag. It builds its semantic model through JoinObjectCreator
 * and its mediator through JoinObjectCompositeMediator. It also registers itself as the link end
 * acceptor, so the two accept methods decide where such an edge may be drawn.
 */
package oracle.jdeveloper.dbmodeler.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import oracle.jdeveloper.dbmodeler.config.creator.JoinObjectCreator;
import oracle.jdeveloper.dbmodeler.config.structure.DatabaseStructureDataCreator;
import oracle.jdeveloper.dbmodeler.mediator.JoinObjectCompositeMediator;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.modeler.dif.EdgeGraphicBridge;
import oracle.modeler.dif.EndFinder;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.EdgeConfig;
import oracle.modeler.shape.config.LinkEndAcceptor;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.uml.config.AssociationGraphicBridge;

public class JoinObjectCompositeConfig extends EdgeConfig implements LinkEndAcceptor {

    @Override
    public String getId() {
        return "JoinObjectComposite";
    }

	@Override
	public boolean acceptOrigin(IlvPoint origin, IlvGraphic source) {
		return acceptNode(source);
	}

	@Override
	public boolean acceptDestination(IlvPoint destination,
			IlvGraphic source, IlvGraphic destinationNode) {
		// A destination qualifies only when it is a RelationUsage or JoinObject node, is not the
		// source itself, and shares the source's graphic bag. For example, an edge from a usage to
		// itself, or to a usage inside another container, is rejected.
		return acceptNode(destinationNode) && !source.equals(destinationNode) && haveSameParent(source, destinationNode);
	}
	
	private boolean acceptNode(IlvGraphic node) {
		Object type = ElementReferenceManager.getElementReferenceType(node);
		return "RelationUsage".equals(type) || "JoinObject".equals(type);
	}

	
	/**
	 * Returns false when either graphic is null or the source has no bag; otherwise the two bags
	 * are compared with equals.
	 */
	private boolean haveSameParent(IlvGraphic source, IlvGraphic destination){	
		if (source == null || destination == null || source.getGraphicBag() == null){
			return false;
		}
		return source.getGraphicBag().equals(destination.getGraphicBag());
	}
	
	@Override
	protected void initConfig() {
	    super.initConfig();
		putExtension(LinkEndAcceptor.class, this);
	        // Reuses the foreign key preference key and set rather than a set of its own.
	        putExtension( PreferencesProvider.class, 
	                        new DefaultPreferencesProvider("db-foreign-key", DatabaseModelerPreferences.getForeignKeyPreferences(), new PreferenceType[0]));

	   }
	
	@Override
	protected StructureDataCreator createStructureDataCreator() {
		return new DatabaseStructureDataCreator();
	}
	
	@Override
	protected EndFinder createEndFinder() {
		return null;
	}
	
	@Override
	protected EdgeGraphicBridge createGraphicBridge() {
		// The bridge is built from this config alone, so no label keys are given, unlike
		// JoinObjectLinkConfig.
		return new AssociationGraphicBridge(this);
	}
	
	@Override
	protected Mediator createMediator() {
		return new JoinObjectCompositeMediator(this);
	}


	@Override
	protected SemanticModelCreator createSemanticModelCreator() {
		return new JoinObjectCreator();
	}	

}
