// Plain stand-in for the diagram framework: gives the in-place editor for a graphic.
package oracle.modeler.shape.edit;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;

public interface InPlaceEditorProvider {
  InPlaceEditor getInPlaceEditorForGraphic(EditInteractor editInteractor, InPlaceEditContext initialContext);
}
