// Plain stand-in for the diagram framework: a compartment that lists members.
package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

public class ListShape extends IlvManager {
  public static boolean isCreateMemberShape(ListShapeMember member) {
    return member.isCreateMember();
  }

  /** The list shape that holds the graphic, or null. */
  public static ListShape getNearestListShape(IlvGraphic graphic) {
    for (Object g = graphic.getGraphicBag(); g instanceof IlvGraphic; g = ((IlvGraphic) g).getGraphicBag()) {
      if (g instanceof ListShape) {
        return (ListShape) g;
      }
    }
    return null;
  }
}
