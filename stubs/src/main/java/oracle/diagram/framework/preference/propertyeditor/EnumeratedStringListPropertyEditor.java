// Plain stand-in for the diagram framework: the editor of a preference whose value is the index
// of one of a list of strings taken from a bundle.
package oracle.diagram.framework.preference.propertyeditor;

import java.beans.PropertyEditorSupport;
import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The choices are the bundle's strings "KEY.0.text", "KEY.1.text", ... up to the first missing
 * index. The value is the Integer index of the chosen string.
 */
public class EnumeratedStringListPropertyEditor extends PropertyEditorSupport {
  private final String[] m_tags;

  public EnumeratedStringListPropertyEditor(ResourceBundle bundle, String key) {
    List<String> tags = new ArrayList<>();
    while (bundle.containsKey(key + "." + tags.size() + ".text")) {
      tags.add(bundle.getString(key + "." + tags.size() + ".text"));
    }
    if (tags.isEmpty()) {
      throw new MissingResourceException("no values under " + key + ".0.text",
                                         bundle.getClass().getName(), key + ".0.text");
    }
    m_tags = tags.toArray(new String[0]);
  }

  @Override
  public String[] getTags() {
    return m_tags.clone();
  }

  @Override
  public String getAsText() {
    Object value = getValue();
    if (value instanceof Integer && (Integer) value >= 0 && (Integer) value < m_tags.length) {
      return m_tags[(Integer) value];
    }
    return value == null ? "" : value.toString();
  }

  @Override
  public void setAsText(String text) {
    for (int i = 0; i < m_tags.length; i++) {
      if (m_tags[i].equals(text)) {
        setValue(Integer.valueOf(i));
        return;
      }
    }
    throw new IllegalArgumentException("not one of the choices: " + text);
  }
}
