package oracle.jdeveloper.dbmodeler.config.edit;

import oracle.ide.Context;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;

/**
 * Edits database objects selected in the modeler.
 */
public interface DBObjectEditor {
    /**
     * Edits the given DBObject if this editor supports it.
     * 
     * @param context The IDE context of the selection.
     * @param provider The DBObjectProvider of the selected graphics.
     * @param obj The DBObject to edit.
     * @return True if the object was handled and no further objects should be edited.
     */
    public boolean editObject(Context context, DBObjectProvider provider, DBObject obj);
}
