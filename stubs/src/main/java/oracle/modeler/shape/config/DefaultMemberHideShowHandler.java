// Plain stand-in for the diagram framework: the members a user hid in a node; the stand-in's user
// hides none.
package oracle.modeler.shape.config;

import java.util.ArrayList;
import java.util.Collection;

import ilog.views.IlvGraphic;

import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.ref.ElementReference;

public class DefaultMemberHideShowHandler implements MemberHideShowHandler {
  public Collection<ElementReference> getHiddenShapes(IlvGraphic node) {
    return new ArrayList<>();
  }
}
