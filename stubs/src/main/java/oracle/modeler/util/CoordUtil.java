// Plain stand-in for the diagram framework: coordinate helpers; the stand-in's managers share one
// coordinate system.
package oracle.modeler.util;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;

public class CoordUtil {
  public static IlvPoint viewToManager(IlvPoint point, IlvManager manager) {
    return point;
  }

  /** Where a graphic moved from srcPoint to dropPoint lands in the container. */
  public static IlvPoint calcOffset(IlvGraphic graphic, IlvPoint srcPoint, IlvPoint dropPoint, IlvGraphic container) {
    return new IlvPoint(dropPoint.x, dropPoint.y);
  }
}
