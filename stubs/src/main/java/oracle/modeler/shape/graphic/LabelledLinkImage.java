// Plain stand-in for the diagram framework: a link with named labels (name, stereotype, end
// multiplicities, ...), end glyphs and a line style.
package oracle.modeler.shape.graphic;

import java.util.ArrayList;
import java.util.List;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import oracle.diagram.framework.link.Glyph;

public class LabelledLinkImage extends IlvLinkImage implements IlvGraphicBag {
  private final List<SingleLineText> m_labels = new ArrayList<>();
  private Glyph m_originGlyph;
  private Glyph m_destinationGlyph;
  private float[] m_lineStyle;

  public LabelledLinkImage(IlvGraphic from, IlvGraphic to, IlvPoint[] points) {
    super(from, to, true);
  }

  /** Adds a label of the name, empty. */
  public void addLabel(String name) {
    SingleLineText label = new SingleLineText(name);
    label.setGraphicBag(this);
    m_labels.add(label);
  }

  public SingleLineText getLabel(String name) {
    return (SingleLineText) getObject(name);
  }

  public IlvGraphic getObject(String name) {
    for (SingleLineText label : m_labels) {
      if (label.getName().equals(name)) {
        return label;
      }
    }
    return null;
  }

  public List<SingleLineText> getLabels() {
    return new ArrayList<>(m_labels);
  }

  /** Sets the label's text; null empties it. */
  public void setLabelText(String name, String text) {
    getLabel(name).setLabel(text == null ? "" : text);
  }

  public void setOriginGlyph(Glyph glyph) {
    m_originGlyph = glyph;
  }

  public Glyph getDestinationGlyph() {
    return m_destinationGlyph;
  }

  public void setDestinationGlyph(Glyph glyph) {
    m_destinationGlyph = glyph;
  }

  public void setLineStyle(float[] style) {
    m_lineStyle = style;
  }
}
