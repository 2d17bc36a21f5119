// Plain stand-in for the diagram framework: a classifier's property updater for nodes whose
// compartments are table shapes.
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.config.ModelerConfig;

public class TablePropertyUpdater extends GraphicPropertyUpdater {
  private final GraphicPropertyUpdater m_updater;

  public TablePropertyUpdater(ModelerConfig config, GraphicPropertyUpdater updater, String[] tables) {
    m_updater = updater;
  }

  public void update(IlvGraphic graphic, PreferenceStore store) {
    m_updater.update(graphic, store);
  }
}
