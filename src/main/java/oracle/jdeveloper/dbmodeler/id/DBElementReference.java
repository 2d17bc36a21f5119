package oracle.jdeveloper.dbmodeler.id;

import java.util.logging.Level;

import oracle.ide.Context;
import oracle.ide.db.util.SchemaObjectBuilder;
import oracle.javatools.db.BaseObjectID;
import oracle.javatools.db.CancelledException;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.IdentifierBasedID;
import oracle.javatools.db.MissingProviderException;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.SystemObject;
import oracle.javatools.db.TemporaryObjectID;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.dbmodeler.DBModelerLog;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;
import oracle.jdeveloper.offlinedb.model.IDMigrationMap;
import oracle.modeler.ref.ElementReference;

/**
 * {@link ElementReference} implementation for database models
 */
public class DBElementReference implements ElementReference {
    /**
     * ID Domain
     */
    public static final String     DOMAIN = "DB";
    /**
     * ID Domain, to be used for comparison
     */
    public static final String     DOMAIN_COLON = DOMAIN + ":";
    /**
     * Marker for provider IDs
     */
    public static final String   PROVIDER = "Provider";
    /**
     * Possible types of objects that can be represented by DBElementReferences
     */
    public static final String   DBMOD_TABLE = "TABLE";
    public static final String   DBMOD_COLUMN = "COLUMN";
    public static final String   DBMOD_CONSTRAINT = "CONSTRAINT";
    public static final String   DBMOD_INDEX = "INDEX";
    public static final String   DBMOD_VIEW = "VIEW";
    public static final String   DBMOD_MATERIALIZED_VIEW = "MATERIALIZED VIEW";
    public static final String   DBMOD_SELECT = "SELECT";
    public static final String   DBMOD_RELATIONUSAGE = "RelationUsage";
    public static final String   DBMOD_JOINOBJECT = "JoinObject";
    public static final String   DBMOD_JOINEDGELEFT = "JoinEdgeLeft";
    public static final String   DBMOD_JOINEDGERIGHT = "JoinEdgeRight";
    public static final String   DBMOD_RELATIONDEPENDENCY = "RelationDependency";
    public static final String   DBMOD_JOINOBJECTCOMPOSITE = "JoinObjectComposite";
    public static final String   DBMOD_SEQUENCE = "SEQUENCE";
    public static final String   DBMOD_SYNONYM = "SYNONYM";
    public static final String   DBMOD_SCHEMA = "SCHEMA";


    /**
     * Enclosed {@link DBObjectID}
     */
    private DBObjectID  m_id;

    /**
     * RDB Provider id
     */
    private String m_provID;

    /**
     * Type of object referenced by this ID
     */
    private String m_type;

    /**
     * Can only ever be created from a {@link DBObject} or matching string ID
     */
    DBElementReference(DBObjectProvider prov, DBObject obj, String type) {
        // The string form replaces FROM with this type, and parsing maps the modeler subtypes back
        // to FROM. A bare FROM type therefore has to be one of those subtypes.
        if (obj == null || type == null) {
            throw new IllegalArgumentException("Incorrect initialization of DBElementReference");
        } else if("FROM".equals(type)) {
            throw new IllegalArgumentException("An attempt to create a DBElementReference with type FROM. Use one of the subtypes in DBElementReferenceConstants.");
        }
        m_provID = ProviderUtil.getProviderID(prov);
        m_id = obj.getID();
        m_type = type;
    }

    /**
     * Can only ever be created from a {@link DBObject} or matching string ID
     */
    DBElementReference(String desc) {
        // Collapse doubled separators before parsing, e.g. "DB::TABLE" becomes "DB:TABLE".
        desc = desc.replaceAll("::", ":");
        if (!desc.startsWith(DOMAIN_COLON)) {
            throw new IllegalArgumentException("Non database modeler reference passed to database modeler");
        }
        // Lose the domain
        desc = desc.substring(DOMAIN_COLON.length());
        // A trailing ":Provider:<id>" holds the provider ID. Everything after its last occurrence is
        // taken as the provider ID, and everything before it stays as the object ID string.
        if (desc.contains(":" + PROVIDER + ":")) {
            m_provID = desc.substring(desc.lastIndexOf(":" + PROVIDER + ":") + PROVIDER.length() + "::".length());
            desc = desc.substring(0, desc.lastIndexOf(":" + PROVIDER + ":"));
        }
        if (desc.contains(":")) {
            String[] items = desc.split(":");
            // Recognized type strings carry the reference type in the second segment. Any other
            // string carries it in the first.
            if (BaseObjectID.isRecognizedType(desc)) {
                m_type = items[1];
                m_id = BaseObjectID.createFromString(convertFromModeler(desc));
            } else {
                m_type = items[0];
                m_id = new IdentifierBasedID();
                ((BaseObjectID) m_id).construct(convertFromModeler(desc));
            }
        } else {
            // A string with no colon has no type segment and is rejected.
            throw new IllegalArgumentException("Untyped string ID given to DBElementReference");
        }
    }

