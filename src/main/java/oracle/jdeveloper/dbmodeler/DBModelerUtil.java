package oracle.jdeveloper.dbmodeler;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.db.dialogs.DBExceptionDialog;
import oracle.javatools.db.Column;
import oracle.javatools.db.Constraint;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.PKConstraint;
import oracle.javatools.db.Relation;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Table;
import oracle.javatools.db.sql.FromObject;
import oracle.javatools.db.sql.JoinObject;
import oracle.javatools.db.sql.RelationUsage;
import oracle.javatools.db.sql.SQLFragment;
import oracle.javatools.db.sql.SQLQueryBuilder;
import oracle.javatools.db.sql.SQLQueryBuilderFactory;
import oracle.javatools.db.sql.SQLQueryException;
import oracle.javatools.db.sql.SQLQueryOwner;
import oracle.jdeveloper.dbmodeler.exception.DBExceptionMessage;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;
import oracle.jdeveloper.dbmodeler.id.DBElementReference;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.jdeveloper.dbmodeler.res.ModelerResources;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * A collection of static methods used to assist in Database Modeler functionality
 */
public class DBModelerUtil {

  /**
   * Prevent instantiation 
   */
  private DBModelerUtil() { }
  
  /** Stereotype opening delimiter for generics */
  public static final String STEREOOPEN = new String(new char[] {(char)171});
  
  /** Stereotype closing delimiter for generics */
  public static final String STEREOCLOSE = new String(new char[] {(char)187});
  
  public static final String BRACKETOPEN  = "(";
  
  public static final String BRACKETCLOSE = ")";
  
  public static final String SEPARATORDEF = ":";

  /** Separator to use between columns in the definition meta text */
  public static final String SEPARATORCOL = ",";
  
  public static final String SPACE        = " ";
  
  public static final int MAX_NAME_LENGTH = 30;
  
  /**
   * Convenience method used to find the primary key for a given table
   * 
   * @param pr the provider to use to resolve names (it is up to the caller to be sure that pr is the provider that is responsible for the table)
   * @param tbl the table to get the key for
   * @return the primary key constraint, or null if there is none defined or it could not be resolved
   */
  public static PKConstraint findPrimaryKey(DBObjectProvider pr, Relation tbl) { 
    // Retrieve the primary key for this table
    PKConstraint pk = null;
    
    Constraint []cons = tbl.getConstraints();
    for(int i = 0; i < cons.length && pk == null; i++) {
      if (cons[i] instanceof PKConstraint) {
        pk = (PKConstraint)cons[i];
      }
    }
    
    return pk;
  }
  
  /**
   * Returns a new SQLQueryBuilder the builds the query in SchemaObject parent. 
   * A valid ("declarative") query must be found in the database for it name as this is the information source for the query.
   * If no query data can be found in the database or unqualified names are found in the query or it is too complex to parse,
   * null is returned.
   *  
   * @param prov the provider to use to resolve names (it is up to the caller to be sure that prov is the provider that is responsible for the table)
   * @param parent the SchemaObject containing the SQL Query 
   * @return if successful, a new initialized SQLQueryBuilder, null otherwise. 
   *         The SQLQueryBuilder is fully resolved , so all the table and column references are actual objects!
   */
  public static SQLQueryBuilder getSQLQueryBuilder(DBObjectProvider prov, SchemaObject parent) {
    SQLQueryBuilder builder = null;
    
    // Null arguments return null before the type check, so a null parent never raises
    // IllegalArgumentException.
    if (null == prov || null == parent) return null;
    
    // Only SQL query owners can be parsed here. Any other object type is treated as a caller error
    // and thrown.
    if (!(parent instanceof SQLQueryOwner)) {
      throw new IllegalArgumentException("Object of type "+parent.getType()+" passed into getSQLBuilder. Should only pass in views or materialized views.");
    }
    SQLQueryOwner owner = (SQLQueryOwner)parent;
 
    // Only SQLQueryException becomes a null result with an info log. Other runtime failures
    // propagate to the caller.
    try {
      builder = SQLQueryBuilderFactory.createBuilder(prov, parent.getSchema());
      builder.buildQuery(owner.getSQLQuery());
    } catch (SQLQueryException e) {
      ResourceBundle bundle = ResourceBundle.getBundle("oracle.jdeveloper.dbmodeler.res.ModelerResources");      
      String warning = bundle.getString("NonDeclarativeViewLogWarning");
      DBModelerLog.getLogger().info(warning);
      builder = null;
    }
    return builder;
  }
  
