// Plain stand-in for the IDE's helpers: reads texts from a resource bundle.
package oracle.bm.util;

import java.util.ResourceBundle;

public class ResourcePicker {
  private final ResourceBundle m_bundle;

  public ResourcePicker(ResourceBundle bundle) {
    m_bundle = bundle;
  }

  public String getString(String key) {
    return m_bundle.getString(key);
  }
}
