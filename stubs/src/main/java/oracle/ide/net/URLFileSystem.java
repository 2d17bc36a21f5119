// Plain stand-in for the IDE: compares file locations.
package oracle.ide.net;

import java.net.URL;
import java.util.Objects;

public class URLFileSystem {
  public static boolean equals(URL a, URL b) {
    return Objects.equals(a == null ? null : a.toExternalForm(), b == null ? null : b.toExternalForm());
  }
}
