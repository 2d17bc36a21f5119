// Plain stand-in for the IDE's helpers: string checks.
package oracle.javatools.util;

public class ModelUtil {
  public static boolean hasLength(String s) {
    return s != null && s.length() > 0;
  }
}
