// Plain stand-in for the diagram framework: opens the property editor of the selected element.
package oracle.modeler.controller.edit;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

public interface EditPropertiesHandler {
  boolean canEditProperties(Context context, GraphicGrouper grouper);

  void editProperties(Context context, GraphicGrouper grouper);
}
