// Plain stand-in for the diagram framework: a mediation event of a kind, from a source, about the
// elements of some references and about some graphics.
package oracle.modeler.mediation;

import java.util.HashSet;
import java.util.Set;

import ilog.views.IlvGraphic;

import oracle.modeler.ref.ElementReference;

public class MediationEvent implements SimpleMediationEvent {
  private final Object m_source;
  private final String m_kind;
  private final Set<ElementReference> m_references;
  private final Set<IlvGraphic> m_graphics;

  public MediationEvent(Object source, String kind, Set<? extends ElementReference> references,
                        Set<? extends IlvGraphic> graphics) {
    m_source = source;
    m_kind = kind;
    m_references = references == null ? new HashSet<>() : new HashSet<>(references);
    m_graphics = graphics == null ? new HashSet<>() : new HashSet<>(graphics);
  }

  public String getKind() {
    return m_kind;
  }

  /** What caused the event: a database change, a preference change, ... */
  public Object getSourceEvent() {
    return m_source;
  }

  public Set<ElementReference> getElementReferences() {
    return m_references;
  }

  public Set<IlvGraphic> getGraphics() {
    return m_graphics;
  }

  @Override
  public String toString() {
    return m_kind + " " + m_references;
  }
}
