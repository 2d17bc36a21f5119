// Plain stand-in for the diagram framework: the editor of a true / false preference.
package oracle.diagram.framework.preference.propertyeditor;

import java.beans.PropertyEditorSupport;

public class BooleanPropertyEditor extends PropertyEditorSupport {
  private static final String[] TAGS = {"true", "false"};

  @Override
  public String[] getTags() {
    return TAGS.clone();
  }

  @Override
  public String getAsText() {
    Object value = getValue();
    return value == null ? "" : value.toString();
  }

  @Override
  public void setAsText(String text) {
    if ("true".equalsIgnoreCase(text)) {
      setValue(Boolean.TRUE);
    } else if ("false".equalsIgnoreCase(text)) {
      setValue(Boolean.FALSE);
    } else {
      throw new IllegalArgumentException("not a boolean: " + text);
    }
  }
}
