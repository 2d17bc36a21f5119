// Plain stand-in for the diagram framework: a compartment that lists members.
package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

public class ListShape extends IlvManager {
  /** Adds a member showing the label. */
  public ListShapeMember addRow(Object icon, String label) {
    ListShapeMember member = new ListShapeMember();
    member.setLabel(label);
    addObject(member, false);
    return member;
  }

  /** Removes the members, but the create member. */
  public void removeMembers() {
    for (IlvGraphic graphic : getObjectList()) {
      if (graphic instanceof ListShapeMember && !((ListShapeMember) graphic).isCreateMember()) {
        removeObject(graphic, false);
      }
    }
  }

  public void doLayout() {
  }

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
