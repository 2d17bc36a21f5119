// Plain stand-in for the IDE's helpers: an iterator seen as an enumeration.
package oracle.bm.util;

import java.util.Enumeration;
import java.util.Iterator;

public class EnumerationIteratorAdapter implements Enumeration {
  private final Iterator m_iterator;

  public EnumerationIteratorAdapter(Iterator iterator) {
    m_iterator = iterator;
  }

  public boolean hasMoreElements() {
    return m_iterator.hasNext();
  }

  public Object nextElement() {
    return m_iterator.next();
  }
}
