// Plain stand-in for the diagram framework: a row of a table shape, with its label and the text
// of each column as a property named by the column's ID.
package oracle.modeler.shape.graphic.table;

import oracle.modeler.shape.graphic.ListShapeMember;

public class TableRow extends ListShapeMember {
  private final TableShape m_table;

  TableRow(TableShape table) {
    m_table = table;
  }

  public TableShape getTable() {
    return m_table;
  }
}
