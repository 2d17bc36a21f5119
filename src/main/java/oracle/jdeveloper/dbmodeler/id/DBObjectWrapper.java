package oracle.jdeveloper.dbmodeler.id;

import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;

/**
 * Used to wrap DeepViewable DBObjects, to allow the creation of element references, and a
 * particular DeepViewable type of those DBObjects.
 */
public class DBObjectWrapper {
    
    /**
     * Provider
     */
    private DBObjectProvider m_provider;
    
    /**
     * DBObject
     */
    private DBObject m_object;
    
    /**
     * Type of the DBObject
     */
    private String m_type;

    /**
     * strip this elementreference
     */
    private boolean m_strip;
    
    /**
     * Construct a wrapper for a DBObject
     *
     * @param prov     DB Provider (may be null)
     * @param obj     DBObject to wrap
     * @param type     type of the object (may be null)
     */
    public DBObjectWrapper(DBObjectProvider prov, DBObject obj, String type) {
        // A null object is rejected here, so the later obj != null check always passes.
        if(obj == null) {
            throw new IllegalArgumentException("Null object passed to DBObjectWrapper");
        }
        m_provider = prov;
        m_object = obj;
        m_type = type;
        m_strip = false;

        // Use the objects type only if the caller didn't specify
        if (m_type == null && obj != null) {
            m_type = obj.getType();
        }
    }

    /**
     * Construct a wrapper for DeepViewable DBObject
     *
     * @param prov     DB Provider
     * @param obj     DBObject to wrap
     */
    public DBObjectWrapper(DBObjectProvider prov, DBObject obj) {
        this(prov, obj, null);
    }

    /**
     * Construct a wrapper for DeepViewable DBObject
     *
     * @param obj     DBObject to wrap
     * @param type     type of the object
     */
    public DBObjectWrapper(DBObject obj, String type) {
        this(null, obj, type);
    }

    /**
     * Construct wrapper for DBObject with strip flag
     *
     * @param prov     DB Provider
     * @param obj     DBObject to wrap
     * @param strip    Strip this ID
     */
    public DBObjectWrapper(DBObjectProvider prov, DBObject obj, boolean strip) {
        // Delegation first sets m_strip to false, so the flag must be assigned after it. This
        // constructor always uses the object's own type.
        this(prov, obj, null);
        m_strip = strip;
    }

    /**
     * Construct a wrapper for DeepViewable DBObject
     *
     * @param obj     DBObject to wrap
     */
    public DBObjectWrapper(DBObject obj) {
        this(null, obj, null);
    }

    /**
     * Get wrapped DBProvider
     *
     * @return     DB Provider
     */
    public DBObjectProvider getProvider() {
        return m_provider;
    }

    /**
     * Get wrapped DBObject
     *
     * @return     DBObject
     */
    public DBObject getObject() {
        return m_object;
    }

    /**
     * Get wrapped type
     *
     * @return     type
     */
    public String getType() {
        return m_type;
    }

    /**
     * Should this object be stripped of its element reference
     *
     * @return     true to strip, false otherwise
     */
    public boolean stripElementReference() {
        return m_strip;
    }
}
