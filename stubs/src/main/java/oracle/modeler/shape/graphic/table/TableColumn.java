// Plain stand-in for the diagram framework: a column of a table shape, by ID.
package oracle.modeler.shape.graphic.table;

public class TableColumn {
  private final String m_id;
  private boolean m_visible = true;
  private boolean m_editable = true;
  private boolean m_fixedWidth;
  private float m_width;
  private float m_minWidth;
  private float m_preferredWidth;

  public TableColumn(String id) {
    m_id = id;
  }

  public String getId() {
    return m_id;
  }

  public boolean isVisible() {
    return m_visible;
  }

  public void setVisible(boolean visible) {
    m_visible = visible;
  }

  public void setEditable(boolean editable) {
    m_editable = editable;
  }

  public void setFixedWidth(boolean fixedWidth) {
    m_fixedWidth = fixedWidth;
  }

  public float getWidth() {
    return m_width;
  }

  public void setWidth(float width) {
    m_width = width;
  }

  public void setMinWidth(float minWidth) {
    m_minWidth = minWidth;
  }

  public float getPreferredWidth() {
    return m_preferredWidth;
  }

  public void setPreferredWidth(float width) {
    m_preferredWidth = width;
  }
}
