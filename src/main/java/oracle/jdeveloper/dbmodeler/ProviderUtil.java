package oracle.jdeveloper.dbmodeler;

import ilog.views.IlvGraphic;

import java.util.logging.Level;

import oracle.diagram.dif.Diagram;
import oracle.diagram.dif.DiagramIdeNode;
import oracle.diagram.dif.Property;
import oracle.ide.Context;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.DBObjectProviderFactory;
import oracle.javatools.db.Database;
import oracle.javatools.db.Schema;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.dbmodeler.id.DBElementReference;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;
import oracle.jdeveloper.offlinedb.wizard.ProviderChooser;

/**
 * Collection of utility methods for working with DBObjectProviders encapsulating 
 * <code>oracle.jdeveloper.offlinedb</code> functionality and dealing with 
 * persistence through the Diagram.
 */
public class ProviderUtil {

  /** Property used when storing the provider on the diagram */
  public static final String PROVIDER_ID = "dbmodeler.provider_id";
  
  // Property used to store the schema used in the diagram
  public static final String SCHEMA_ID   = "dbmodeler.schema_id";
  
  /**
   * Returns true if the providers specified are equivalent.<br>
   * This logic is to support copy and paste of objects within diagrams where the provider may
   * not be the same instance, but represents the same data.
   * 
   * @param prv1 the first object to compare
   * @param prv2 the second object to compare
   * @return true if the objects are the same data source, false otherwise, including if either of the 
   *   parameters are null.
   */
  public static final boolean areEqual(DBObjectProvider prv1, DBObjectProvider prv2) {
      boolean same = false;
      if(null != prv1 && null != prv2) {
        // Offline providers match by location, so two instances opened on the same location count
        // as equal. Mixing an offline and an online provider always gives false.
        if(isOffline(prv1) && isOffline(prv2)) {
          // If it is offline we need to compare the location of the provider
          same = URLFileSystem.equals(((OfflineDBObjectProvider)prv1).getURL(), ((OfflineDBObjectProvider)prv2).getURL());
        } else if(isOnline(prv1) && isOnline(prv2)) {
          // Online providers match only when they are the same instance.
          same = (prv1 == prv2);
        }
      }
      
      return same;
  }

  /**
   * Return a name to display to the user for the specified provider. 
   * 
   * If prv is an OfflineDBObjectPrvider the name returned is the name of the provider.
   * If prv is a Database then the name returned is the connection name of the database.
   * Otherwise an empty string is returned.
   * 
   * @param prv the provider to get the name for
   * @return the name of the provider to show the user, empty string if prv is an unknown type 
   *   or null
   * 
   * @see #isOffline(DBObjectProvider)
   * @see #isOnline(DBObjectProvider) 
   */
  public static String getName(DBObjectProvider prv) {
    String name = "";
    if(prv instanceof OfflineDBObjectProvider) {
      name = ((OfflineDBObjectProvider)prv).getName();
    } else if(prv instanceof Database) {
      name = ((Database)prv).getConnectionName();
    }
      return name;
  }
  
  /**
   * Return the underlying data source provider contained within the graphic or the context.
   * If the provider is not defined in the graphic then the one associated to the diagram is returned. 
   *   
   * @param context the context to return the provider from
   * @param graphic the graphic to find the id for
   * @return the provider represented by the context and/or graphic, could be null if the provider does not exist 
   *     or cannot be contacted (database is offline)
   * 
   * @see DBModelerUtil#getIdFromGraphic(IlvGraphic)
   */
  public static DBObjectProvider getProvider(Context context, IlvGraphic graphic) {
    DBObjectProvider pr = null;
    DBElementReference er = DBModelerUtil.getIdFromGraphic(graphic);
    if(null != er) {
      // A reference carried by the graphic takes precedence over the provider stored on the
      // diagram.
      pr = er.getProvider(context);
    }
    
    // If we could not find one from the graphic try from the context
    if(null == pr ) {
      // Passing false avoids a prompt. This may fall back to the offline provider and save it on
      // the diagram as a side effect.
      pr = getProvider(context, false);
    }
    
    return pr;
  }
  
  
  /**
   * Return the underlying data source provider associated to the context.
   * 
   * The provider id is read from a property of the diagram associated to the context.
   *  
   * If showDialogIfNull is true and no provider can be found then the user will be prompted to select one. 
   * If false then the offline provider for the context is used.
   *  
   * @param context the context to return the provider from
   * @param showDialogIfNull true to show a dialog if no provider is associated with the diagram
   * @return the provider represented by the context, could be null if the provider does not exist or cannot be contacted(database is offline)
   */
  public static DBObjectProvider getProvider(Context context, boolean showDialogIfNull) {
    if(null == context) return null;

    Diagram diagram = null;
    // Retrieve and set up diagram properties
    try {
      // A node that is not a diagram node fails the cast, which is logged and gives null.
      diagram = ((DiagramIdeNode)(Object)context.getNode()).getDiagram();
    } catch(Exception e) {
      DBModelerLog.getLogger().log(Level.WARNING, "Cannot get diagram",e);
      return null;
    }
    
    String diagId = null;
    // A diagram without the property leaves diagId null, which resolves to no provider below.
    if(null != diagram) {
      Property prop = diagram.getProperty(PROVIDER_ID);
      diagId = (null == prop)? null : prop.getValue();
    }
    DBObjectProvider prv = getProvider(context, diagId);
    
    if(null == prv) {
      // We could not resolve the provider from the diagram
      if(showDialogIfNull) {
        // Ask the user for their preference
        prv = ProviderChooser.choose(context, null, true);
      } else {
        prv = OfflineDBObjectProvider.getDBObjectProvider(context);
      }
      
      
      // If a provider was resolved then save it
      if(null != prv ) {
        // Whatever was chosen or defaulted is written to the diagram, so later calls resolve it
        // without prompting. A changed ID also resets the stored schema.
        setProvider(context, prv);
      }
    }    

    return prv;
  }

