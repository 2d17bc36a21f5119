// Plain stand-in for the diagram framework: member graphics (rows) a user drags, the types of the
// lists they come from, and the node they come from.
package oracle.modeler.interactor;

import java.util.LinkedHashSet;
import java.util.Set;

import ilog.views.IlvGraphic;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.shape.graphic.ListShape;

public class MemberSelection {
  private final IlvGraphic[] m_members;

  public MemberSelection(IlvGraphic... members) {
    m_members = members;
  }

  public IlvGraphic[] getMembers() {
    return m_members.clone();
  }

  /** The names of the lists the members are in. */
  public String[] getMemberTypes() {
    Set<String> types = new LinkedHashSet<>();
    for (IlvGraphic member : m_members) {
      ListShape list = ListShape.getNearestListShape(member);
      if (list != null) {
        types.add(list.getName());
      }
    }
    return types.toArray(new String[0]);
  }

  public boolean isSingleType() {
    return getMemberTypes().length == 1;
  }

  /** True when the members come from the node graphic. */
  public boolean isSrcContainer(IlvGraphic node) {
    return m_members.length > 0 && ModelerConfig.getNearestConfigGraphic(m_members[0]) == node;
  }
}
