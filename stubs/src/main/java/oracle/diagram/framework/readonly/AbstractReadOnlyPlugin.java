// Plain stand-in for the diagram framework: a graphic is read-only when one of the IDE elements
// behind it is (a node the IDE marks read-only).
package oracle.diagram.framework.readonly;

import ilog.views.IlvGraphic;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Node;

public abstract class AbstractReadOnlyPlugin implements ReadOnlyPlugin {
  protected abstract Element[] getElements(Context context, IlvGraphic g);

  public boolean isReadOnly(Context context, IlvGraphic graphic) {
    Element[] elements = getElements(context, graphic);
    for (Element element : elements == null ? new Element[0] : elements) {
      if (element instanceof Node && ((Node) element).isReadOnly()) {
        return true;
      }
    }
    return false;
  }
}
