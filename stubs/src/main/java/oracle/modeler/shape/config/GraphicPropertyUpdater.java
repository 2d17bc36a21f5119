// Plain stand-in for the diagram framework: makes a graphic follow its preferences (which parts
// show, its presentation).
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.preference.PreferenceStore;

public abstract class GraphicPropertyUpdater {
  public abstract void update(IlvGraphic graphic, PreferenceStore store);
}