  /**
   * Convenience method to return the external name for the given object using the given provider.
   * If the provider is null then this method will return obj.getName(), or "" if obj is also null.
   *  
   * @param pr the provider to use to resolve names (it is up to the caller to be sure that pr is the provider that is responsible for the table)
   * @param obj the object to get the name for
   * @return the name of the object or "" if the parameters are null or cannot be resolved
   */
  public static String getName(DBObjectProvider pr, DBObject obj) {
    String ret = "";
    if(obj != null) {
      // With no provider, the raw stored name is returned unconverted.
      ret = ((pr == null)? obj.getName() : pr.getExternalName(obj.getName(),obj.getType()));
    }
    return ret;
  }
  
  
  /**
   * Convenience method to set the internal name for the given object using the given provider. 
   * Most of the time names are consistent accross different providers. When they are not to set
   * the correct internal name it will be necessary to use a provider. In these cases this api
   * should be used.
   * 
   * @param pr the provider to use to resolve names (it is up to the caller to be sure that pr is the provider that is responsible for the table)
   * @param obj the object to get the name for
   * @param name the external name to set
   * @return the APUs internal name that was actually set
   * @see SchemaObject#setName(String)
   * @throws DBModelerException if the name could not be resolved 
   */
  public static String setName(DBObjectProvider pr, DBObject obj, String name) throws DBModelerException {
    // If we don't have a provider currently then assume the name are the same
    if (pr == null) {
      if(obj != null) {
        obj.setName(name);
      }
      // Without a provider the name is stored exactly as given and returned.
      return name;
    }

    // Now we have a provider so we can make sure the name is valid
    String returnName;
    // obj must be non-null from here on. It is only null-checked on the provider-less path above.
    if (pr.isValidName(obj.getType(), name)) {
      returnName = pr.getInternalName(name,obj.getType());
      obj.setName(returnName);    
    } else {
      // The name and the type become the message parameters, in that order.
      List pList = new ArrayList(2);
      pList.add(name);
      pList.add(obj.getType());
      DBExceptionMessage msg = new DBExceptionMessage("OfflineDatabaseInvalidName", pList);
      throw new DBModelerException(msg);
    }
    return returnName;
    
  }
  
  /**
   * Static convenience method to show the a dialog displaying the given exception
   * @param e the exception to show
   */
  public static final void showExceptionDialog(DBException e) {
    DBExceptionDialog.showErrorDialog(Ide.getMainWindow(), ModelerResources.get("ErrorDialogTitle.text"), e);
  }
  
  /**
   * Return a copy of the object specified.
   * @param <T> the classtype of the object to copy
   * @param original the object to copy
   * @return the copy of the object, or null if the original is null
   */
  public static <T extends DBObject> T getCopy(T original) {
    if (null == original) return null;
    return (T)original.copyTo(null, true);
  }
  
  
  /**
   * Return true if the object is contained in the list passed in. The items must be the same
   * instance not just equivalent objects. <code>Collection.contains()</code> method would normally 
   * perform this method by calling the <code>equals()</code> method but this is not always desirable 
   * when comparing DBObjects.<p>
   * If the object is null, false is returned.
   * 
   * @param <T> the classtype of the container
   * 
   * @param list the list of objects to search. the objects must be of the same type as the search item
   * @param item the object to find
   * @return true if the object is in the list
   */
  public static<T extends DBObject> boolean contains(List<T> list, T item) {
    if(null == item) return false;
    // This compares by identity, not equals(). A null item is never found, even if the list holds
    // nulls.
    for (T object : list) {
      if(item == object) return true;
    }
    return false;
  }
  
  
  
