// Plain stand-in for the diagram framework: takes the events posted for a diagram, keeps them in
// order, and calls the mediator of the config of each graphic an event concerns: its graphics,
// the graphics that carry its references, and those with an interest in them.
package oracle.modeler.mediation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ilog.views.IlvGraphic;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

public class MediationManager {
  public static final String SEMANTIC_CREATE = "SEMANTIC_CREATE";
  public static final String SEMANTIC_UPDATE = "SEMANTIC_UPDATE";
  public static final String SEMANTIC_DELETE = "SEMANTIC_DELETE";
  public static final String SEMANTIC_DESC_CHANGE = "SEMANTIC_DESC_CHANGE";
  private final ModelerContext m_context;
  private final List<SimpleMediationEvent> m_posted = new ArrayList<>();
  private final Map<String, InterestMap> m_interests = new HashMap<>();

  public MediationManager(ModelerContext context) {
    m_context = context;
  }

  public InterestMap getInterestMap(String kind) {
    return m_interests.computeIfAbsent(kind, k -> new InterestMap());
  }

  public void postMediationEvents(SimpleMediationEvent[] events) {
    for (SimpleMediationEvent event : events) {
      m_posted.add(event);
      if (event instanceof MediationEvent) {
        for (IlvGraphic graphic : getGraphics((MediationEvent) event)) {
          ModelerConfig config = ModelerConfig.getConfig(graphic);
          Mediator mediator = config == null ? null : (Mediator) config.getExtension(Mediator.class);
          try {
            if (mediator != null && graphic.getGraphicBag() != null) {
              mediator.mediate(m_context, (MediationEvent) event, graphic);
            }
          } catch (Exception e) {
            throw new IllegalStateException("Mediation failed for " + event, e);
          }
        }
      }
    }
  }

  /** The graphics the event concerns. */
  public Set<IlvGraphic> getGraphics(MediationEvent event) {
    Set<IlvGraphic> graphics = new LinkedHashSet<>(event.getGraphics());
    ElementReferenceManager erm = (ElementReferenceManager) m_context.getExtension(ElementReferenceManager.class);
    InterestMap interests = m_interests.get(event.getKind());
    for (ElementReference ref : event.getElementReferences()) {
      if (erm != null) {
        graphics.addAll(erm.getGraphics(ref));
      }
      if (interests != null) {
        graphics.addAll(interests.getInterestedGraphics(ref));
      }
    }
    return graphics;
  }

  /** The events posted so far, oldest first. */
  public List<SimpleMediationEvent> getPostedEvents() {
    return new ArrayList<>(m_posted);
  }
}
