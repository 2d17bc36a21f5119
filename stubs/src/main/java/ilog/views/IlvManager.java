// Plain stand-in for the graphics library: a graphic that holds other graphics in order.
package ilog.views;

import java.util.ArrayList;
import java.util.List;

public class IlvManager extends IlvGraphic implements IlvGraphicBag {
  private final List<IlvGraphic> m_objects = new ArrayList<>();

  public void addObject(IlvGraphic graphic, boolean redraw) {
    graphic.setGraphicBag(this);
    m_objects.add(graphic);
  }

  public void removeObject(IlvGraphic graphic, boolean redraw) {
    m_objects.remove(graphic);
    graphic.setGraphicBag(null);
  }

  public IlvGraphic getObject(String name) {
    for (IlvGraphic graphic : m_objects) {
      if (name.equals(graphic.getName())) {
        return graphic;
      }
    }
    return null;
  }

  /** The graphics directly in this manager, in the order they were added. */
  public List<IlvGraphic> getObjectList() {
    return new ArrayList<>(m_objects);
  }
}
