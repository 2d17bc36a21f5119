// Plain stand-in for the IDE: the context menu a user opens, with its items by section.
package oracle.ide.controller;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;

import oracle.ide.Context;

public class ContextMenu {
  private final Context m_context;
  private final List<JMenuItem> m_items = new ArrayList<>();

  public ContextMenu(Context context) {
    m_context = context;
  }

  public Context getContext() {
    return m_context;
  }

  /** A menu item that runs the action in this menu's context. */
  public JMenuItem createMenuItem(IdeAction action) {
    JMenuItem item = new JMenuItem(action.getName());
    item.setMnemonic(action.getMnemonic());
    action.updateAction(m_context);
    item.setEnabled(action.isEnabled());
    item.addActionListener(e -> action.performAction(m_context));
    return item;
  }

  public void add(JMenuItem item) {
    m_items.add(item);
  }

  public void add(JMenuItem item, float section) {
    m_items.add(item);
  }

  public List<JMenuItem> getItems() {
    return new ArrayList<>(m_items);
  }
}
