// Plain stand-in for the diagram framework: says whether a node is a container that nodes dropped
// on it go into.
package oracle.modeler.shape.config;

import ilog.views.IlvManager;

public interface ContainerExtension {
  boolean isVirtualRootContainer(IlvManager container);
}
