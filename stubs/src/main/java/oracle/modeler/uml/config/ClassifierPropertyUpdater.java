// Plain stand-in for the diagram framework: shows each named part of a node while its Boolean
// preference is true, and gives the node the presentation its store names.
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.Presentation;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.graphic.MultiplexGraphic;

public class ClassifierPropertyUpdater extends GraphicPropertyUpdater {
  private final PreferenceDefinition[] m_preferences;
  private final String[] m_parts;

  public ClassifierPropertyUpdater(ModelerConfig config, PreferenceDefinition[] preferences, String[] parts) {
    m_preferences = preferences;
    m_parts = parts;
  }

  public void update(IlvGraphic graphic, PreferenceStore store) {
    for (int i = 0; i < m_parts.length; i++) {
      IlvGraphic part = ((IlvGraphicBag) graphic).getObject(m_parts[i]);
      Object show = store.getPreferenceValue(m_preferences[i]);
      if (part != null && show instanceof Boolean) {
        part.setVisible((Boolean) show);
      }
    }
    Object presentation = store.getPreferenceValue(BasePreferences.SYMBOLIC_PRESENTATION);
    if (graphic instanceof MultiplexGraphic && presentation instanceof String) {
      ((MultiplexGraphic) graphic).setPresentation(Presentation.valueOf((String) presentation));
    }
  }
}
