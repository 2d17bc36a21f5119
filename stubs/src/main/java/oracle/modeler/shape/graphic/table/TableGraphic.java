// Plain stand-in for the diagram framework: a compartment of a node that shows a table shape laid
// out by a delegate (list or table layout).
package oracle.modeler.shape.graphic.table;

import oracle.modeler.shape.graphic.ListShape;

public class TableGraphic extends ListShape {
  private final TableShape m_tableShape = new TableShape(this);
  private TableShapeDelegate m_delegate;

  public TableGraphic(String name) {
    setName(name);
  }

  public TableShape getTableShape() {
    return m_tableShape;
  }

  /** Lays the shape out with the delegate: its columns are the delegate's. */
  public void setDelegate(TableShapeDelegate delegate) {
    if (m_delegate != null) {
      m_delegate.detach(m_tableShape);
    }
    m_delegate = delegate;
    if (delegate != null) {
      delegate.attach(m_tableShape);
    }
  }

  public void invalidate() {
  }
}
