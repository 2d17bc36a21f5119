// Plain stand-in for the diagram framework: tells a node that a member was created through one of
// its list shapes, so that the list offers its create row again.
package oracle.modeler.uml.config;

import java.util.Set;

import ilog.views.IlvGraphic;

import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;

public class CreateMemberMediationEvent extends MediationEvent {
  public static final String CREATE_MEMBER = "CREATE_MEMBER";

  public CreateMemberMediationEvent(IlvGraphic node, String listShapeId) {
    super(null, CREATE_MEMBER, null, Set.of(node));
  }

  public static void postCreateMemberEvent(IlvGraphic node, String listShapeId) {
    MediationManager mm = (MediationManager) ModelerContext.getContext(node).getExtension(MediationManager.class);
    mm.postMediationEvents(new SimpleMediationEvent[] { new CreateMemberMediationEvent(node, listShapeId) });
  }
}
