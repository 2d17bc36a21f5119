// Plain stand-in for the diagram framework: puts elements on a diagram: a node graphic built by
// the node config of each reference's type, and an edge graphic between the node graphics an edge
// config's end finder names; keeps edges in step with their ends.
package oracle.modeler.dif;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.EdgeConfig;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.NodeConfig;

public class ModelerGraphicBridge {
  /** Graphics built for a diagram being loaded or elements being added. */
  public static final String DIF_LOAD = "DIF_LOAD";
  /** Elements added to the diagram. */
  public static final String DIAGRAM_ADD = "DIAGRAM_ADD";
  /** Graphics moved into another container. */
  public static final String GRAPHIC_PARENT_CHANGE = "GRAPHIC_PARENT_CHANGE";
  private static final String LOCATION = "modeler.location";
  private final ModelerContext m_context;
  private final Map<String, ModelerConfig> m_configs;

  /** A bridge for the diagram, with the config of each element reference type. */
  public ModelerGraphicBridge(ModelerContext context, Map<String, ModelerConfig> configs) {
    m_context = context;
    m_configs = configs;
  }

  public ModelerConfig getConfig(String type) {
    return m_configs.get(type);
  }

  /** Adds a node for each reference that parent does not show yet, itself or by a node in it, and mediates the new nodes. */
  public void addNodes(IlvGraphic parent, IlvPoint location, ElementReference[] refs) {
    Set<IlvGraphic> added = new LinkedHashSet<>();
    Set<ElementReference> addedRefs = new LinkedHashSet<>();
    for (ElementReference ref : refs) {
      ModelerConfig config = ref == null ? null : m_configs.get(ref.getType());
      if (config instanceof NodeConfig && !ref.equals(ElementReferenceManager.getElementReference(parent))
          && findGraphics((IlvManager) parent, new ElementReference[] { ref }).isEmpty()) {
        IlvGraphic node = createNode(config, (IlvManager) parent, location);
        erm().setElementReference(ref, node);
        added.add(node);
        addedRefs.add(ref);
      }
    }
    post(new MediationEvent(null, DIF_LOAD, null, added));
    post(new MediationEvent(null, DIAGRAM_ADD, addedRefs, null));
  }

  /** A new node graphic of the config in parent, following its preferences, not yet mediated. */
  public IlvGraphic createNode(ModelerConfig config, IlvManager parent, IlvPoint location) {
    IlvGraphic node = config.getExtension(NodeGraphicBridge.class).createNode();
    node.setProperty(LOCATION, location);
    parent.addObject(node, false);
    applyPreferences(node);
    return node;
  }

  /**
   * A new edge graphic of the config between the two nodes, in the container that holds both (or
   * on the diagram), not yet mediated.
   */
  public IlvLinkImage createEdge(ModelerConfig config, IlvGraphic from, IlvGraphic to) {
    IlvLinkImage link = config.getExtension(EdgeGraphicBridge.class).createEdge(from, to);
    IlvManager container = from.getGraphicBag() == to.getGraphicBag() ? (IlvManager) from.getGraphicBag() : m_context.getExtension(IlvManager.class);
    container.addObject(link, false);
    applyPreferences(link);
    return link;
  }

  /** Makes the graphic follow the preferences of its config's store for it. */
  public void applyPreferences(IlvGraphic graphic) {
    ModelerConfig config = ModelerConfig.getConfig(graphic);
    GraphicPropertyUpdater updater = config.getExtension(GraphicPropertyUpdater.class);
    PreferencesProvider provider = config.getExtension(PreferencesProvider.class);
    if (updater != null && provider != null) {
      PreferenceStore store = provider.getPreferenceStore(graphic);
      updater.update(graphic, store);
    }
  }

  /** Where a node was put. */
  public static IlvPoint getLocation(IlvGraphic node) {
    return (IlvPoint) node.getProperty(LOCATION);
  }

