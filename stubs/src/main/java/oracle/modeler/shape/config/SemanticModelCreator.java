// Plain stand-in for the diagram framework: makes the model element of a graphic created from the
// palette (or calls the creation off).
package oracle.modeler.shape.config;

public interface SemanticModelCreator {
  void attachModel(CreateContext createContext);
}
