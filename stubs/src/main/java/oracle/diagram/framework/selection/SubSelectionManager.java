// Plain stand-in for the diagram framework: the parts of nodes (rows, labels) the user selected
// in a diagram.
package oracle.diagram.framework.selection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

public class SubSelectionManager {
  private static final SubSelectionManager s_instance = new SubSelectionManager();
  private static final String SELECTABLE = "subselection.selectable";
  private final Map<IlvManager, List<IlvGraphic>> m_selected = new HashMap<>();

  public static SubSelectionManager getInstance() {
    return s_instance;
  }

  public IlvGraphicEnumeration getSelectedSubObjects(IlvManager diagram) {
    return new IlvGraphicEnumeration(getSelected(diagram));
  }

  public List<IlvGraphic> getSelected(IlvManager diagram) {
    return new ArrayList<>(m_selected.getOrDefault(diagram, List.of()));
  }

  /** The user selects these parts of the diagram's nodes, the selectable ones, and nothing else. */
  public void setSelectedSubObjects(IlvManager diagram, IlvGraphic... parts) {
    List<IlvGraphic> selected = new ArrayList<>();
    for (IlvGraphic part : parts) {
      if (part.getProperty(SELECTABLE) != Boolean.FALSE) {
        selected.add(part);
      }
    }
    m_selected.put(diagram, selected);
  }

  public static void setSelectable(IlvGraphic part, boolean selectable) {
    part.setProperty(SELECTABLE, selectable);
  }
}
