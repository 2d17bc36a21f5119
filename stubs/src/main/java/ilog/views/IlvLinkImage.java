// Plain stand-in for the graphics library: a link between two node graphics.
package ilog.views;

import java.awt.Graphics;

public class IlvLinkImage extends IlvGraphic {
  private IlvGraphic m_from;
  private IlvGraphic m_to;
  private boolean m_crossingEnabled = true;

  public IlvLinkImage(IlvGraphic from, IlvGraphic to, boolean oriented) {
    m_from = from;
    m_to = to;
  }

  public IlvGraphic getFrom() {
    return m_from;
  }

  public IlvGraphic getTo() {
    return m_to;
  }

  public void setCrossingEnabled(boolean crossingEnabled) {
    m_crossingEnabled = crossingEnabled;
  }

  /** Draws the link's line; the stand-in draws nothing. */
  protected void drawPolyline(Graphics g, IlvPoint[] points, int npoints, float lineWidth, int joinStyle, int capStyle,
                              float[] dashOffsets, IlvTransformer t, boolean inCurrentTransform) {
  }
}
