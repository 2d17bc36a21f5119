// Plain stand-in for the diagram framework: lays out a table shape: its columns and cells.
package oracle.modeler.shape.graphic.table;

public interface TableShapeDelegate {
  void attach(TableShape tableShape);

  void detach(TableShape tableShape);

  int getRowCount(TableShape tableShape);

  float getRowHeight(TableShape tableShape, int row);

  TableCell getCell(TableHeader tableHeader, TableColumn column);

  TableCell getCell(TableShape tableShape, TableColumn column, int rowIndex);

  float getHeaderHeight(TableHeader tableHeader);
}
