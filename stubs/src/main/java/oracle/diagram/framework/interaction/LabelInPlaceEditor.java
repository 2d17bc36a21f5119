// Plain stand-in for the diagram framework: edits one label; the text committed goes to
// setObjectLabel.
package oracle.diagram.framework.interaction;

import ilog.views.IlvGraphic;

public abstract class LabelInPlaceEditor extends InPlaceEditor {
  private final boolean m_autoReinvoke;

  public LabelInPlaceEditor(EditInteractor interactor, InPlaceEditContext context, boolean autoReinvoke) {
    super(interactor, context);
    m_autoReinvoke = autoReinvoke;
  }

  public LabelInPlaceEditor(EditInteractor interactor, InPlaceEditContext context) {
    this(interactor, context, false);
  }

  protected abstract String getObjectLabel(IlvGraphic obj);

  protected abstract boolean setObjectLabel(IlvGraphic obj, String label);

  /** The text the editor opens with. */
  public String getText() {
    return getObjectLabel(getContext().getSubObject());
  }

  public boolean commit(String text) {
    boolean taken = edit(() -> setObjectLabel(getContext().getSubObject(), text));
    if (taken && m_autoReinvoke) {
      reinvoke(true);
    }
    return taken;
  }
}
