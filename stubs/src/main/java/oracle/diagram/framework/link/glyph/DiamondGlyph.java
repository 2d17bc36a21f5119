// Plain stand-in for the diagram framework: a diamond at a link's end, filled or not.
package oracle.diagram.framework.link.glyph;

import oracle.diagram.framework.link.Glyph;

public class DiamondGlyph extends Glyph {
  private final boolean m_filled;

  public DiamondGlyph(boolean filled) {
    m_filled = filled;
  }

  @Override
  public String toString() {
    return (m_filled ? "Filled" : "Open") + super.toString();
  }
}
