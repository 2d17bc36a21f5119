// Plain stand-in for the diagram framework: a cell drawn in a table shape.
package oracle.modeler.shape.graphic.table;

import ilog.views.IlvGraphic;

public abstract class TableCell {
  public enum HorizontalAlign {
    LEFT, CENTER, RIGHT
  }

  public enum VerticalAlign {
    TOP, CENTER, BOTTOM
  }

  private final String m_id;
  private IlvGraphic m_graphic;

  protected TableCell(String id, IlvGraphic graphic) {
    m_id = id;
    m_graphic = graphic;
  }

  public String getId() {
    return m_id;
  }

  public IlvGraphic getGraphic() {
    return m_graphic;
  }

  public void setAlign(HorizontalAlign horizontal, VerticalAlign vertical) {
  }
}
