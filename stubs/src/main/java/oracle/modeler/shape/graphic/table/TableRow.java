// Plain stand-in for the diagram framework: a row of a table shape, with its label and the text
// of each column as a property named by the column's ID.
package oracle.modeler.shape.graphic.table;

import oracle.modeler.shape.graphic.ListShapeMember;

public class TableRow extends ListShapeMember {
  private final TableShape m_table;
  private String m_label;

  TableRow(TableShape table) {
    m_table = table;
  }

  public TableShape getTable() {
    return m_table;
  }

  public String getLabel() {
    return m_label;
  }

  public void setLabel(String label) {
    m_label = label;
  }
}