  /**
   * Convenience method to return a column name which is guaranteed to be unique<br>
   * If a prefix is specified (non null) then a positive integer is appended to the prefix when
   * needed to make it unique. If no prefix is specified then "COLUMN" is used, starting at 1.<br>
   * If the name exceeds the platform limit then the name is truncated.
   * 
   * @param prv the provider to use to resolve names
   * @param tbl the table to which the name should be unique to
   * @param colName the prefix to append or null, if null "COLUMN" is used
   * @return a unique valid column name in the table, or null if tbl or prv is null
   */
  public static String getUniqueNameForColumn(DBObjectProvider prv, Relation tbl, String colName) {
    if(tbl == null || prv == null) return null;

    // startAt 0 means a given name is tried bare first. With no name the first candidate is
    // "COLUMN1", never "COLUMN".
    int startAt = 0;
    if(null == colName) {
      colName = "COLUMN";
      startAt = 1;
    } else {
      // The given name is converted to internal form so it can match the stored column names read
      // below. It is converted back to external form on return.
      colName = prv.getInternalName(colName, "COLUMN");
    }
    
    // Search the table for the next available column name
    //
    // Retrieve the table key structure and determine the next name
    Column []cols = tbl.getColumns();
          
    // List of columns for this table
    List listColNames = new ArrayList();
    for(int i = 0; i < cols.length; i++) {
      listColNames.add(cols[i].getName());
    }
    

    String suffix = null;
    // Suffixes run from 1 to 98, so at most 99 candidates are tried.
    for(int index = startAt; index < 99; index++) {
      suffix = ((index > 0)? String.valueOf(index) : "");
      // If we are about to extend the name beyond the max length allowed then truncate it
      // and try again.
      if((colName + suffix).length() > MAX_NAME_LENGTH) {
        // The truncated base is kept for later iterations, so it only ever shrinks. Example: a
        // 30-character base with suffix "1" is cut to 29 characters, giving a 30-character
        // candidate.
        colName = colName.substring(0,MAX_NAME_LENGTH - suffix.length());
      }
      
      // If the name is unique nobody will be in the list
      if (false == listColNames.contains(colName + suffix)) {
        break;
      }
    }
    
    return prv.getExternalName(colName + suffix, "COLUMN");
  }
  
  /**
   * Convenience method to return a constraint name which is guaranteed to be unique<br>
   * The name is the table name followed by an appendix, plus a positive integer when needed
   * to make it unique. The appendix is:
   * <ul>
   * <li>FKConstraint: "_FK"
   * <li>PKConstraint: "_PK"
   * <li>UniqueConstraint: "_UK"
   * <li>CheckConstraint: "_CHECK"
   * </ul>
   * If the name exceeds the platform limit then the name is truncated.
   * 
   * @param prv the provider to use to resolve names
   * @param parentTable the table to which the name should be unique to
   * @param conType the name of the class of the constraint for which a name is requested (PKConstraint etc)
   * @return a unique valid table constraint name in the schema
   */
  public static String getUniqueNameForConstraint(DBObjectProvider prv, Relation parentTable, String conType) {

    // The name will be TableName + suffix.
    // The suffix depends on Type of the constraint.
    String baseSuffix = "";
    
    // An unrecognised type gives an empty appendix, so the first candidate is the bare table name.
    if ("FKConstraint".equals(conType)) {
      baseSuffix = "_FK";
    } else if ("PKConstraint".equals(conType)) {
      baseSuffix = "_PK";
    } else if ("UniqueConstraint".equals(conType)) {
      baseSuffix = "_UK";
    } else if ("CheckConstraint".equals(conType)) {
      baseSuffix = "_CHECK";
    }
    
    // Uniqueness is checked against the constraints of every table in the schema, not just this
    // table.
    List listConNames = getAllConstraintNames(prv, parentTable.getSchema());
    String tableName = parentTable.getName();
    String constraintName = null;
    String suffix = null;
    // Candidates are NAME_FK, NAME_FK1 ... NAME_FK998. Example: a 28-character table name plus
    // "_FK" is 31 characters, so the base is cut to 27.
    for(int index = 0; index < 999; index++) {
      suffix = baseSuffix + ((index > 0)? String.valueOf(index) : "");
      // If we are about to extend the name beyond the max length allowed then truncate it
      // and try again.
      if((tableName + suffix).length() > MAX_NAME_LENGTH) {
        // The cut is kept for later, longer suffixes, so the base never grows back.
        tableName = tableName.substring(0,MAX_NAME_LENGTH - suffix.length());
      }
      constraintName = tableName + suffix; 
      
      if (false == listConNames.contains(constraintName)) {
        break;
      }
    }
    
    return constraintName;
  }
  
