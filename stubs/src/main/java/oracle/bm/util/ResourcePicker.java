// Plain stand-in for the IDE's helpers: puts a bundle's texts on the named parts of a panel.
package oracle.bm.util;

import java.awt.Component;
import java.awt.Container;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * Keys are the component's name plus ".text", ".mnemonic" (one character) or, for the items of a
 * combo box, ".0", ".1", ... A value "@>KEY" stands for the string at KEY.
 */
public class ResourcePicker {
  private final ResourceBundle m_bundle;

  public ResourcePicker(ResourceBundle bundle) {
    m_bundle = bundle;
  }

  public String getString(String key) {
    return m_bundle.getString(key);
  }

  /**
   * Walks root and everything inside it; each named button or label gets its text and mnemonic,
   * each named combo box its items, from the bundle's keys for that name. Names the bundle does
   * not know are left as they are.
   */
  public void start(Container root) {
    pick(root);
  }

  private void pick(Component c) {
    String name = c.getName();
    if (name != null) {
      String text = find(name + ".text");
      String mnemonic = find(name + ".mnemonic");
      char key = mnemonic == null || mnemonic.isEmpty() ? 0 : mnemonic.charAt(0);
      if (c instanceof AbstractButton) {
        AbstractButton button = (AbstractButton) c;
        if (text != null) {
          button.setText(text);
        }
        if (key != 0) {
          button.setMnemonic(key);
        }
      } else if (c instanceof JLabel) {
        JLabel label = (JLabel) c;
        if (text != null) {
          label.setText(text);
        }
        if (key != 0) {
          label.setDisplayedMnemonic(key);
        }
      } else if (c instanceof JComboBox && find(name + ".0") != null) {
        fillItems((JComboBox<?>) c, name);
      }
    }
    if (c instanceof Container && !(c instanceof JComboBox)) {
      for (Component child : ((Container) c).getComponents()) {
        pick(child);
      }
    }
  }

  /** Replaces the items with the texts NAME.0, NAME.1, ... keeping the selected position. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void fillItems(JComboBox combo, String name) {
    int selected = combo.getSelectedIndex();
    combo.removeAllItems();
    String item;
    for (int i = 0; (item = find(name + "." + i)) != null; i++) {
      combo.addItem(item);
    }
    combo.setSelectedIndex(selected < combo.getItemCount() ? selected : -1);
  }

  /** The string at key, following "@>" references, or null when the bundle has none. */
  private String find(String key) {
    for (int hops = 0; hops < 10 && m_bundle.containsKey(key); hops++) {
      String value = m_bundle.getString(key);
      if (!value.startsWith("@>")) {
        return value;
      }
      key = value.substring(2);
    }
    return null;
  }
}
