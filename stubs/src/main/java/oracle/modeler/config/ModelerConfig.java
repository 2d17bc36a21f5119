// Plain stand-in for the diagram framework: the configuration of a kind of diagram element, kept
// on each of its graphics.
package oracle.modeler.config;

import ilog.views.IlvGraphic;

public class ModelerConfig {
  public static final String CONFIG_PROPERTY = "modeler.config";

  public static ModelerConfig getConfig(IlvGraphic graphic) {
    return (ModelerConfig) graphic.getProperty(CONFIG_PROPERTY);
  }
}