    /**
     * Compare (only) this ID to another ID
     *
     * @param obj     Other ID
     * @return     If they reference the same {@link DBObject}
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DBElementReference) {
            DBElementReference compare = (DBElementReference) obj;
            // Only the type and the object ID are compared. References that differ only in
            // provider ID are equal.
            return m_type.equals(compare.m_type) && m_id.equals(compare.m_id);
        }
        return false;
    }
    
    /**
     * For non temporary id, use the hash code of the id field
     * @return     hashCode
     */
    @Override
    public int hashCode() {
        if(m_id instanceof BaseObjectID) {
            return ((BaseObjectID) m_id).hashCode();
        }
        return super.hashCode();    
    }

    /**
     * Get a string representation of this ID
     *
     * @return     String ID
     */
    @Override
    public String toString() {
        try {
            StringBuilder sb = new StringBuilder(DOMAIN_COLON);
            String idString = m_id.toString();
            //the dbobjectid is in an unparseable state
            if(m_id instanceof TemporaryObjectID) {
                sb.append(convertToModeler(m_id.getType()));
                sb.append(":");
                DBModelerLog.getLogger().log(Level.FINE, "DBElementReference.toString called on TemporaryObjectID: " + idString);
            }
            sb.append(convertToModeler(idString));
            if (ModelUtil.hasLength(m_provID)) {
                sb.append(":").append(PROVIDER).append(":").append(m_provID);
            }
            return sb.toString();
        } catch (Exception e) {
            // just making sure we won't return null as it is expected
            DBModelerLog.getLogger().log(Level.WARNING,e.getMessage(),e);
            // Callers expect a non-null string, so any failure yields an empty string.
            return "";
        }
    }

    /**
     * Get the {@link DBObject} this ID references
     *
     * @param context     IDE {@link Context}
     * @return     {@link DBObject} or null if it cannot be found
     */
    @Override
    public DBObject get(Context context) {
        // Resolving may look up a provider and store its ID in m_provID, which changes later
        // toString output.
        return resolveID(context, m_id);
    }

    /**
     * @see ElementReference#getType
     */
    @Override
    public String getType() {
        return m_type;
    }

    public String getId() {
        return toString();
    }

    /**
     * Get the provider for this element reference
     *
     * @param context     Current IDE Context
     * @return     the provider
     */
    public DBObjectProvider getProvider(Context context) {
        return ProviderUtil.getProvider(context, m_provID);
    }


    //Modeler and db model have a different opinion about the FROM type, thus
    //they have to be converted
    // change the RelationUsage/Join* id to FROM
    private String convertFromModeler(String id) {
        // change RelationUsage to FROM
        String converted = id.replaceFirst(DBMOD_RELATIONUSAGE, "FROM");
        // Each type is replaced only at its first occurrence. A string holds one modeler type, so
        // at most one of these replacements applies.
        converted = converted.replaceFirst(DBMOD_JOINOBJECT, "FROM");
        converted= converted.replaceFirst(DBMOD_JOINEDGELEFT, "FROM");
        converted =  converted.replaceFirst(DBMOD_JOINEDGERIGHT, "FROM");
        converted =  converted.replaceFirst(DBMOD_RELATIONDEPENDENCY, "FROM");
        return converted;
    }


    /**
     * This is the reverse of convertFromModeler: the first FROM becomes this reference's type.
     */
    private String convertToModeler(String id) {
        // change FROM to the modeler type of this reference
        return id.replaceFirst("FROM", m_type);
    }

