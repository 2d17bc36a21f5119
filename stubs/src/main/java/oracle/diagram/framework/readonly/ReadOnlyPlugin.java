// Plain stand-in for the diagram framework: says whether a graphic's element may be changed.
package oracle.diagram.framework.readonly;

import ilog.views.IlvGraphic;

import oracle.ide.Context;

public interface ReadOnlyPlugin {
  boolean isReadOnly(Context context, IlvGraphic graphic);
}
