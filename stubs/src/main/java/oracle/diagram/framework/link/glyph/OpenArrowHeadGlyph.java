// Plain stand-in for the diagram framework: an open arrow head at a link's end.
package oracle.diagram.framework.link.glyph;

import oracle.diagram.framework.link.Glyph;

public class OpenArrowHeadGlyph extends Glyph {
}
