/*
 * Opens property editing for objects selected in the modeler. canEditProperties answers true when
 * any of the three selection groups holds graphics for this handler. editProperties gathers
 * objects from the subselection, then the main selection, then the subselection parents, and
 * offers each in turn to the injected DBObjectEditor with the first provider found. It stops at
 * the first object the editor handles.
 */
package oracle.jdeveloper.dbmodeler.config.edit;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.ide.Context;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.edit.EditPropertiesHandler;

/**
 * The edit properties handler for this extension.
 */
public class DBModelerEditPropertiesHandler implements EditPropertiesHandler {
    /**
     * Supplied at construction, this editor decides for each object whether it handles the edit.
     */
    private DBObjectEditor m_manager;

    public DBModelerEditPropertiesHandler(DBObjectEditor manager) {
        m_manager = manager;
    }

    @Override
    public boolean canEditProperties(Context context, GraphicGrouper grouper) {
        return grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION).size() > 0
                || grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.SUBSELECTION).size() > 0
                || grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.SUBSELECTION_PARENT).size() > 0;
    }

    @Override
    public void editProperties(Context context, GraphicGrouper grouper) {
        // Subselected objects are offered first, then the main selection, then subselection
        // parents.
        List<IlvGraphic> graphics = new ArrayList<IlvGraphic>();
        graphics.addAll(grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.SUBSELECTION));
        graphics.addAll(grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION));
        graphics.addAll(grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.SUBSELECTION_PARENT));
        List<DBObject> sel = new ArrayList<DBObject>();
        addObjects(context, sel, graphics);

        // canEditProperties counts graphics, not objects, so this return covers graphics that map
        // to no DBObject.
        if (sel.size() == 0) {
            return;
        }
        DBObjectProvider provider = getProvider(context, graphics);
        for (DBObject obj : sel) {
            // A true result ends the loop; false moves on to the next object.
            if (m_manager.editObject(context, provider, obj)) {
                break;
            }
        }
    }

    private void addObjects(Context context, List<DBObject> objs, Collection<IlvGraphic> graphics) {
        for (IlvGraphic graphic : graphics) {
            Object obj = DBModelerUtil.getObjectFromGraphic(context, graphic);
            if (obj instanceof DBObject) {
                objs.add((DBObject) obj);
            }
        }
    }

    /**
     * Returns the first non-null provider in the same order, or null if none is found; that null
     * is passed on to the editor.
     */
    private DBObjectProvider getProvider(Context context, Collection<IlvGraphic> graphics) {
        DBObjectProvider ret = null;
        for (IlvGraphic graphic : graphics) {
            ret = ProviderUtil.getProvider(context, graphic);
            if (ret != null) {
                break;
            }
        }
        return ret;
    }
}
