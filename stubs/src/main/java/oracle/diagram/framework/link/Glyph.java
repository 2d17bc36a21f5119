// Plain stand-in for the diagram framework: the mark drawn at an end of a link.
package oracle.diagram.framework.link;

public abstract class Glyph {
  @Override
  public String toString() {
    return getClass().getSimpleName();
  }
}
