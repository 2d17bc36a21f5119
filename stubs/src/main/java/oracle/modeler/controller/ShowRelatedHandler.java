// Plain stand-in for the diagram framework: adds the elements related to the selected ones.
package oracle.modeler.controller;

import java.util.Set;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

public interface ShowRelatedHandler {
  boolean canShowRelated(Context context, GraphicGrouper grouper);

  /** Adds the related elements at the location; the graphics added. */
  Set<IlvGraphic> showRelated(Context context, GraphicGrouper grouper, IlvPoint location);
}
