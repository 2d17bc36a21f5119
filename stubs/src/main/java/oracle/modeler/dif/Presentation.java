// Plain stand-in for the diagram framework: how much a node shows.
package oracle.modeler.dif;

public enum Presentation {
  COMPACT, SYMBOLIC, EXPANDED
}
