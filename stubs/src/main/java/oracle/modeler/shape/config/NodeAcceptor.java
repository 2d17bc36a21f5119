// Plain stand-in for the diagram framework: says which types of nodes a node may contain.
package oracle.modeler.shape.config;

public interface NodeAcceptor {
  boolean acceptNodeType(String nodeType);
}