    /**
     * Get the object which corresponds to the migrated ID, if it can be
     * found.
     * @param oldID
     * @return the object or null
     */
    private DBObject getMigratedObject(IdentifierBasedID oldID) {
        DBObject ret = null;
        // Migration lookup applies only to offline providers that have a migration map. Otherwise
        // the result stays null.
        if (oldID.getProvider() instanceof OfflineDBObjectProvider) {
            OfflineDBObjectProvider provider = (OfflineDBObjectProvider)oldID.getProvider();
            if(IDMigrationMap.hasIDMigrationMap(provider.getSettings())) {
                
                IDMigrationMap idMigrationMap = IDMigrationMap.getIDMigrationMap(provider.getSettings());
                // Using the original ID, get the new ID
                String newIDString = idMigrationMap.get(oldID.toString());

                BaseObjectID newID = null;
                if(newIDString != null) {
                    newID = BaseObjectID.createFromString(newIDString);
                }

                // if we can successfully resolve the new id, use it as the element reference
                if(newID != null) {
                    // resolveID only works with the provider set
                    newID.setProvider(provider);
                    // resolveID needs the provider on the ID and on every ancestor, so the whole
                    // parent chain is given it.
                    for (DBObjectID parentID = newID.getParent(); parentID != null; parentID = parentID.getParent()) {
                        if(parentID instanceof BaseObjectID) {
                            ((BaseObjectID) parentID).setProvider(provider);
                        }
                    }
                    try {
                        ret = newID.resolveID();
                    } catch (DBException dbe) {
                        DBModelerLog.getLogger().log(Level.WARNING, "Element with Migrated ID {0} could not be resolved", newIDString);
                    }
                }
            }
        }
        return ret;
    }
    
    /**
     * Helper function -- resolve an ID, after first resolving its top-level
     * parent ID.
     * If the ID cannot be resolved because its provider is missing, a
     * provider is looked up and set on the ID.
     * 
     * @param context
     * @param thisID
     * @return the object
     */
    private DBObject resolveID(Context context, DBObjectID thisID) {
        DBObject ret = null;
        DBObjectProvider prov = null;

        // resolve the top-level parent first
        DBObjectID topID = getTopID(thisID);
        // The top-level parent is resolved first. For the top ID itself getTopID returns the same
        // ID, so the recursion stops there.
        if(!topID.equals(thisID)) {
            resolveID(context, topID);
        }
        
        if(thisID != null) {
            // The provider is fetched before resolving, because it is also needed afterwards to
            // build derived properties.
            prov = getProvider(context);
            try {
                ret = thisID.resolveID();
            } catch (MissingProviderException opme) {
                // When no provider is known, the root provider is used if no provider ID was
                // stored. Otherwise the offline provider that contains this identifier-based ID is
                // searched for.
                if(prov == null) {
                    
                    // if we have no provider, we need to find it.  If the prov id for this object
                    // has not been set, try to find the object
                    // on the root provider - no point in searching for an
                    // id-based provider without an id!
                    if(!ModelUtil.hasLength(m_provID)) {
                        prov = ProviderUtil.getProvider(context, false);
                    // find the id provider that has the id as one of its offline
                    // models
                    } else if(m_id instanceof IdentifierBasedID) {
                        prov = OfflineDBObjectProvider.findProvider(context.getProject(), (IdentifierBasedID) m_id);
                    }
                }
                if(prov != null) {
                    // The found provider's ID is remembered, so later lookups and the string form
                    // include it.
                    m_provID = ProviderUtil.getProviderID(prov);
                    if(thisID instanceof BaseObjectID) {
                        ((BaseObjectID) thisID).setProvider(prov);
                    }
                    if(thisID != null) {
                        try {
                            ret = thisID.resolveID();
                        } catch (CancelledException ce) {
                            // user canceled
                            resolveIDCancelled(thisID);
                        } catch (DBException dbe) {
                            DBModelerLog.getLogger().log(Level.WARNING, "Element with ID {0} could not be resolved",thisID.toString());
                        }        
                    }
                }                    
            } catch (CancelledException ce) {
                // user canceled
                resolveIDCancelled(thisID);
            } catch (DBException dbe) {
                DBModelerLog.getLogger().log(Level.WARNING, "Exception message while resolving element with ID {0}: {1}", new String[] {thisID == null ? "null" :thisID.toString(), dbe.getMessage()});
            }
        }
        
        // if we can't find the object in the database, try and find it using
        // the ID migration map
        if(ret == null && thisID instanceof IdentifierBasedID) {
            ret = getMigratedObject((IdentifierBasedID) thisID);
        }
        // make sure the derived properties of a resolved schema object are built
        if(prov != null && ret instanceof SchemaObject) {
            SchemaObjectBuilder builder = new SchemaObjectBuilder(true);
            builder.buildDerivedProperties(prov);
            builder.ensureObjectBuilt(new SystemObject[] {(SchemaObject) ret});
        }
        return ret;
    }

    private static void resolveIDCancelled(DBObjectID id) {
        DBModelerLog.getLogger().log(Level.FINER, "User canceled while resolving element with ID {0}", new String[] {id == null ? "null" : id.toString()});
    }

    private static DBObjectID getTopID(DBObjectID id) {
        // Follows parents up to the root. A null ID returns null, and an ID with no parent is its
        // own top.
        return id == null ? id : (id.getParent() == null ? id : getTopID(id.getParent()));
    }
}
