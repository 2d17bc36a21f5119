// Plain stand-in for the diagram framework: a column of a table shape, by ID.
package oracle.modeler.shape.graphic.table;

public class TableColumn {
  private final String m_id;
  private String m_header;
  private boolean m_visible = true;

  public TableColumn(String id, String header) {
    m_id = id;
    m_header = header;
  }

  public String getId() {
    return m_id;
  }

  public String getHeader() {
    return m_header;
  }

  public boolean isVisible() {
    return m_visible;
  }

  public void setVisible(boolean visible) {
    m_visible = visible;
  }
}
