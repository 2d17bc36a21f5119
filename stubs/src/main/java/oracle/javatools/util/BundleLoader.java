// Plain stand-in for the IDE's helpers: loads a resource bundle with a class loader.
package oracle.javatools.util;

import java.util.ResourceBundle;

public class BundleLoader {
  public static ResourceBundle getBundle(String name, ClassLoader loader) {
    return ResourceBundle.getBundle(name, java.util.Locale.getDefault(), loader);
  }
}
