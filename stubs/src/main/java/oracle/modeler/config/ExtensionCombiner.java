// Plain stand-in for the diagram framework: combines a diagram extension's value with the one a
// config has.
package oracle.modeler.config;

public interface ExtensionCombiner<T> {
  T combine(T configValue, T extensionValue);
}
