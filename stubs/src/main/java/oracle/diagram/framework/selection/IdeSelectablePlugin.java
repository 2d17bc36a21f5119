// Plain stand-in for the diagram framework: the IDE elements to select when a graphic is selected.
package oracle.diagram.framework.selection;

import ilog.views.IlvGraphic;

import oracle.diagram.core.context.DiagramContext;
import oracle.ide.model.Element;

public interface IdeSelectablePlugin {
  Element[] getIdeSelection(DiagramContext context, IlvGraphic g);
}
