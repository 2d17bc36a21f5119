// Plain stand-in for the diagram framework: a semantic delete handler that deletes nothing.
package oracle.modeler.controller.delete;

import java.util.Collection;

import ilog.views.IlvGraphic;

import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.BatchHandler;

public class DefaultSemanticDeleteHandler implements SemanticDeleteHandler {
  public boolean canSemanticDelete(GraphicGrouper grouper) {
    return false;
  }

  public BatchHandler batchSemanticDelete(ModelerContext context, Collection<IlvGraphic> graphics) {
    return null;
  }
}
