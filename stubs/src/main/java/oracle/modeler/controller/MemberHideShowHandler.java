// Plain stand-in for the diagram framework: the members (rows) a user hid in a node.
package oracle.modeler.controller;

import java.util.Collection;

import ilog.views.IlvGraphic;

import oracle.modeler.ref.ElementReference;

public interface MemberHideShowHandler {
  Collection<ElementReference> getHiddenShapes(IlvGraphic node);
}
