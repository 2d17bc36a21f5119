// Plain stand-in for the diagram framework: the header row of a table shape.
package oracle.modeler.shape.graphic.table;

public class TableHeader {
  public TableCell getCachedTableCellForId(String id) {
    return null;
  }

  public float getFontBasedHeaderHeight() {
    return 16f;
  }
}
