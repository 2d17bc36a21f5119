// Plain stand-in for the diagram framework: the config of a kind of node; initConfig() keeps what
// each create* factory gives as an extension.
package oracle.modeler.shape.config;

import java.net.URL;

import oracle.modeler.accessibility.DefaultGraphicDescriptorCreator;
import oracle.modeler.accessibility.GraphicDescriptorCreator;
import oracle.modeler.accessibility.GraphicNavigator;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.dnd.DiagramExplorerDropParticipant;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.Mediator;

public abstract class NodeConfig extends ModelerConfig {
  @Override
  protected void initConfig() {
    putExtension(Mediator.class, createMediator());
    putExtension(SemanticModelCreator.class, createSemanticModelCreator());
    putExtension(NodeGraphicBridge.class, createGraphicBridge());
    putExtension(GraphicPropertyUpdater.class, createGraphicPropertyUpdater());
    putExtension(MemberHideShowHandler.class, createHideShowHandler());
    putExtension(GraphicDescriptorCreator.class, createGraphicDescriptorCreator());
    putExtension(GraphicNavigator.class, createGraphicNavigator());
    putExtension(StructureDataCreator.class, createStructureDataCreator());
    putExtension(DiagramExplorerDropParticipant.class, createDiagramExplorerDropParticipant());
  }

  protected Mediator createMediator() {
    return null;
  }

  protected SemanticModelCreator createSemanticModelCreator() {
    return null;
  }

  protected NodeGraphicBridge createGraphicBridge() {
    return null;
  }

  protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
    return null;
  }

  protected MemberHideShowHandler createHideShowHandler() {
    return null;
  }

  /** A config without its own describes a part by the text it shows. */
  protected GraphicDescriptorCreator createGraphicDescriptorCreator() {
    return new DefaultGraphicDescriptorCreator(null, "");
  }

  protected GraphicNavigator createGraphicNavigator() {
    return null;
  }

  protected StructureDataCreator createStructureDataCreator() {
    return null;
  }

  protected DiagramExplorerDropParticipant createDiagramExplorerDropParticipant() {
    return null;
  }

  /** The icon drawn over the config's nodes, or null. */
  public URL getOverlayIcon() {
    return null;
  }

  /** Whether nodes of this config may stand on the diagram itself, not only inside other nodes. */
  protected boolean isDiagramRoot() {
    return true;
  }
}
