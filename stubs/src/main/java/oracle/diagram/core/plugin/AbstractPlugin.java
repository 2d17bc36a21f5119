// Plain stand-in for the diagram framework: a base for plugins of a diagram's configs.
package oracle.diagram.core.plugin;

public abstract class AbstractPlugin {
}
