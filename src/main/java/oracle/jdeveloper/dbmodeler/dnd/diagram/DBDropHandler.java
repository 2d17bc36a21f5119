/*
 * Shared base for the diagram drop handlers that accept database objects: it supplies the handler
 * name from the dialog resources, the object types the subclasses accept, and the Database
 * technology as the filter.
 */
package oracle.jdeveloper.dbmodeler.dnd.diagram;

import java.util.Collection;
import java.util.HashSet;

import oracle.diagram.framework.dragdrop.handler.SubDropHandler;
import oracle.ide.model.TechId;
import oracle.ide.model.TechnologyRegistry;
import oracle.jdeveloper.dbmodeler.res.DialogResources;


public abstract class DBDropHandler implements SubDropHandler {

    /**
     * Object type strings checked by the subclasses' interested methods; package-private so both
     * handlers in this package read the same set.
     */
    static final Collection<String> SUPPORTED_TYPES = new HashSet<>();

    static {
        SUPPORTED_TYPES.add("TABLE");
        SUPPORTED_TYPES.add("VIEW");
        SUPPORTED_TYPES.add("MATERIALIZED VIEW");
        SUPPORTED_TYPES.add("SEQUENCE");
        SUPPORTED_TYPES.add("SYNONYM");
        SUPPORTED_TYPES.add("PUBLIC_SYNONYM");
    }

    public String getName() {
        return DialogResources.get("DatabaseObjects.Title.text");
    }

    public String getDescription() {
        return null;
    }

    public TechId[] getNewTechIds() {
        return new TechId[] { };
    }

    public TechId[] getFilterTechIds() {
        TechnologyRegistry techRegistry = TechnologyRegistry.getInstance();
        TechId techId = techRegistry.getTechId("Database");
        return new TechId[] {techId};
    }
}
