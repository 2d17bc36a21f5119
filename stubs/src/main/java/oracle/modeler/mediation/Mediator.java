// Plain stand-in for the diagram framework: makes a graphic show its element after an event.
package oracle.modeler.mediation;

import ilog.views.IlvGraphic;

import oracle.modeler.config.ModelerContext;

public interface Mediator {
  void mediate(ModelerContext context, MediationEvent event, IlvGraphic graphic) throws Exception;
}
