// Plain stand-in for the diagram framework: a cell showing a text.
package oracle.modeler.shape.graphic.table;

import java.awt.Color;
import java.awt.Font;

import ilog.views.graphic.IlvText;

public class TableCellLabel extends TableCell {
  public TableCellLabel(String id) {
    super(id, new IlvText());
  }

  public TableCellLabel(String id, String label) {
    this(id);
    setLabel(label);
  }

  public void setLabel(String label) {
    ((IlvText) getGraphic()).setLabel(label);
  }

  public void setFont(Font font) {
  }

  public void setFontColor(Color color) {
  }
}
