// Plain stand-in for the diagram framework: keyboard navigation over a node's parts.
package oracle.modeler.shape.config;

import oracle.modeler.accessibility.GraphicNavigator;

public class MGGraphicNavigator implements GraphicNavigator {
}
