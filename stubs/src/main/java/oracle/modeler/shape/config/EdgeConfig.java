// Plain stand-in for the diagram framework: the config of a kind of edge; initConfig() keeps what
// each create* factory gives as an extension.
package oracle.modeler.shape.config;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.EdgeGraphicBridge;
import oracle.modeler.dif.EndFinder;
import oracle.modeler.dnd.DiagramExplorerDropParticipant;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.Mediator;

public abstract class EdgeConfig extends ModelerConfig {
  @Override
  protected void initConfig() {
    putExtension(Mediator.class, createMediator());
    putExtension(SemanticModelCreator.class, createSemanticModelCreator());
    putExtension(EdgeGraphicBridge.class, createGraphicBridge());
    putExtension(GraphicPropertyUpdater.class, createGraphicPropertyUpdater());
    putExtension(EndFinder.class, createEndFinder());
    putExtension(StructureDataCreator.class, createStructureDataCreator());
    putExtension(DiagramExplorerDropParticipant.class, createDiagramExplorerDropParticipant());
  }

  protected Mediator createMediator() {
    return null;
  }

  protected SemanticModelCreator createSemanticModelCreator() {
    return null;
  }

  protected EdgeGraphicBridge createGraphicBridge() {
    return null;
  }

  protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
    return null;
  }

  protected EndFinder createEndFinder() {
    return null;
  }

  protected StructureDataCreator createStructureDataCreator() {
    return null;
  }

  protected DiagramExplorerDropParticipant createDiagramExplorerDropParticipant() {
    return null;
  }
}
