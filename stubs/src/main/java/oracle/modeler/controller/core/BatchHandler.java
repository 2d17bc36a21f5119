// Plain stand-in for the diagram framework: an action on several selected objects, each of which
// the user may leave out before it runs.
package oracle.modeler.controller.core;

import java.util.Collection;

public abstract class BatchHandler {
  /** An object the action is to run on, with the name the user sees and whether it stays selected. */
  public static class SelectedObject<T> {
    private final String m_name;
    private final T m_object;
    private boolean m_selected = true;

    public SelectedObject(String name, T object) {
      m_name = name;
      m_object = object;
    }

    public String getName() {
      return m_name;
    }

    public T getUserObject() {
      return m_object;
    }

    public boolean isSelected() {
      return m_selected;
    }

    public void setSelected(boolean selected) {
      m_selected = selected;
    }
  }

  /** A failure of the action on one object. */
  public static class ActionException extends Exception {
    public ActionException(String message) {
      super(message);
    }
  }

  public abstract Collection<? extends SelectedObject<?>> getSelectedObjects();

  /** Runs the action on the objects still selected; the failures. */
  public abstract Collection<ActionException> doIt();
}
