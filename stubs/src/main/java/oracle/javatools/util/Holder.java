// Plain stand-in for the IDE's helpers: holds a value set by the callee.
package oracle.javatools.util;

public class Holder<T> {
  private T m_value;

  public T get() {
    return m_value;
  }

  public void set(T value) {
    m_value = value;
  }
}
