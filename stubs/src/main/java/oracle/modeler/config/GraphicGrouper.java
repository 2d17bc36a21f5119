// Plain stand-in for the diagram framework: the graphics a user action concerns, grouped: the
// selected graphics, the selected parts (rows) of nodes, the nodes holding those parts, or all.
package oracle.modeler.config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import oracle.diagram.framework.selection.SubSelectionManager;

public class GraphicGrouper {
  public enum GroupType {
    MAIN_SELECTION, SUBSELECTION, SUBSELECTION_PARENT, ALL
  }

  private final ModelerContext m_context;
  private final List<IlvGraphic> m_selection = new ArrayList<>();

  public GraphicGrouper(ModelerContext context) {
    m_context = context;
  }

  public ModelerContext getContext() {
    return m_context;
  }

  /** The user selects these graphics, and no parts of nodes. */
  public void setSelection(IlvGraphic... graphics) {
    m_selection.clear();
    m_selection.addAll(List.of(graphics));
    SubSelectionManager.getInstance().setSelectedSubObjects(diagram());
  }

  /** The user selects these parts (rows) of nodes, and no whole graphics. */
  public void setSubSelection(IlvGraphic... parts) {
    m_selection.clear();
    SubSelectionManager.getInstance().setSelectedSubObjects(diagram(), parts);
  }

  private IlvManager diagram() {
    return m_context.getExtension(IlvManager.class);
  }

  public Collection<IlvGraphic> getGraphics(GroupType type) {
    Set<IlvGraphic> graphics = new LinkedHashSet<>();
    switch (type) {
      case MAIN_SELECTION:
        graphics.addAll(m_selection);
        break;
      case SUBSELECTION:
        graphics.addAll(SubSelectionManager.getInstance().getSelected(diagram()));
        break;
      case SUBSELECTION_PARENT:
        for (IlvGraphic part : SubSelectionManager.getInstance().getSelected(diagram())) {
          graphics.add(ModelerConfig.getNearestConfigGraphic(part.getGraphicBag() instanceof IlvGraphic
              ? (IlvGraphic) part.getGraphicBag() : part));
        }
        break;
      default:
        collect(diagram(), graphics);
    }
    // The selection drops a graphic once it is taken off the diagram.
    graphics.removeIf(graphic -> graphic == null || ModelerContext.getContext(graphic) != m_context);
    return graphics;
  }

  private static void collect(IlvManager manager, Set<IlvGraphic> graphics) {
    for (IlvGraphic graphic : manager.getObjectList()) {
      if (ModelerConfig.getConfig(graphic) != null) {
        graphics.add(graphic);
      }
      if (graphic instanceof IlvManager) {
        collect((IlvManager) graphic, graphics);
      }
    }
  }

  public int getGraphicCount(GroupType type) {
    return getGraphics(type).size();
  }

  /** The graphics of the group whose config holds the extension. */
  public Collection<IlvGraphic> getExtensionGraphics(Object extension, GroupType type) {
    List<IlvGraphic> graphics = new ArrayList<>();
    for (IlvGraphic graphic : getGraphics(type)) {
      IlvGraphic node = ModelerConfig.getNearestConfigGraphic(graphic);
      if (node != null && ModelerConfig.getConfig(node).getExtensions().containsValue(extension)) {
        graphics.add(graphic);
      }
    }
    return graphics;
  }

  /** The graphics of the group whose config has an extension of the class. */
  public Collection<IlvGraphic> getExtensionClassGraphics(Class<?> type, GroupType group) {
    List<IlvGraphic> graphics = new ArrayList<>();
    for (IlvGraphic graphic : getGraphics(group)) {
      IlvGraphic node = ModelerConfig.getNearestConfigGraphic(graphic);
      if (node != null && ModelerConfig.getConfig(node).getExtension(type) != null) {
        graphics.add(graphic);
      }
    }
    return graphics;
  }
}
