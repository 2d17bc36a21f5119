// Plain stand-in for the diagram framework: extensions a diagram type adds to its diagram config.
package oracle.modeler.config;

import java.util.Map;
import java.util.Set;

public interface DiagramExtension {
  Set<ExtensionCombiner<?>> getCombiners();

  Map<Class<?>, Object> getExtensions(ModelerConfig diagramConfig);
}