  /**
   * Return the DBObjectProvider associated to the context with id specified. It is valid to specify
   * a null provider id, which will return null. 
   *  
   * This method will first check if there is an offline provider open with the ID specified. 
   * If it does not resolve it will then attempt to resolve a generic provider.
   * 
   * @param context the context to get the provider for
   * @param provID the provider to search for
   * @return the provider represented by the id and the context, null if it could not be resolved   
   */
  public static DBObjectProvider getProvider(Context context, String provID) {
    DBObjectProvider prov = null;
    // A null or empty ID, or a null context, returns null without any lookup.
    if(ModelUtil.hasLength(provID) && null != context) {
      
      // First of all check it isn't an open offline diagram
      prov = OfflineDBObjectProvider.findProviderByID(context.getProject(), provID);
      
      if(null == prov) {        
        // Not an open one so attempt to use a generic one
        try {
          // A lookup failure is logged at info level only and gives null.
          prov = DBObjectProviderFactory.findOrCreateProvider(provID);
        } catch (DBException e) {
          DBModelerLog.getLogger().info(e.getMessage());
        }
      }
    }
    return prov;    
  }
  
  
  /**
   * Associate the provider to the diagram. Only the diagram associated to the context is updated.
   * The property to store the provider as is not actually part of the diagram but
   * is stored as a property added to it. If the property does not exist it will be created.
   * @param context the context used to retrieve the diagram
   * @param prv the provider to set as the default for a diagram
   */
  public static void setProvider(Context context, DBObjectProvider prv) {
     Diagram diagram = null;
     try {
       // A null context or a non-diagram node throws inside the try and is logged, and nothing is
       // changed.
       diagram = ((DiagramIdeNode)(Object)context.getNode()).getDiagram();
     } catch(Exception e) {
       DBModelerLog.getLogger().log(Level.WARNING, "Cannot get diagram",e);
       return;
     }
     
     // A null provider leaves the stored property untouched.
     if(null != prv) {
      Property prop = diagram.getProperty(PROVIDER_ID);
      if(null == prop) {
        prop = new Property();
        prop.setKey(PROVIDER_ID);
        diagram.addProperty(prop);
      }
      String newID = getProviderID(prv);
      String curID = prop.getValue();
      // The schema is reset only when the ID actually changes, so saving the same provider again
      // keeps the chosen schema.
      if(!newID.equals(curID)) {
        prop.setValue(newID);
        // A changed provider resets the schema
        setSchema(context, null);
      }
     }
  }
  
  /**
   * Return the schema that the user has specified to use as the default to resolve names in the diagram.
   * This schema must be available in the provider.
   * @param context the context to find the schema for
   * @return the schema or null if none is defined. 
   */
  public static Schema getSchema(Context context) {
    return getSchema(context, true);
  }
  
