// Plain stand-in for the diagram framework: mediates a labelled link: resolves the element its
// reference names and shows it through updateGraphic (the labels "name" and "stereotype").
package oracle.modeler.uml.config;

import oracle.modeler.config.ModelerConfig;

public abstract class LLIMediator extends ClassifierMediator {
  protected LLIMediator(ModelerConfig config) {
    super(config);
  }
}
