// Plain stand-in for the diagram framework: an interactor that edits one graphic in place, pushed
// on a view; the user's editing starts with startEditing().
package oracle.modeler.shape.edit;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.modeler.config.ModelerConfig;

public class ModelerEditInteractor extends EditInteractor {
  private final InPlaceEditContext m_context;

  public ModelerEditInteractor(InPlaceEditContext context) {
    m_context = context;
  }

  /** The editor the edited node's config gives, or null. */
  public InPlaceEditor startEditing() {
    InPlaceEditorProvider provider = ModelerConfig.getConfig(m_context.getMainObject()).getExtension(InPlaceEditorProvider.class);
    return provider == null ? null : provider.getInPlaceEditorForGraphic(this, m_context);
  }
}
