// Plain stand-in for the diagram framework: an option page's Swing panel and its transfers.
package oracle.modeler.preference.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.preference.ui.transfer.Transfer;

public class TransferPanel extends JPanel {
  private final List<Transfer> m_transfers = new ArrayList<>();

  protected void registerTransfer(Transfer transfer) {
    m_transfers.add(transfer);
  }

  /**
   * Shows in each control of one of the preferences the store's value of its preference, or the
   * preference's default when the store has none (a store of other preferences).
   */
  void load(PreferenceStore store, List<PreferenceDefinition> preferences) {
    for (Transfer transfer : m_transfers) {
      PreferenceDefinition definition = transfer.getPreferenceDefinition();
      if (!preferences.contains(definition)) {
        continue;
      }
      Object value = store.getPreferenceValue(definition);
      if (value == null) {
        value = definition.getDefaultValue();
      }
      if (value != null) {
        transfer.setValue(value);
      }
    }
  }

  /**
   * Puts the value of each control of one of the preferences under its preference; a control
   * showing no value is left out.
   */
  void collectValues(Map<PreferenceDefinition, Object> values, List<PreferenceDefinition> preferences) {
    for (Transfer transfer : m_transfers) {
      Object value = transfer.getValue();
      if (value != null && preferences.contains(transfer.getPreferenceDefinition())) {
        values.put(transfer.getPreferenceDefinition(), value);
      }
    }
  }
}