  /**
   * Get a Foreign key Name for a pair of tables. Generates a name of the form
   * tableFrom_tableTo_FK followed by an optional number.
   */
  public static String getUniqueNameForForeignKeyConstraint(DBObjectProvider prv, Table parentTable, Table joinTable) {
    if(null == parentTable || null == joinTable || null == prv)
      throw new IllegalArgumentException("Null parameters passed into getUniqueNameForForeignKeyConstraint");
    
    List listConNames = getAllConstraintNames(prv, parentTable.getSchema());
    String base = parentTable.getName() + "_" + joinTable.getName();
    String candidate = null;
    String suffix = null;
 
    // Candidates are PARENT_JOIN_FK, PARENT_JOIN_FK1 ... PARENT_JOIN_FK98. The loop stops at the
    // first one not already taken.
    for (int index = 0; candidate == null && index < 99; index++) {
      suffix = ("_FK"+ ((index > 0)? String.valueOf(index) : ""));
      candidate = prv.getExternalName(base + suffix,"CONSTRAINT");
      
      // A suffix only lengthens the name, so once one candidate is too long every later one is
      // too. The search stops and falls back to the table-based format.
      if(candidate.length() > MAX_NAME_LENGTH) {
        // The internal name will be too long if the external name is
        candidate = null;
        break;
      } else if (true == listConNames.contains(candidate)) {
        candidate = null;
      }
    }
    // The generated name may not be valid for the DB
    if(candidate == null || !prv.isValidName("CONSTRAINT", candidate)) {
      // Just use the standard format then
      candidate = getUniqueNameForConstraint(prv, parentTable, "FKConstraint");
    }

    return candidate;
  }
    

	/**
	 * Returns a complete list of constraints names for the specified schema.
	 */
	private static List getAllConstraintNames(DBObjectProvider prv, Schema sch) {
	  List conNames = new ArrayList();

    String[] tables  = null; 
    try {
      // If the table list cannot be read, an empty list is returned, so every candidate name
      // counts as free.
      tables = prv.listObjects("TABLE", sch);
    } catch (DBException dbe) {
      DBModelerLog.getLogger().log(Level.WARNING, "Attempt to retrieve table list failed", dbe);
      return conNames;
    }

    for (int i = 0; i < tables.length; i++) {

      Table thisTbl = null;
      try {
        // A table that fails to load is logged and skipped, and its constraint names are not
        // collected.
        thisTbl = (Table)prv.getObject("TABLE", sch, tables[i]);
      } catch (DBException dbe) {
        DBModelerLog.getLogger().warning(dbe.getMessage());
      }

      if (thisTbl != null) {
        Constraint cons[] = thisTbl.getConstraints();

        for (int j = 0; j < cons.length; j++) {
          // Names are collected as stored, without conversion to external form, and may repeat
          // across tables.
          conNames.add(cons[j].getName() );
        }
      }   
    }
  
	return conNames;
}

