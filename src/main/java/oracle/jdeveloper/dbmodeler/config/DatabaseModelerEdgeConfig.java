/*
 * Base configuration for the database modeler's foreign key edges. It plugs in the database
 * structure data creator and the database explorer drop participant. During initConfig it
 * registers whatever LinkEndReparentor the subclass returns from createLinkEndReparentor.
 */
package oracle.jdeveloper.dbmodeler.config;

import ilog.views.IlvLinkImage;

import oracle.diagram.core.context.DiagramContext;
import oracle.jdeveloper.dbmodeler.config.structure.DatabaseDiagramExplorerDropParticipant;
import oracle.jdeveloper.dbmodeler.config.structure.DatabaseStructureDataCreator;
import oracle.modeler.dnd.DiagramExplorerDropParticipant;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.shape.config.EdgeConfig;
import oracle.modeler.shape.config.LinkEndReparentor;

/**
 * EdgeConfig super class for the database modeler edges (foreign keys)
 */
public abstract class DatabaseModelerEdgeConfig extends EdgeConfig {
    protected StructureDataCreator createStructureDataCreator() {
        return new DatabaseStructureDataCreator();
    }
    
    protected void initConfig() {
        super.initConfig();
        // The reparentor comes from an overridable factory method, so subclasses can change link
        // end behavior without overriding initConfig.
        putExtension(LinkEndReparentor.class, createLinkEndReparentor());
    }
    
    public void install(DiagramContext context) {
        super.install(context);
    }
    
    /**
     * This is the same explorer drop participant type that the schema object node config uses.
     */
    protected DiagramExplorerDropParticipant createDiagramExplorerDropParticipant() {
        return new DatabaseDiagramExplorerDropParticipant();
    }
    
    /**
     * Edge config sub classes would override the method
     * to provide its own LinkEndReparentor
     * Default refuses any reparenting
     * */
    protected LinkEndReparentor createLinkEndReparentor() {
        
        // The default reports that no link end can be reparented, refuses every reparent request
        // by returning false, and offers no undo.
        return new LinkEndReparentor() {
            @Override
            public boolean canReparentLinkEnd(IlvLinkImage target) {
                return false;
            }

            @Override
            public boolean reparentLinkEnd(IlvLinkImage target, boolean isSrc, EdgeContext context) {
                return false;
            }

            @Override
            public boolean supportsReparentLinkUndo() {
                return false;
            }
            
        };
        

       }
    
    
}