  /** The node or edge graphics directly in parent that carry one of the references. */
  public Set<IlvGraphic> findGraphics(IlvManager parent, ElementReference[] refs) {
    Set<IlvGraphic> found = new LinkedHashSet<>();
    for (ElementReference ref : refs) {
      for (IlvGraphic graphic : shown(ref)) {
        if (graphic.getGraphicBag() == parent) {
          found.add(graphic);
        }
      }
    }
    return found;
  }

  /** The node and edge graphics on the diagram that carry the reference. */
  public List<IlvGraphic> shown(ElementReference ref) {
    List<IlvGraphic> shown = new ArrayList<>();
    for (IlvGraphic graphic : erm().getGraphics(ref)) {
      if (ModelerConfig.getConfig(graphic) != null && graphic.getGraphicBag() != null) {
        shown.add(graphic);
      }
    }
    return shown;
  }

  /**
   * Shows an edge for each reference whose ends are both shown, between their nodes, and removes
   * the edges whose ends are not.
   */
  public void verifyConnections(List<ElementReference> refs) {
    Set<IlvGraphic> added = new LinkedHashSet<>();
    for (ElementReference ref : refs) {
      ModelerConfig config = m_configs.get(ref.getType());
      EndFinder finder = config instanceof EdgeConfig ? config.getExtension(EndFinder.class) : null;
      ElementReference[] ends = finder == null ? null : finder.findEnds(m_context, ref);
      List<IlvGraphic> from = ends == null ? List.of() : nodes(ends[0]);
      List<IlvGraphic> to = ends == null ? List.of() : nodes(ends[1]);
      for (IlvGraphic edge : shown(ref)) {
        IlvLinkImage link = (IlvLinkImage) edge;
        if (!from.contains(link.getFrom()) || !to.contains(link.getTo())) {
          removeGraphic(link);
        }
      }
      if (config instanceof EdgeConfig && !from.isEmpty() && !to.isEmpty() && shown(ref).isEmpty()) {
        IlvLinkImage link = createEdge(config, from.get(0), to.get(0));
        erm().setElementReference(ref, link);
        added.add(link);
      }
    }
    post(new MediationEvent(null, DIF_LOAD, null, added));
  }

  private List<IlvGraphic> nodes(ElementReference ref) {
    List<IlvGraphic> nodes = new ArrayList<>();
    for (IlvGraphic graphic : shown(ref)) {
      if (!(graphic instanceof IlvLinkImage)) {
        nodes.add(graphic);
      }
    }
    return nodes;
  }

  public void verifyConnections(ElementReference[] refs) {
    verifyConnections(List.of(refs));
  }

  public void removeGraphics(Set<IlvGraphic> graphics) {
    graphics.forEach(this::removeGraphic);
  }

  /** Takes the graphic off the diagram, with the edges that start or end in it. */
  public void removeGraphic(IlvGraphic graphic) {
    removeLinks(m_context.getExtension(IlvManager.class), graphic);
    if (graphic.getGraphicBag() instanceof IlvManager) {
      ((IlvManager) graphic.getGraphicBag()).removeObject(graphic, false);
    }
  }

  private static void removeLinks(IlvManager container, IlvGraphic graphic) {
    for (IlvGraphic g : container.getObjectList()) {
      if (g instanceof IlvLinkImage && (inside(((IlvLinkImage) g).getFrom(), graphic) || inside(((IlvLinkImage) g).getTo(), graphic))) {
        container.removeObject(g, false);
      } else if (g instanceof IlvManager) {
        removeLinks((IlvManager) g, graphic);
      }
    }
  }

  private static boolean inside(IlvGraphic graphic, IlvGraphic container) {
    for (Object g = graphic; g instanceof IlvGraphic; g = ((IlvGraphic) g).getGraphicBag()) {
      if (g == container) {
        return true;
      }
    }
    return false;
  }

  private ElementReferenceManager erm() {
    return m_context.getExtension(ElementReferenceManager.class);
  }

  private void post(MediationEvent event) {
    if (!event.getGraphics().isEmpty() || !event.getElementReferences().isEmpty()) {
      m_context.getExtension(MediationManager.class).postMediationEvents(new SimpleMediationEvent[] { event });
    }
  }
}
