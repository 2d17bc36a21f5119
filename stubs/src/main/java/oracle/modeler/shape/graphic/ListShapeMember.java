// Plain stand-in for the diagram framework: a member of a list shape (a row, or the row that
// creates a new member).
package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;

public class ListShapeMember extends IlvGraphic {
  private boolean m_createMember;
  private String m_label;

  public String getLabel() {
    return m_label;
  }

  public void setLabel(String label) {
    m_label = label;
  }

  /** The text the member shows: its label, else its "ObjectText" property. */
  public String getText() {
    return m_label != null ? m_label : (String) getProperty("ObjectText");
  }

  public boolean isCreateMember() {
    return m_createMember;
  }

  public void setCreateMember(boolean createMember) {
    m_createMember = createMember;
  }

  /** The graphic itself if it is a member, else the nearest member that holds it; or null. */
  public static ListShapeMember getNearestListShapeMember(IlvGraphic graphic) {
    for (Object g = graphic; g instanceof IlvGraphic; g = ((IlvGraphic) g).getGraphicBag()) {
      if (g instanceof ListShapeMember) {
        return (ListShapeMember) g;
      }
    }
    return null;
  }
}
