// Plain stand-in for the diagram framework: a crow's foot at a link's end ("many").
package oracle.diagram.framework.link.glyph;

import oracle.diagram.framework.link.Glyph;

public class CrowsFootGlyph extends Glyph {
}
