package oracle.jdeveloper.dbmodeler.config;

import oracle.jdeveloper.dbmodeler.config.delete.DatabaseModelerDeleteHandler;
import oracle.jdeveloper.dbmodeler.config.edit.DBModelerEditPropertiesHandler;
import oracle.jdeveloper.dbmodeler.config.edit.DBObjectEditor;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.edit.EditPropertiesHandler;
import oracle.modeler.controller.select.DefaultSelectionType;
import oracle.modeler.controller.select.SelectionType;
import oracle.modeler.shape.config.NodeConfig;
import oracle.modeler.shape.config.OverlayIconProvider;

/**
 * NodeConfig Superclass for database modeler nodes.
 */
public abstract class DatabaseModelerNodeConfig extends NodeConfig implements DBObjectEditor,
                                                                             OverlayIconProvider {

    /**
     * Registers this config as the overlay icon provider and as the editor behind the edit
     * handler. The selection type uses getDatabaseType().
     */
    protected void initConfig() {
        super.initConfig();
        
        //register icon provider
        putExtension(OverlayIconProvider.class, this);

        //register edit handler to be able to edit database element. Every DB object has to be editable
        putExtension(EditPropertiesHandler.class, new DBModelerEditPropertiesHandler(this));

        //register delete handler so can perform delete from canvas
        putExtension(SemanticDeleteHandler.class, new DatabaseModelerDeleteHandler());

        //define which selection type this selectable. Needed for database diagram selection
        putExtension(SelectionType.class,
                     new DefaultSelectionType(getDatabaseType()));
    }

    /**
     * Defaults to the config id. Subclasses may override it to report a different selection type.
     */
    public String getDatabaseType() {
        return getId();
    }
}
