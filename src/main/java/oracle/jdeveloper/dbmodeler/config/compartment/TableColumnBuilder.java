/*
 * Holds the settings for one table column and creates a new TableColumn from them on each build
 * call. Two factories cover text columns and fixed-width icon columns, and the setters can adjust
 * either one before build.
 */
package oracle.jdeveloper.dbmodeler.config.compartment;

import oracle.modeler.shape.graphic.table.TableColumn;

public final class TableColumnBuilder {
  
  private String m_columnId;
  private String m_columnName;
  private boolean m_editable;
  private boolean m_fixedWidth;
  private int m_initialWidth;
  private int m_minWidth;
  
  protected static final int DEFAULT_SPACING = 2;
  protected static final int DEFAULT_ICON_SIZE = 15;
  
  /**
   * Columns default to editable and resizable; both widths stay 0 until a factory or a setter
   * assigns them.
   */
  private TableColumnBuilder(String columnId) {
    super();
    m_editable = true;
    m_fixedWidth = false;
    m_columnId = columnId;
  }
  
  /**
   * Text columns start 30 wide, with a minimum width of 5.
   */
  public static final TableColumnBuilder newTextColumnBuilder(String id, String name) {
    TableColumnBuilder builder = new TableColumnBuilder(id);
    builder.setName(name);
    builder.setMinWidth(5);
    builder.setInitialWidth(30);
    return builder;
  }
  
  /**
   * Icon columns are 15 wide, fixed in width, not editable and have an empty header name.
   */
  public static final TableColumnBuilder newIconColumnBuilder(String id) {
    TableColumnBuilder builder = new TableColumnBuilder(id);
    builder.setName("");
    builder.setMinWidth(DEFAULT_ICON_SIZE);
    builder.setInitialWidth(DEFAULT_ICON_SIZE);
    builder.setEditable(false);
    builder.setFixedWidth(true);
    return builder;
  }
  
  public String getId() {
    return m_columnId;
  }
  
  public void setName(String name) {
    m_columnName = name;
  }
  
  public String getName() {
    return m_columnName;
  }
  
  public void setEditable(boolean editable) {
    m_editable = editable;
  }
  
  public void setFixedWidth(boolean fixedWidth) {
    m_fixedWidth = fixedWidth;
  }
  
  public void setInitialWidth(int initialWidth) {
    m_initialWidth = initialWidth;
  }

  public void setMinWidth(int minWidth) {
    m_minWidth = minWidth;
  }

  /**
   * Each call yields a new column, so one builder can serve several shapes.
   */
  public TableColumn build() {
    TableColumn column = new TableColumn(m_columnId);
    column.setEditable(m_editable);
    column.setFixedWidth(m_fixedWidth);
    column.setWidth(m_initialWidth);
    column.setMinWidth(m_minWidth);
    return column;
  }
  
  @Override
  public String toString() {
    return m_columnId;
  }
  
  /**
   * The hash depends only on the column id, so builders with equal ids hash alike.
   */
  @Override public int hashCode() {
    return m_columnId.hashCode();
  }  
}
