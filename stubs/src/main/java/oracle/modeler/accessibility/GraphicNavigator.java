// Plain stand-in for the diagram framework: moves the keyboard focus between a node's parts.
package oracle.modeler.accessibility;

public interface GraphicNavigator {
}
