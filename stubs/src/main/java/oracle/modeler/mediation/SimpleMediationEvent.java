// Plain stand-in for the diagram framework: an event that the mediation manager hands to the
// mediators of the graphics it concerns.
package oracle.modeler.mediation;

public interface SimpleMediationEvent {
  String getKind();
}
