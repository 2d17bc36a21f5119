// Plain stand-in for the diagram framework: gives the structure pane's entry of an element.
package oracle.modeler.explorer;

import ilog.views.IlvGraphic;

import oracle.diagram.dif.DiagramElement;
import oracle.ide.Context;
import oracle.modeler.ref.ElementReference;

public interface StructureDataCreator {
  /** The entry of the element, or null to leave it out of the pane. */
  StructureData createStructureData(Context context, ElementReference ref, IlvGraphic graphic, DiagramElement diagramElement);
}
