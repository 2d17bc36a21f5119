// Plain stand-in for the diagram framework: a number spinner bound to an Integer preference.
package oracle.modeler.preference.ui.transfer;

import java.text.ParseException;

import javax.swing.JSpinner;

import oracle.diagram.framework.preference.PreferenceDefinition;

public class IntegerSpinnerTransfer extends Transfer {
  private final JSpinner m_spinner;

  public IntegerSpinnerTransfer(PreferenceDefinition definition, JSpinner spinner) {
    super(definition);
    m_spinner = spinner;
  }

  @Override
  public void setValue(Object value) {
    m_spinner.setValue(value);
  }

  /** Takes text typed in the spinner first; text that is no number leaves the last value. */
  @Override
  public Object getValue() {
    try {
      m_spinner.commitEdit();
    } catch (ParseException e) {
      // The spinner keeps its last valid value.
    }
    return ((Number) m_spinner.getValue()).intValue();
  }
}
