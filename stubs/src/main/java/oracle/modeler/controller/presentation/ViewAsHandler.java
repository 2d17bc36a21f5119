// Plain stand-in for the diagram framework: switches a node's presentation.
package oracle.modeler.controller.presentation;

public interface ViewAsHandler {
}
