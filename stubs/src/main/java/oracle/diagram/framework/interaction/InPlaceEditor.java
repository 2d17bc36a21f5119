// Plain stand-in for the diagram framework: an editor opened in place on a graphic; it takes the
// text the user commits, and is asked to open again when the edit must go on.
package oracle.diagram.framework.interaction;

import java.util.function.BooleanSupplier;

import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationManager;

public abstract class InPlaceEditor {
  private final InPlaceEditContext m_context;
  private boolean m_reinvoked;
  private boolean m_aborted;

  protected InPlaceEditor(EditInteractor interactor, InPlaceEditContext context) {
    m_context = context;
  }

  public InPlaceEditContext getContext() {
    return m_context;
  }

  /** The editor opens again on the same graphic. */
  public void reinvoke(boolean reinvoke) {
    m_reinvoked = reinvoke;
  }

  public boolean isReinvoked() {
    return m_reinvoked;
  }

  /** The user cancels the edit. */
  public void abort() {
    m_aborted = true;
  }

  public boolean isAborted() {
    return m_aborted;
  }

  /** Runs the edit of the user's text; the mediation of the events it posts follows it, as in the host. */
  protected boolean edit(BooleanSupplier edit) {
    return ModelerContext.getContext(m_context.getMainObject()).getExtension(MediationManager.class).afterEdit(edit);
  }

  /** The user commits the text; true when it was taken. */
  public abstract boolean commit(String text);
}
