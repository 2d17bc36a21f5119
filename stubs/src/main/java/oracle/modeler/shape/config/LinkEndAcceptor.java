// Plain stand-in for the diagram framework: says which nodes a link drawn from the palette may
// start and end at.
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

public interface LinkEndAcceptor {
  boolean acceptOrigin(IlvPoint origin, IlvGraphic source);

  boolean acceptDestination(IlvPoint destination, IlvGraphic source, IlvGraphic destinationNode);
}
