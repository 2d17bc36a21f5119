// Plain stand-in for the diagram framework: a cell showing a graphic, such as an icon.
package oracle.modeler.shape.graphic.table;

import ilog.views.IlvGraphic;

public class TableCellGraphic extends TableCell {
  public TableCellGraphic(String id, IlvGraphic graphic) {
    super(id, graphic);
  }
}
