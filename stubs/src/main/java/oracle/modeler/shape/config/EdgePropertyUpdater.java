// Plain stand-in for the diagram framework: shows each named label of a link while its Boolean
// preference is true.
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.uml.config.ClassifierPropertyUpdater;

public class EdgePropertyUpdater extends GraphicPropertyUpdater {
  private final ClassifierPropertyUpdater m_labels;

  public EdgePropertyUpdater(EdgeConfig config, PreferenceDefinition[] preferences, String[] labels) {
    m_labels = new ClassifierPropertyUpdater(config, preferences, labels);
  }

  public void update(IlvGraphic graphic, PreferenceStore store) {
    m_labels.update(graphic, store);
  }
}
