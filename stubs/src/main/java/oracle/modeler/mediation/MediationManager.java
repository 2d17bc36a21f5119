// Plain stand-in for the diagram framework: takes the events posted for a diagram, in order (those
// posted during the user's edit once the edit ends), takes the graphics of deleted elements off the
// diagram, and calls the mediator of the config of each other graphic an event concerns: its
// graphics, the graphics that carry its references, and those with an interest in them.
package oracle.modeler.mediation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import ilog.views.IlvGraphic;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

public class MediationManager {
  public static final String SEMANTIC_CREATE = "SEMANTIC_CREATE";
  public static final String SEMANTIC_UPDATE = "SEMANTIC_UPDATE";
  public static final String SEMANTIC_DELETE = "SEMANTIC_DELETE";
  public static final String SEMANTIC_DESC_CHANGE = "SEMANTIC_DESC_CHANGE";
  private final ModelerContext m_context;
  private final Map<String, InterestMap> m_interests = new HashMap<>();
  private List<SimpleMediationEvent> m_held;

  public MediationManager(ModelerContext context) {
    m_context = context;
  }

  public InterestMap getInterestMap(String kind) {
    return m_interests.computeIfAbsent(kind, k -> new InterestMap());
  }

  /** Runs the user's edit; the events posted meanwhile are mediated after it, as in the host. */
  public boolean afterEdit(BooleanSupplier edit) {
    if (m_held != null) {
      return edit.getAsBoolean();
    }
    m_held = new ArrayList<>();
    try {
      return edit.getAsBoolean();
    } finally {
      List<SimpleMediationEvent> held = m_held;
      m_held = null;
      postMediationEvents(held.toArray(new SimpleMediationEvent[0]));
    }
  }

  public void postMediationEvents(SimpleMediationEvent[] events) {
    if (m_held != null) {
      m_held.addAll(List.of(events));
      return;
    }
    for (SimpleMediationEvent event : events) {
      if (event instanceof MediationEvent) {
        dispatch((MediationEvent) event);
      }
    }
  }

  private void dispatch(MediationEvent event) {
    ModelerGraphicBridge bridge = m_context.getExtension(ModelerGraphicBridge.class);
    Map<IlvGraphic, MediationEvent> graphics = new LinkedHashMap<>();
    event.getGraphics().forEach(g -> graphics.put(g, event));
    ElementReferenceManager erm = m_context.getExtension(ElementReferenceManager.class);
    InterestMap interests = m_interests.get(event.getKind());
    for (ElementReference ref : event.getElementReferences()) {
      for (IlvGraphic graphic : ref == null || erm == null ? List.<IlvGraphic>of() : erm.getGraphics(ref)) {
        if (SEMANTIC_DELETE.equals(event.getKind()) && bridge != null && ModelerConfig.getConfig(graphic) != null) {
          bridge.removeGraphic(graphic);
        } else {
          graphics.putIfAbsent(graphic, event);
        }
      }
      for (IlvGraphic graphic : interests == null ? List.<IlvGraphic>of() : interests.getInterestedGraphics(ref)) {
        graphics.putIfAbsent(graphic, event.asInterested());
      }
    }
    graphics.forEach((graphic, e) -> {
      ModelerConfig config = ModelerConfig.getConfig(graphic);
      Mediator mediator = config == null ? null : config.getExtension(Mediator.class);
      try {
        if (mediator != null && graphic.getGraphicBag() != null) {
          mediator.mediate(m_context, e, graphic);
        }
      } catch (Exception ex) {
        throw new IllegalStateException("Mediation failed for " + e, ex);
      }
    });
  }
}
