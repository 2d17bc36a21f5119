// Plain stand-in for the diagram framework: finds the elements at the ends of an edge's element.
package oracle.modeler.dif;

import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;

public interface EndFinder {
  /** The references of the source and destination, or null when the edge has no ends. */
  ElementReference[] findEnds(ModelerContext context, ElementReference ref);
}
