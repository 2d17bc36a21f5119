/*
 * Read-only plugin for database modeler diagrams: whether a graphic is read only is decided from
 * the IDE elements it represents, which IdeNodeUtil looks up for the given context.
 */
package oracle.jdeveloper.dbmodeler.config;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.readonly.AbstractReadOnlyPlugin;
import oracle.ide.Context;
import oracle.ide.model.Element;

/**
 * Provides represented elements to decide the read only state
 */
public class DatabaseModelerReadOnlyPlugin extends AbstractReadOnlyPlugin {
    public DatabaseModelerReadOnlyPlugin() {
        super();
    }

    protected Element[] getElements(Context context, IlvGraphic g) {
        return IdeNodeUtil.getRepresentedElements(context, g);
    }
}