  /**
   * Return the schema that the user has specified to use as the default to resolve names in the diagram.
   * This schema must be available in the provider.
   * 
   * The schema will be retrieved from the Diagram properties under the key <code>SCHEMA_ID</code>. 
   * This schema name will be resolved against the provider associated to the context.
   * 
   * @param context the context to find the schema for
   * @param bUseDefaultSchema true if the Default Schema should be used by default, false to return null without making a schema default
   * @return the schema or null if none is defined. 
   */
  public static Schema getSchema(Context context, boolean bUseDefaultSchema) {
    if(null == context) return null;

    // Need a provider to be able to resolve a schema
    DBObjectProvider prv = getProvider(context, false);
    // The lookup above may have saved a default provider on the diagram. Without any provider no
    // schema can be resolved.
    if(null == prv) return null;
    
    Diagram diagram = null;
    // Retrieve and set up diagram properties
    try {
      diagram = ((DiagramIdeNode)(Object)context.getNode()).getDiagram();
    } catch(Exception e) {
      DBModelerLog.getLogger().log(Level.WARNING, "Cannot get diagram",e);
      return null;
    }
    
    String name = null;
    
    if(null != diagram) {
      Property prop = diagram.getProperty(SCHEMA_ID);
      if(null != prop) {
        name = prop.getValue();
      }
    }
    
    Schema schema = null;  // Could be null if no other schema is set for this provider
    // A DBException from either lookup leaves schema null. After a failed named lookup the default
    // schema is not tried.
    try {
      if(null != name ) {
        // The stored name may be "" after a reset, and may no longer exist after a rename.
        schema = prv.getSchema(name);
      }
      // Default to Default Schema if nothing set
      if(null == schema && bUseDefaultSchema) {
        schema = prv.getDefaultSchema();  
      }
    } catch (DBException e) {
      DBModelerLog.log("Schema {0} did not resolve -- assuming a rename",name);
    }
    
    return schema;
  }
  
  /**
   * Associate the schema to the diagram containing the context. 
   * This work effectively the same as how a provider is associated to a diagram.
   * 
   * The schema name must be the value used in the offline db library to identify the schema. This is 
   * typically all upper case.
   * 
   * Only the diagram that belongs to the context is set. Currently setting to null means that the default schema is used
   * 
   * @param context the context to set the schema for
   * @param schema the new value for the schema
   * 
   * @see Schema#getName()
   */
  public static void setSchema(Context context, Schema schema) {
    Diagram diagram = null;
    // Retrieve and set up diagram properties
    try {
      // A null context or a non-diagram node throws inside the try and is logged, and nothing is
      // changed.
      diagram = ((DiagramIdeNode)(Object)context.getNode()).getDiagram();
    } catch(Exception e) {
      DBModelerLog.getLogger().log(Level.WARNING, "Cannot get diagram",e);
      return;
    }
    
    // Setting the schema to null just means setting the schema property to "".    
    Property prop = diagram.getProperty(SCHEMA_ID);
    // The property is created only when there is a schema to store. Clearing a diagram that has no
    // property does nothing.
    if(null == prop && null != schema) {
      prop = new Property();
      prop.setKey(SCHEMA_ID);
      diagram.addProperty(prop);
    }
    
    if(null != prop) {
      // Clearing stores "" rather than removing the property.
      prop.setValue((null != schema)? schema.getName() : "");
    }    
  }
  
  
  
  /**
  *
  * Get the ID that will be stored to resolve the provided database.
  * 
  * @param prov the provider to get the ID for
  * @return the unique id used to locate using getProvider(String)
  * 
  * @see #getProvider(Context, String)
  * @see oracle.javatools.db.Database#getConnectionName()
  */
  public static final String getProviderID(DBObjectProvider prov) {
     String id = "";
    
    // A null provider or any other provider type gives "".
    if(isOffline(prov)) {
      id = ((OfflineDBObjectProvider)prov).getSettings().getID();
    } else if(isOnline(prov)) {
      id = ((Database)prov).getConnectionName();
    }
    
    return id;
  }

  /**
   * Convenience method to determine of the provider is of the type used to dealing with diagrams.
   * @param prv the provider to check
   * @return true if the provider is working with diagrams only, false otherwise
   */
  public static final boolean isOffline(DBObjectProvider prv) {
    return (null != prv) && (prv instanceof OfflineDBObjectProvider);
  }

  /**
   * Convenience method to determine of the provider is of the type used to dealing with Databases only.
   * @param prv the database to check
   * @return true if the database provider requires a conenction, false otherwise
   */
  public static final boolean isOnline(DBObjectProvider prv) {
    return (null != prv) && (prv instanceof Database);
  }
 
  /**
  * Convenience method to check if the DBObjectProviders are the same or if they
  * are dependent.
  * @param first the first provider
  * @param second the second provider
  * @return true if The Providers are the same, of if the first is dependent
  * on the second.
  */
  public static final boolean isDependentProvider(DBObjectProvider first, DBObjectProvider second) {
    // Online DBObjectProviders are dependent if they are equal
    if (isOnline(first) && isOnline(second)) {
      // Online providers count as dependent only when they are the same instance.
      return areEqual(first, second);
    }
    
    // If both offline, let the offline provider resolve the dependency.
    if (isOffline(first) && isOffline(second)) {
      OfflineDBObjectProvider oFirst = (OfflineDBObjectProvider) first;
      OfflineDBObjectProvider oSecond = (OfflineDBObjectProvider) second;      
      // For two offline providers the first one decides, so the argument order matters.
      return oFirst.isDependentProvider(oSecond);      
    }
    
    // A mix of online and offline providers, or a null argument, is never dependent.
    return false;
  }
}
