// Plain stand-in for the diagram framework: presentations offered by a node config.
package oracle.modeler.controller.presentation;

import oracle.modeler.config.ModelerConfig;

public class DefaultViewAsHandler implements ViewAsHandler {
  public DefaultViewAsHandler(ModelerConfig config) {
  }
}
