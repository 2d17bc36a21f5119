// Plain stand-in for the diagram framework: a structure pane entry named by the element's
// reference.
package oracle.modeler.explorer;

import ilog.views.IlvGraphic;

import oracle.diagram.dif.DiagramElement;
import oracle.ide.Context;
import oracle.modeler.ref.ElementReference;

public class DefaultStructureDataCreator implements StructureDataCreator {
  public StructureData createStructureData(Context context, ElementReference ref, IlvGraphic graphic, DiagramElement diagramElement) {
    return new StructureData(null, String.valueOf(ref), ref == null ? null : ref.getType());
  }
}
