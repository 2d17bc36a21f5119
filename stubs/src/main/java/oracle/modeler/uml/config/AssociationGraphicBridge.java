// Plain stand-in for the diagram framework: builds an association link, with its labels.
package oracle.modeler.uml.config;

import oracle.modeler.shape.config.EdgeConfig;
import oracle.modeler.shape.config.LabelledEdgeGraphicBridge;

public class AssociationGraphicBridge extends LabelledEdgeGraphicBridge {
  public AssociationGraphicBridge(EdgeConfig config, String[] sourceIds, String[] centerIds, String[] destinationIds) {
    super(config, sourceIds, centerIds, destinationIds);
  }

  public AssociationGraphicBridge(EdgeConfig config) {
    this(config, null, null, null);
  }
}
