// Plain stand-in for the IDE: a menu action, shared by command ID, run by the first of its
// controllers that handles it.
package oracle.ide.controller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.Context;

public class IdeAction {
  private static final Map<Integer, IdeAction> s_actions = new HashMap<>();
  private final int m_commandId;
  private final String m_name;
  private final int m_mnemonic;
  private final List<Controller> m_controllers = new ArrayList<>();
  private boolean m_enabled = true;

  private IdeAction(int commandId, String name, int mnemonic) {
    m_commandId = commandId;
    m_name = name;
    m_mnemonic = mnemonic;
  }

  public static IdeAction find(int commandId) {
    return s_actions.get(commandId);
  }

  /** The action of the command ID, made with the name and mnemonic when there is none. */
  public static IdeAction get(int commandId, String name, int mnemonic) {
    return s_actions.computeIfAbsent(commandId, id -> new IdeAction(id, name, mnemonic));
  }

  public int getCommandId() {
    return m_commandId;
  }

  public String getName() {
    return m_name;
  }

  public int getMnemonic() {
    return m_mnemonic;
  }

  public void addController(Controller controller) {
    m_controllers.add(controller);
  }

  public void removeController(Controller controller) {
    m_controllers.remove(controller);
  }

  public boolean isEnabled() {
    return m_enabled;
  }

  public void setEnabled(boolean enabled) {
    m_enabled = enabled;
  }

  /** Asks the controllers to update the action, in order, until one handles it. */
  public void updateAction(Context context) {
    for (Controller controller : m_controllers) {
      if (controller.update(this, context)) {
        return;
      }
    }
  }

  /** The user runs the action: updated, then, if enabled, handled by the first controller that does. */
  public boolean performAction(Context context) {
    updateAction(context);
    if (m_enabled) {
      for (Controller controller : m_controllers) {
        if (controller.handleEvent(this, context)) {
          return true;
        }
      }
    }
    return false;
  }
}
