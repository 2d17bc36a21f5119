// Plain stand-in for the diagram framework: gives the delegate that lays out a compartment.
package oracle.modeler.shape.graphic.table;

public interface TableShapeDelegateProvider {
  TableShapeDelegate getTableDelegate(TableGraphic tableGraphic);
}
