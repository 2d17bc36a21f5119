// Plain stand-in for the graphics library: an enumeration of graphics.
package ilog.views;

import java.util.Iterator;
import java.util.List;

public class IlvGraphicEnumeration {
  private final Iterator<IlvGraphic> m_iterator;

  public IlvGraphicEnumeration(List<IlvGraphic> graphics) {
    m_iterator = graphics.iterator();
  }

  public boolean hasMoreElements() {
    return m_iterator.hasNext();
  }

  public IlvGraphic nextElement() {
    return m_iterator.next();
  }
}
