// Plain stand-in for the diagram framework: starts in-place editing of a graphic with the editor
// that the config of its node gives.
package oracle.diagram.framework.interaction;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.shape.edit.InPlaceEditorProvider;

public class EditInteractor {
  /**
   * Opens the editor for sub, a part of the node graphic main (or main itself), with the given
   * context properties; null when the node's config offers none.
   */
  public InPlaceEditor edit(IlvGraphic main, IlvGraphic sub, Object... properties) {
    IlvGraphicBag bag = sub.getGraphicBag();
    while (bag != null && !(bag instanceof IlvManager)) {
      bag = bag.getGraphicBag();
    }
    InPlaceEditContext context = new InPlaceEditContext((IlvManager) bag, main, sub);
    for (int i = 0; i + 1 < properties.length; i += 2) {
      context.setProperty((String) properties[i], properties[i + 1]);
    }
    InPlaceEditorProvider provider = (InPlaceEditorProvider) ModelerConfig.getConfig(main).getExtension(InPlaceEditorProvider.class);
    return provider == null ? null : provider.getInPlaceEditorForGraphic(this, context);
  }
}
