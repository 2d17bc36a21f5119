// Plain stand-in for the graphics library: a text graphic.
package ilog.views.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

public class IlvText extends IlvGraphic {
  private String m_label = "";

  public String getLabel() {
    return m_label;
  }

  public void setLabel(String label) {
    m_label = label;
  }

  /** The text's box, at seven units a character. */
  public IlvRect boundingBox() {
    return new IlvRect(0, 0, 7 * m_label.length(), 16);
  }
}