  /**
   * Convenience method to return the object that is the parameter for the fragment.
   * This may not be the owning object if the fragment is nested from the actual owner.
   * (such as SQL query).
   * 
   * The DBObject cannot be null. If it is then this method will return null.
   *     
   * @param frag the fragment from which the owner should be retrieved
   * @return the owner, or null if it could not be resolved
   * 
   * @see DBObject#getParent() DBObject.getParent()
   */
  public static SchemaObject getSchemaObjectOwner(SQLFragment frag) {
      // A null fragment, or a chain with no SchemaObject in it, gives null. The fragment itself is
      // tested first, so a fragment that is a SchemaObject is its own owner.
      SchemaObject owner = null;

      // Fragments will often be nested so we need to continue upwards to get the actual object
      DBObject parent = frag; 
      
      // For safety against infinite loops assume that we will never have a hierarchy greater than
      // 100
      int maxLoops = 100;
      int counter  = 0;
      
      // Keep climbing up the hierarchy until we find a SchemaObject or
      // reach the highest point without reaching a SchemaObject
      while (parent != null && (++counter < maxLoops)) {
        if (parent instanceof SchemaObject) {
          owner = (SchemaObject)parent;
          break;
        }
        parent = parent.getParent();
      }
      
      if (counter == maxLoops) {
        DBModelerLog.getLogger().log(Level.WARNING, "Potential infinite loop in DBModelerUtil.getSchemaObjectOwner()");  
      }
      
      return owner;
  }
  
  
  
  /**
   * Convenience method to return a list of modeler ElementReference objects that represent FROM elements in the
   * array specified.  
   * @param pr the provider to use to resolve names
   * @param froms an array of froms to build references from
   * @return a list of zero of more DBElementReference objects representing the from objects that have aliases.
   * @see FromObject
   */
  public static final List<ElementReference> getFromObjectReferences(DBObjectProvider pr, ElementReferenceFactory erFactory, FromObject []froms) {
    List<ElementReference> refs = new ArrayList<ElementReference>();
    // froms must be non-null. An empty array gives an empty list.
    for (FromObject from : froms) {
      // Only objects with aliases appear on the diagram
      ElementReference ref = null;
      // Entries without an ID are skipped, and so are entries whose expression is neither a join
      // nor a relation usage.
      if(from.getID() != null) {
        
        // Joins and relation usages are stored as different types
        if(from.getExpression() instanceof JoinObject) {
          ref = erFactory.createFromElement(new DBObjectWrapper(pr,from,"JoinObject"));
        } else if(from.getExpression() instanceof RelationUsage) {
          ref = erFactory.createFromElement(new DBObjectWrapper(pr,from,"RelationUsage"));
        }
        // Duplicates are dropped using equals(), and the first-seen order is kept.
        if (ref != null && !refs.contains(ref)) {
        // Add the reference to the table
          refs.add(ref);
        }
      }
    }
    return refs;
  }


  /**
   * Returns the nearest modeler ElementReference for the graphic provided.
   * @param graphic the graphic to retrieve the reference for
   * @return the ElementReference, null if one could not be resolved 
   */
  public static final DBElementReference getIdFromGraphic(IlvGraphic graphic) {
    ElementReference er = ElementReferenceManager.getNearestElementReference(graphic);
    // Only database references are returned. A nearest reference of another kind gives null rather
    // than a search further up.
    if (er instanceof DBElementReference) return (DBElementReference)er;
    else return null;
  }

  /**
   * Returns the DBObject associated to the graphic passed. If there is no data structure associated
   * to this graphic then null is returned.
   * @param context the context to get the object for
   * @param graphic the graphic to retrieve the object from
   * @return the database object wrapped by the graphic
   */
  public static final DBObject getObjectFromGraphic(Context context, IlvGraphic graphic) {
    DBElementReference modId = getIdFromGraphic(graphic);
    return (modId == null)?null:modId.get(context);
  }
  
  /**
   * Get the IlvGraphic Object that holds a configuration object for the specified graphic. This is mainly used
   * by graphic decorations to find the top level Id.
   * @param graphic the graphic to get the parent config for
   * @return the parent, or null
   * @see ModelerConfig
   */
  public static IlvGraphic findConfigParentGraphic(IlvGraphic graphic) {
    // The search starts at the containing bag, so the graphic itself is never returned, even if it
    // has a config.
    for (IlvGraphicBag bag = graphic.getGraphicBag(); bag != null; bag = bag.getGraphicBag()) {
      if (bag instanceof IlvGraphic && ModelerConfig.getConfig((IlvGraphic)bag) != null) return (IlvGraphic)bag;
    }
    return null;
  }
}
