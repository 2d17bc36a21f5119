// Plain stand-in for the diagram framework: a combo box whose selected position is the value.
package oracle.modeler.preference.ui.transfer;

import javax.swing.JComboBox;

import oracle.diagram.framework.preference.PreferenceDefinition;

/** Value n selects the n-th item (from 0); a value without an item selects nothing. */
public class ComboBoxIndexTransfer extends Transfer {
  private final JComboBox<?> m_comboBox;

  public ComboBoxIndexTransfer(PreferenceDefinition definition, JComboBox<?> comboBox) {
    super(definition);
    m_comboBox = comboBox;
  }

  @Override
  public void setValue(Object value) {
    int index = value instanceof Number ? ((Number) value).intValue() : -1;
    m_comboBox.setSelectedIndex(index >= 0 && index < m_comboBox.getItemCount() ? index : -1);
  }

  @Override
  public Object getValue() {
    int index = m_comboBox.getSelectedIndex();
    return index < 0 ? null : Integer.valueOf(index);
  }
}
