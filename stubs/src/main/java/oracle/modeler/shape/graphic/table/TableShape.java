// Plain stand-in for the diagram framework: the rows and columns shown in a compartment; a row's
// text for a column is its property named by the column's ID.
package oracle.modeler.shape.graphic.table;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import ilog.views.IlvManager;
import ilog.views.IlvRect;

public class TableShape {
  private final IlvManager m_owner;
  private final List<TableColumn> m_columns = new ArrayList<>();
  private final List<TableRow> m_rows = new ArrayList<>();

  /** A table shape whose rows are graphics of owner. */
  public TableShape(IlvManager owner) {
    m_owner = owner;
  }

  public TableColumn getColumn(String id) {
    for (TableColumn column : m_columns) {
      if (column.getId().equals(id)) {
        return column;
      }
    }
    return null;
  }

  public void addColumn(TableColumn column) {
    m_columns.add(column);
  }

  public void removeAllColumns() {
    m_columns.clear();
  }

  public List<TableColumn> getColumns() {
    return new ArrayList<>(m_columns);
  }

  public void setColumnVisible(TableColumn column, boolean visible) {
    if (column != null) {
      column.setVisible(visible);
    }
  }

  public TableRow addRow(boolean redraw) {
    TableRow row = new TableRow(this);
    m_rows.add(row);
    m_owner.addObject(row, redraw);
    return row;
  }

  public void removeAllRows(boolean redraw) {
    for (TableRow row : m_rows) {
      m_owner.removeObject(row, redraw);
    }
    m_rows.clear();
  }

  public TableRow getRow(int index) {
    return m_rows.get(index);
  }

  public int getRowCount() {
    return m_rows.size();
  }

  public IlvRect boundingBox() {
    return new IlvRect(0, 0, 200, 16 * (m_rows.size() + 1));
  }

  public float getFontBasedRowHeight() {
    return 16f;
  }

  public TableCell getCachedTableCellForId(String id) {
    return null;
  }

  public Font getShapeFont() {
    return null;
  }

  public Color getShapeFontColor() {
    return null;
  }
}
