// Plain stand-in for the diagram framework: a mediation event of a kind, from a source, about the
// elements of some references and about some graphics.
package oracle.modeler.mediation;

import java.util.LinkedHashSet;
import java.util.Set;

import ilog.views.IlvGraphic;

import oracle.modeler.ref.ElementReference;

public class MediationEvent implements SimpleMediationEvent {
  private final Object m_source;
  private final String m_kind;
  private final Set<ElementReference> m_references;
  private final Set<IlvGraphic> m_graphics;
  private boolean m_interested;

  public MediationEvent(Object source, String kind, Set<? extends ElementReference> references,
                        Set<? extends IlvGraphic> graphics) {
    m_source = source;
    m_kind = kind;
    m_references = references == null ? new LinkedHashSet<>() : new LinkedHashSet<>(references);
    m_graphics = graphics == null ? new LinkedHashSet<>() : new LinkedHashSet<>(graphics);
  }

  /** The same event, as handed to a graphic with an interest in one of its elements. */
  MediationEvent asInterested() {
    MediationEvent event = new MediationEvent(m_source, m_kind, m_references, m_graphics);
    event.m_interested = true;
    return event;
  }

  /** True when the graphic mediated has an interest in the event's elements, not one of them. */
  public boolean isInterested() {
    return m_interested;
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
