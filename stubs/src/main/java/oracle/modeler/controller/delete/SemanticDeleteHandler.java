// Plain stand-in for the diagram framework: deletes the model elements of selected graphics.
package oracle.modeler.controller.delete;

import java.util.Collection;

import ilog.views.IlvGraphic;

import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.BatchHandler;

public interface SemanticDeleteHandler {
  boolean canSemanticDelete(GraphicGrouper grouper);

  /** The deletion of the graphics' elements, to run; or null when there is nothing to delete. */
  BatchHandler batchSemanticDelete(ModelerContext context, Collection<IlvGraphic> graphics);
}
