// Plain stand-in for the graphics library: a view showing a manager, with the interactor it runs.
package ilog.views;

public class IlvManagerView {
  private final IlvManager m_manager;
  private Object m_interactor;

  public IlvManagerView(IlvManager manager) {
    m_manager = manager;
  }

  public IlvManager getManager() {
    return m_manager;
  }

  public void pushInteractor(Object interactor) {
    m_interactor = interactor;
  }

  /** The interactor pushed last, or null. */
  public Object getInteractor() {
    return m_interactor;
  }
}
