// Plain stand-in for the diagram framework: a marker object; all objects of one class are equal.
package oracle.modeler.util;

public class IsoclassObject {
  @Override
  public boolean equals(Object obj) {
    return obj != null && obj.getClass() == getClass();
  }

  @Override
  public int hashCode() {
    return getClass().hashCode();
  }
}
