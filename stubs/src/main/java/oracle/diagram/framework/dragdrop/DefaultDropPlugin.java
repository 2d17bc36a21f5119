// Plain stand-in for the diagram framework: drop handlers registered in order of priority.
package oracle.diagram.framework.dragdrop;

import java.util.ArrayList;
import java.util.List;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.CommonDropHandler;

public class DefaultDropPlugin extends DiagramDropPlugin {
  private final List<CommonDropHandler> m_handlers = new ArrayList<>();
  private final List<Integer> m_priorities = new ArrayList<>();

  /** Handlers of lower priority numbers are asked first. */
  public void registerDropHandler(CommonDropHandler handler, int priority) {
    int at = 0;
    while (at < m_priorities.size() && m_priorities.get(at) <= priority) {
      at++;
    }
    m_handlers.add(at, handler);
    m_priorities.add(at, priority);
  }

  @Override
  public boolean drop(DiagramDropTargetDropEvent event) throws Exception {
    for (CommonDropHandler handler : m_handlers) {
      if (handler.checkAction(event)) {
        handler.drop(event);
        return true;
      }
    }
    return super.drop(event);
  }
}
