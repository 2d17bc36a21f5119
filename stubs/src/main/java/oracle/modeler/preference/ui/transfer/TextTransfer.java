// Plain stand-in for the diagram framework: a text field bound to a preference shown as text.
package oracle.modeler.preference.ui.transfer;

import javax.swing.text.JTextComponent;

import oracle.diagram.framework.preference.PreferenceDefinition;

/** The text is the value of a String preference; subclasses convert other values to and from it. */
public class TextTransfer extends Transfer {
  private final JTextComponent m_field;

  public TextTransfer(PreferenceDefinition definition, JTextComponent field) {
    super(definition);
    m_field = field;
  }

  @Override
  public void setValue(Object value) {
    m_field.setText(toText(value));
  }

  @Override
  public Object getValue() {
    return fromText(m_field.getText());
  }

  protected String toText(Object value) {
    return String.valueOf(value);
  }

  protected Object fromText(String text) {
    return text;
  }
}
