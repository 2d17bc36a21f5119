package oracle.jdeveloper.dbmodeler.id;

import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceCreator;

/**
 * {@link ElementReferenceCreator} for the DB Modeler
 */
public class DBElementReferenceCreator implements ElementReferenceCreator {
    /**
     * Create an element reference from an ID
     *
     * @param idString     id to create the element reference from
     * @return    the new element reference, or null if the id is not valid
     */
    @Override
    public ElementReference createFromId(String idString) {
        // Any parse failure, including a string without the DB domain or without a type, yields
        // null instead of an exception.
        DBElementReference ref = null;
        try {
            ref = new DBElementReference(idString);
        } catch (Exception ex) {
        }
        return ref;
    }

    /**
     * Create an element reference for an object by adding the provider ID to it
     * 
     * Returns null if the object provided is not recognized by the DB modeler
     *
     * @param obj     the object to reference
     * @return     the new element reference or null if the object provided is not a recognized DB modeler object
     */
    @Override
    public ElementReference createFromElement(Object obj) {
        DBElementReference ref =  null;
        // Objects that are not wrappers are not recognized and give null.
        if (obj instanceof DBObjectWrapper) {
            DBObjectWrapper wrapper = (DBObjectWrapper) obj;
            DBElementReference temp = new DBElementReference(wrapper.getProvider(), wrapper.getObject(), wrapper.getType());
            // Stripping rebuilds the reference from its own string form, so the result holds an ID
            // parsed from that string rather than the wrapped object's ID instance.
            ref =  wrapper.stripElementReference() ? new DBElementReference(temp.toString()) : temp;
        }
        return ref;
    }
}
