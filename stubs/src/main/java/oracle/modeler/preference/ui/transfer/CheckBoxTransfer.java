// Plain stand-in for the diagram framework: a check box bound to a Boolean preference.
package oracle.modeler.preference.ui.transfer;

import javax.swing.JCheckBox;

import oracle.diagram.framework.preference.PreferenceDefinition;

public class CheckBoxTransfer extends Transfer {
  private final JCheckBox m_checkBox;

  public CheckBoxTransfer(PreferenceDefinition definition, JCheckBox checkBox) {
    super(definition);
    m_checkBox = checkBox;
  }

  @Override
  public void setValue(Object value) {
    m_checkBox.setSelected(Boolean.TRUE.equals(value));
  }

  @Override
  public Object getValue() {
    return m_checkBox.isSelected();
  }
}
