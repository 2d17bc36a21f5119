// Plain stand-in for the diagram framework: helpers over managers.
package oracle.diagram.framework.manager;

import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvTransformer;

public class ManagerUtil {
  /** The outermost manager that holds the manager. */
  public static IlvManager getTopManager(IlvManager manager) {
    IlvManager top = manager;
    for (IlvGraphicBag bag = manager.getGraphicBag(); bag instanceof IlvManager; bag = bag.getGraphicBag()) {
      top = (IlvManager) bag;
    }
    return top;
  }

  public static IlvTransformer getConversionTransformer(IlvManager from, IlvManager to) {
    return new IlvTransformer();
  }
}
