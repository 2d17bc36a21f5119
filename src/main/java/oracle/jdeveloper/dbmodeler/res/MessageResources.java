/*
 * Holds the texts of the offline database modelling errors as a list-backed resource bundle and
 * offers static helpers to read them. Each of the 23 error ids contributes five string entries,
 * suffixed code, message, type, cause and action, and a public constant names every key so callers
 * need not spell keys by hand. The helpers get, res and format all reach the bundle through
 * getBundle, which resolves it by base name once and keeps it. A variant for the default locale,
 * if one is on the class path, is consulted before this class's own table. format also runs the
 * text through MessageFormat to fill numbered placeholders.
 */
package oracle.jdeveloper.dbmodeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * As a ListResourceBundle, this class answers lookups from the array that getContents returns. No
 * constructor is declared, so ResourceBundle.getBundle can create it through the implicit public
 * no-argument one. It also serves as the parent fallback when a locale-specific variant lacks a
 * key.
 */
public class MessageResources extends ListResourceBundle {
  /**
   * Cached bundle, null until getBundle first succeeds. It is assigned only while null, so once
   * set it is never replaced, and a later change of the default locale does not change which texts
   * come back.
   */
  private static ResourceBundle instance;

  /**
   * Loads the bundle on the first call and returns the cached one afterwards. If the lookup fails,
   * MissingResourceException reaches the caller and instance stays null, so the next call tries
   * the lookup again.
   */
  public static final ResourceBundle getBundle() {
    if (instance == null) {
      // The base name has to equal this class's fully qualified name, because
      // ResourceBundle.getBundle finds the bundle by that name. Moving or renaming the class
      // without updating this string makes every lookup fail.
      instance = ResourceBundle.getBundle("oracle.jdeveloper.dbmodeler.res.MessageResources");
    }
    // Every call after the first returns this same object, so all helpers share one lookup map.
    return instance;
  }

  /**
   * Returns the stored text exactly as written, with no placeholder substitution, so
   * get(CANTFINDCOLUMN_MESSAGE) yields "Column {0} does not exist." and doubled quotes stay
   * doubled. getString throws MissingResourceException for an unknown key, NullPointerException
   * for a null key and ClassCastException for a non-String value; every value in this class's
   * table is a String.
   */
  public static String get(String key) {
    return getBundle().getString(key);
  }

  /**
   * Delegates straight to get, so it returns the same raw text and raises the same exceptions.
   */
  public static String res(String key) {
    return get(key);
  }

  /**
   * Looks the pattern up through get and fills {n} with arguments[n]; for example,
   * format(CANTFINDCOLUMN_MESSAGE, "EMPNO") gives "Column EMPNO does not exist.". A placeholder
   * with no matching argument is left as literal text, so format(MULTIPLEPROVIDERS_MESSAGE, "T1")
   * still shows {1}. A null argument prints as null, and a number such as 10000 is grouped as
   * "10,000" under an English default locale. Single quotes follow MessageFormat quoting, so
   * "view''s" becomes "view's".
   */
  public static String format(String key, Object... arguments) {
    // MessageFormat.format builds a fresh formatter on each call using the default formatting
    // locale. It throws IllegalArgumentException if the stored text is not a valid pattern, for
    // example one with an unmatched brace.
    return MessageFormat.format(get(key), arguments);
  }

  /**
   * Supplies the key/value pairs that ListResourceBundle loads into its lookup map on the first
   * lookup.
   */
  @Override
  public Object [][] getContents() {
   // Returns the shared static array itself rather than a copy. The superclass throws
   // NullPointerException while loading if any key or value in it is null, and the order of rows
   // has no effect on lookups.
   return contents;
  }

  /**
   * Each row is a {key, text} pair. Error rows come in groups of five keys built as id.code,
   * id.message, id.type, id.cause and id.action; the order inside a group varies and does not
   * matter. Codes run from BME-16010 to BME-16031 and then BME-16040, and every type is E.
   * MasterFile maps to another bundle's class name as plain text. Messages take zero, one or two
   * placeholders, while cause and action texts have none. The InvalidNameSignature action is
   * joined at compile time into one string, with line breaks between its examples.
   */
  static final Object[][] contents =
    new Object[][] {
      { "MasterFile", "oracle.jdeveloper.dbmodeler.res.Message" },
      { "CantDeleteOfflineObject.code", "BME-16010" },
      { "CantDeleteOfflineObject.message", "You cannot delete the offline database object \"{0}\"." },
      { "CantDeleteOfflineObject.type", "E" },
      { "CantDeleteOfflineObject.cause", "References to the object exist which prevent the object being deleted." },
      { "CantDeleteOfflineObject.action", "Delete the references and try again." },
      { "OfflineDatabaseInvalidSequenceProperty.code", "BME-16011" },
      { "OfflineDatabaseInvalidSequenceProperty.message", "\"{0}\" is not a valid value for the sequence property {1}." },
      { "OfflineDatabaseInvalidSequenceProperty.cause", "The property of an offline sequence contains invalid characters." },
      { "OfflineDatabaseInvalidSequenceProperty.action", "The sequence property is a number. Enter a value with numeric values only." },
      { "OfflineDatabaseInvalidSequenceProperty.type", "E" },
      { "OfflineDatabaseInvalidDatatype.code", "BME-16012" },
      { "OfflineDatabaseInvalidDatatype.message", "The column description \"{0}\" could not be resolved" },
      { "OfflineDatabaseInvalidDatatype.cause", "The datatype in the description could not be found." },
      { "OfflineDatabaseInvalidDatatype.action", "Check the spelling and the syntax for the datatype. If entering a complex datatype, from a different schema, ensure that the schema name is present in the form: \"SCHEMA_NAME.TYPE_NAME\"." },
      { "OfflineDatabaseInvalidDatatype.type", "E" },
      { "InvalidColumnSignature.code", "BME-16013" },
      { "InvalidColumnSignature.message", "\"{0}\" is not a valid description for a column." },
      { "InvalidColumnSignature.cause", "The text entered to describe the column cannot be parsed." },
      { "InvalidColumnSignature.action", "Please enter a description in the form \"<NAME> : <TYPE>\", e.g. \"COL1 : DATE\" or \"COL2 :  NUMBER(5,2)\"." },
      { "InvalidColumnSignature.type", "E" },
      { "OfflineDatabaseCannotEditConstraint.code", "BME-16014" },
      { "OfflineDatabaseCannotEditConstraint.message", "The constraint {0} cannot be edited because it is referenced by another object." },
      { "OfflineDatabaseCannotEditConstraint.cause", "Your primary key or unique key constraint is referenced by a foreign key constraint. This means that you are disallowed from editing the constraint." },
      { "OfflineDatabaseCannotEditConstraint.action", "Delete or change all references to the primary key or unique key constraint, then try again." },
      { "OfflineDatabaseCannotEditConstraint.type", "E" },
      { "OfflineDatabaseCannotEditColumn.code", "BME-16015" },
      { "OfflineDatabaseCannotEditColumn.message", "The column {0} cannot be edited because it forms part of a reference." },
      { "OfflineDatabaseCannotEditColumn.cause", "The column you have tried to edit either (a) forms part of a primary key or unique key constraint that is referenced by a foreign key constraint or (b) is in a foreign key constraint. This means that you are disallowed from editing the column." },
      { "OfflineDatabaseCannotEditColumn.action", "Remove the constraint on the column by either deleting or editing the relevant primary key, unique key or foreign key constraint." },
      { "OfflineDatabaseCannotEditColumn.type", "E" },
      { "CantFindColumn.code", "BME-16016" },
      { "CantFindColumn.message", "Column {0} does not exist." },
      { "CantFindColumn.cause", "The specified column cannot be found in the table." },
      { "CantFindColumn.action", "Please enter the name of an existing column." },
      { "CantFindColumn.type", "E" },
      { "MultipleProviders.code", "BME-16017" },
      { "MultipleProviders.message", "The database object {0} is in the offline database provider {1} and cannot be represented on this diagram." },
      { "MultipleProviders.cause", "The offline database object you are trying to display on the diagram is in a different database object provider from other objects on the diagram. A diagram can only represent offline database objects from a single provider." },
      { "MultipleProviders.action", "Model the offline database objects on a new diagram." },
      { "MultipleProviders.type", "E" },
      { "ExternalTable.code", "BME-16018" },
      { "ExternalTable.message", "The table {0} is an external table and cannot be used in a foreign key relationship." },
      { "ExternalTable.cause", "External tables can neither own nor be referenced by foreign key constraints." },
      { "ExternalTable.action", "Create a non-external table for your foreign key constraint." },
      { "ExternalTable.type", "E" },
      { "MustCreateRelationUsagesInViews.code", "BME-16019" },
      { "MustCreateRelationUsagesInViews.message", "Relation Usages must be created within the context of a view." },
      { "MustCreateRelationUsagesInViews.cause", "Relation Usages are child objects of a view and must be created within a view. You cannot create them on diagram space or in the context of another diagram graphic." },
      { "MustCreateRelationUsagesInViews.action", "Create the relation usage by clicking on the palette item, then clicking on a offline view on the diagram." },
      { "MustCreateRelationUsagesInViews.type", "E" },
      { "CannotCreateInNonDeclarativeView.code", "BME-16020" },
      { "CannotCreateInNonDeclarativeView.message", "The view in which you tried to create a relation usage is non-declarative." },
      { "CannotCreateInNonDeclarativeView.cause", "You cannot create relation usages in non-declarative views. You can edit non-declarative views by updating the SQL manually." },
      { "CannotCreateInNonDeclarativeView.action", "Edit the properties of the view and either type in the required SQL, or delete all the SQL to make the view declarative. Once the view is declarative you may create relation usages in it." },
      { "CannotCreateInNonDeclarativeView.type", "E" },
      { "CannotDragToNonDeclarativeView.code", "BME-16021" },
      { "CannotDragToNonDeclarativeView.message", "The view that you tried to drag and drop objects into is non-declarative." },
      { "CannotDragToNonDeclarativeView.cause", "You cannot drag objects into a view that is non-declarative. You can edit non-declarative views by updating the SQL manually." },
      { "CannotDragToNonDeclarativeView.action", "Edit the properties of the view and either type in the required SQL, or delete all the SQL to make the view declarative. Once the view is declarative you may drag and drop tables and columns into it." },
      { "CannotDragToNonDeclarativeView.type", "E" },
      { "TableNotInDependentProvider.code", "BME-16022" },
      { "TableNotInDependentProvider.message", "The table {0} that you are trying to use as the definition of the foreign key cannot be viewed from the context of the table {1} in which you are creating your foreign key." },
      { "TableNotInDependentProvider.cause", "The two tables that you are using for creating your foreign key are in different offline databases. For the join table to be visible to the owning table, the join table's offline database needs to be in the dependency chain for the owning table's offline database." },
      { "TableNotInDependentProvider.action", "Edit the properties of the offline database in which the join table is defined (i.e. the \"destination\" table when you create the foreign key on the diagram) and navigate to the Dependencies tab. Add the offline database for the join table to the dependency list." },
      { "TableNotInDependentProvider.type", "E" },
      { "GeneratingFromMoreThanOneProvider.code", "BME-16023" },
      { "GeneratingFromMoreThanOneProvider.message", "The objects that you have selected for synchronization exist in different offline databases." },
      { "GeneratingFromMoreThanOneProvider.cause", "Synchronization is supported for offline objects in a single offline database." },
      { "GeneratingFromMoreThanOneProvider.action", "Break up the synchronization task so that only objects in the same offline database are marked for synchronization." },
      { "GeneratingFromMoreThanOneProvider.type", "E" },
      { "RelationsNotInDependentProvider.code", "BME-16024" },
      { "RelationsNotInDependentProvider.message", "The objects that you are trying to drag into the view {0} are not accessible for that view." },
      { "RelationsNotInDependentProvider.cause", "The components of a view can only refer to objects that are in the same database as that view. (In the case of an offline database defined in an application and project, the objects may be in a database that is a dependency of the view''s database)." },
      { "RelationsNotInDependentProvider.action", "If both objects are defined in offline databases in your projecct, you could edit the properties of the offline database in which the view is defined and navigate to the Dependencies tab. Add the offline database of the required objects to the dependency list. If either object is in an online database, then the operation you are attempting is invalid." },
      { "RelationsNotInDependentProvider.type", "E" },
      { "CantDragFromDifferentProject.code", "BME-16025" },
      { "CantDragFromDifferentProject.message", "The object or objects that you have dragged and dropped could not be displayed on this diagram." },
      { "CantDragFromDifferentProject.cause", "The database diagram can only model database objects that are in the same project or in a dependent project. Other database objects are not visible and cannot be displayed on the diagram." },
      { "CantDragFromDifferentProject.action", "There are several solutions. You can create a new diagram in the same project as the object you want to model and use that instead. You can move the database objects to the same project as the diagram. You can make the current project dependent on the project containing the database objects." },
      { "CantDragFromDifferentProject.type", "E" },
      { "InvalidNameSignature.code", "BME-16026" },
      { "InvalidNameSignature.message", "\"{0}\" is not valid text." },
      { "InvalidNameSignature.cause", "The text entered to set the name of the object cannot be parsed." },
      { "InvalidNameSignature.action", "Please enter a description in the form SCHEMA_NAME.OBJECT_NAME. The schema name is optional. Either name may be quoted. Examples: \n" +
            "OBJECT_NAME\n" +
            "\"Object Name\"\n" +
            "SCHEMA1.OBJECT_NAME\n" + " \"Schema 1\".OBJECT_NAME" },
      { "InvalidNameSignature.type", "E" },
      { "InvalidCheckConstraintSignature.code", "BME-16027" },
      { "InvalidCheckConstraintSignature.message", "\"{0}\" is not a valid description for a check constraint." },
      { "InvalidCheckConstraintSignature.cause", "The text entered to describe the check constraint cannot be parsed." },
      { "InvalidCheckConstraintSignature.action", "Please enter a description in the form \"<NAME> : <CONDITION>\", e.g. \"CHECK1 : SAL > 10000\"." },
      { "InvalidCheckConstraintSignature.type", "E" },
      { "InvalidConstraintSignature.code", "BME-16028" },
      { "InvalidConstraintSignature.message", "\"{0}\" is not a valid description for a constraint." },
      { "InvalidConstraintSignature.cause", "The text entered to describe the constraint cannot be parsed." },
      { "InvalidConstraintSignature.action", "Please enter a description in the form \"<NAME> : <COLUMN LIST>\", e.g. \"UK1 : COL1, COL2\"." },
      { "InvalidConstraintSignature.type", "E" },
      { "CantFindColumns.code", "BME-16029" },
      { "CantFindColumns.message", "Columns {0} do not exist." },
      { "CantFindColumns.cause", "The specified columns cannot be found in the table." },
      { "CantFindColumns.action", "Please enter the name of some existing columns." },
      { "CantFindColumns.type", "E" },
      { "TableInDifferentProviderTypes.code", "BME-16030" },
      { "TableInDifferentProviderTypes.message", "The table {0} that you are trying to use as the definition of the foreign key cannot be viewed from the context of the table {1} in which you are creating your foreign key." },
      { "TableInDifferentProviderTypes.cause", "The two tables that you are using for creating your foreign key are in different types of databases. One is in a live online connection. The other is in an offline database in your project." },
      { "TableInDifferentProviderTypes.action", "You cannot create a foreign key between these two tables." },
      { "TableInDifferentProviderTypes.type", "E" },
      { "CantCreateObject.code", "BME-16031" },
      { "CantCreateObject.message", "You cannot create this database object in \"{0}\"." },
      { "CantCreateObject.type", "E" },
      { "CantCreateObject.cause", "You have tried to create an object in an offline database or a database connection which does not permit object creation. This could be because the object type is not supported, or your particular connection does not have the required permissions." },
      { "CantCreateObject.action", "Contact the system administrator to give the context connection the required permission. Alternatively, select a different database to create your objects in by right-clicking Create Database Objects In | Database..." },
      { "OfflineDatabaseInvalidName.code", "BME-16040" },
      { "OfflineDatabaseInvalidName.message", "{0} is not a valid name for an object of type {1}." },
      { "OfflineDatabaseInvalidName.cause", "The name of an offline database object contains invalid characters or is a reserved word." },
      { "OfflineDatabaseInvalidName.action", "Either put the name in double quotation marks, or remove the invalid characters." },
      { "OfflineDatabaseInvalidName.type", "E" }
    };

  /**
   * Key whose value names another bundle class as text; it is the only key outside the five-part
   * error groups.
   */
  public static final String MASTERFILE = "MasterFile";
  /**
   * Each constant below equals one key of contents, formed by upper-casing the whole key and
   * turning its dot into an underscore, so the 116 constants match the 116 rows one to one. Use
   * them with get or format, for example format(CANTDELETEOFFLINEOBJECT_MESSAGE, "EMP").
   */
  public static final String CANTDELETEOFFLINEOBJECT_CODE = "CantDeleteOfflineObject.code";
  public static final String CANTDELETEOFFLINEOBJECT_MESSAGE = "CantDeleteOfflineObject.message";
  public static final String CANTDELETEOFFLINEOBJECT_TYPE = "CantDeleteOfflineObject.type";
  public static final String CANTDELETEOFFLINEOBJECT_CAUSE = "CantDeleteOfflineObject.cause";
  public static final String CANTDELETEOFFLINEOBJECT_ACTION = "CantDeleteOfflineObject.action";
  public static final String OFFLINEDATABASEINVALIDSEQUENCEPROPERTY_CODE = "OfflineDatabaseInvalidSequenceProperty.code";
  /**
   * This message has two placeholders: {0} is the rejected value and {1} the sequence property.
   * Both arguments must be passed to format, or a literal {1} stays in the text.
   */
  public static final String OFFLINEDATABASEINVALIDSEQUENCEPROPERTY_MESSAGE = "OfflineDatabaseInvalidSequenceProperty.message";
  public static final String OFFLINEDATABASEINVALIDSEQUENCEPROPERTY_CAUSE = "OfflineDatabaseInvalidSequenceProperty.cause";
  public static final String OFFLINEDATABASEINVALIDSEQUENCEPROPERTY_ACTION = "OfflineDatabaseInvalidSequenceProperty.action";
  public static final String OFFLINEDATABASEINVALIDSEQUENCEPROPERTY_TYPE = "OfflineDatabaseInvalidSequenceProperty.type";
  public static final String OFFLINEDATABASEINVALIDDATATYPE_CODE = "OfflineDatabaseInvalidDatatype.code";
  /**
   * Its single placeholder receives the column description that failed. The matching action quotes
   * the SCHEMA_NAME.TYPE_NAME form expected for a type owned by another schema.
   */
  public static final String OFFLINEDATABASEINVALIDDATATYPE_MESSAGE = "OfflineDatabaseInvalidDatatype.message";
  public static final String OFFLINEDATABASEINVALIDDATATYPE_CAUSE = "OfflineDatabaseInvalidDatatype.cause";
  public static final String OFFLINEDATABASEINVALIDDATATYPE_ACTION = "OfflineDatabaseInvalidDatatype.action";
  public static final String OFFLINEDATABASEINVALIDDATATYPE_TYPE = "OfflineDatabaseInvalidDatatype.type";
  public static final String INVALIDCOLUMNSIGNATURE_CODE = "InvalidColumnSignature.code";
  public static final String INVALIDCOLUMNSIGNATURE_MESSAGE = "InvalidColumnSignature.message";
  public static final String INVALIDCOLUMNSIGNATURE_CAUSE = "InvalidColumnSignature.cause";
  /**
   * The action gives the expected "<NAME> : <TYPE>" form. The angle brackets, colon and
   * parentheses in it are ordinary characters to MessageFormat; only braces and single quotes are
   * special.
   */
  public static final String INVALIDCOLUMNSIGNATURE_ACTION = "InvalidColumnSignature.action";
  public static final String INVALIDCOLUMNSIGNATURE_TYPE = "InvalidColumnSignature.type";
  public static final String OFFLINEDATABASECANNOTEDITCONSTRAINT_CODE = "OfflineDatabaseCannotEditConstraint.code";
  public static final String OFFLINEDATABASECANNOTEDITCONSTRAINT_MESSAGE = "OfflineDatabaseCannotEditConstraint.message";
  public static final String OFFLINEDATABASECANNOTEDITCONSTRAINT_CAUSE = "OfflineDatabaseCannotEditConstraint.cause";
  public static final String OFFLINEDATABASECANNOTEDITCONSTRAINT_ACTION = "OfflineDatabaseCannotEditConstraint.action";
  public static final String OFFLINEDATABASECANNOTEDITCONSTRAINT_TYPE = "OfflineDatabaseCannotEditConstraint.type";
  public static final String OFFLINEDATABASECANNOTEDITCOLUMN_CODE = "OfflineDatabaseCannotEditColumn.code";
  public static final String OFFLINEDATABASECANNOTEDITCOLUMN_MESSAGE = "OfflineDatabaseCannotEditColumn.message";
  public static final String OFFLINEDATABASECANNOTEDITCOLUMN_CAUSE = "OfflineDatabaseCannotEditColumn.cause";
  public static final String OFFLINEDATABASECANNOTEDITCOLUMN_ACTION = "OfflineDatabaseCannotEditColumn.action";
  public static final String OFFLINEDATABASECANNOTEDITCOLUMN_TYPE = "OfflineDatabaseCannotEditColumn.type";
  public static final String CANTFINDCOLUMN_CODE = "CantFindColumn.code";
  public static final String CANTFINDCOLUMN_MESSAGE = "CantFindColumn.message";
  public static final String CANTFINDCOLUMN_CAUSE = "CantFindColumn.cause";
  public static final String CANTFINDCOLUMN_ACTION = "CantFindColumn.action";
  public static final String CANTFINDCOLUMN_TYPE = "CantFindColumn.type";
  public static final String MULTIPLEPROVIDERS_CODE = "MultipleProviders.code";
  /**
   * Two placeholders: {0} is the database object and {1} the provider that holds it.
   */
  public static final String MULTIPLEPROVIDERS_MESSAGE = "MultipleProviders.message";
  public static final String MULTIPLEPROVIDERS_CAUSE = "MultipleProviders.cause";
  public static final String MULTIPLEPROVIDERS_ACTION = "MultipleProviders.action";
  public static final String MULTIPLEPROVIDERS_TYPE = "MultipleProviders.type";
  public static final String EXTERNALTABLE_CODE = "ExternalTable.code";
  /**
   * One placeholder, the table name. The cause states that the restriction covers both owning a
   * foreign key and being referenced by one.
   */
  public static final String EXTERNALTABLE_MESSAGE = "ExternalTable.message";
  public static final String EXTERNALTABLE_CAUSE = "ExternalTable.cause";
  public static final String EXTERNALTABLE_ACTION = "ExternalTable.action";
  public static final String EXTERNALTABLE_TYPE = "ExternalTable.type";
  public static final String MUSTCREATERELATIONUSAGESINVIEWS_CODE = "MustCreateRelationUsagesInViews.code";
  /**
   * This message, like those of the two view groups after it, has no placeholder or quote, so
   * format with no arguments returns the same text as get.
   */
  public static final String MUSTCREATERELATIONUSAGESINVIEWS_MESSAGE = "MustCreateRelationUsagesInViews.message";
  public static final String MUSTCREATERELATIONUSAGESINVIEWS_CAUSE = "MustCreateRelationUsagesInViews.cause";
  public static final String MUSTCREATERELATIONUSAGESINVIEWS_ACTION = "MustCreateRelationUsagesInViews.action";
  public static final String MUSTCREATERELATIONUSAGESINVIEWS_TYPE = "MustCreateRelationUsagesInViews.type";
  public static final String CANNOTCREATEINNONDECLARATIVEVIEW_CODE = "CannotCreateInNonDeclarativeView.code";
  public static final String CANNOTCREATEINNONDECLARATIVEVIEW_MESSAGE = "CannotCreateInNonDeclarativeView.message";
  public static final String CANNOTCREATEINNONDECLARATIVEVIEW_CAUSE = "CannotCreateInNonDeclarativeView.cause";
  public static final String CANNOTCREATEINNONDECLARATIVEVIEW_ACTION = "CannotCreateInNonDeclarativeView.action";
  public static final String CANNOTCREATEINNONDECLARATIVEVIEW_TYPE = "CannotCreateInNonDeclarativeView.type";
  public static final String CANNOTDRAGTONONDECLARATIVEVIEW_CODE = "CannotDragToNonDeclarativeView.code";
  public static final String CANNOTDRAGTONONDECLARATIVEVIEW_MESSAGE = "CannotDragToNonDeclarativeView.message";
  public static final String CANNOTDRAGTONONDECLARATIVEVIEW_CAUSE = "CannotDragToNonDeclarativeView.cause";
  public static final String CANNOTDRAGTONONDECLARATIVEVIEW_ACTION = "CannotDragToNonDeclarativeView.action";
  public static final String CANNOTDRAGTONONDECLARATIVEVIEW_TYPE = "CannotDragToNonDeclarativeView.type";
  public static final String TABLENOTINDEPENDENTPROVIDER_CODE = "TableNotInDependentProvider.code";
  /**
   * {0} is the table chosen as the foreign key's definition and {1} the owning table.
   * TABLEINDIFFERENTPROVIDERTYPES_MESSAGE holds the identical text, so the two errors differ only
   * by code, cause and action.
   */
  public static final String TABLENOTINDEPENDENTPROVIDER_MESSAGE = "TableNotInDependentProvider.message";
  /**
   * This cause holds two single apostrophes. Read through format, MessageFormat would treat the
   * text between them as quoted and drop both, yielding "join tables" and "owning tables"; get
   * returns the text as written.
   */
  public static final String TABLENOTINDEPENDENTPROVIDER_CAUSE = "TableNotInDependentProvider.cause";
  public static final String TABLENOTINDEPENDENTPROVIDER_ACTION = "TableNotInDependentProvider.action";
  public static final String TABLENOTINDEPENDENTPROVIDER_TYPE = "TableNotInDependentProvider.type";
  public static final String GENERATINGFROMMORETHANONEPROVIDER_CODE = "GeneratingFromMoreThanOneProvider.code";
  /**
   * No placeholder; the text covers a selection that spans more than one offline database.
   */
  public static final String GENERATINGFROMMORETHANONEPROVIDER_MESSAGE = "GeneratingFromMoreThanOneProvider.message";
  public static final String GENERATINGFROMMORETHANONEPROVIDER_CAUSE = "GeneratingFromMoreThanOneProvider.cause";
  public static final String GENERATINGFROMMORETHANONEPROVIDER_ACTION = "GeneratingFromMoreThanOneProvider.action";
  public static final String GENERATINGFROMMORETHANONEPROVIDER_TYPE = "GeneratingFromMoreThanOneProvider.type";
  public static final String RELATIONSNOTINDEPENDENTPROVIDER_CODE = "RelationsNotInDependentProvider.code";
  /**
   * {0} is the view receiving the dragged objects.
   */
  public static final String RELATIONSNOTINDEPENDENTPROVIDER_MESSAGE = "RelationsNotInDependentProvider.message";
  /**
   * The cause writes view''s with a doubled quote. MessageFormat turns this into a single
   * apostrophe when the text goes through format, while get returns both quotes.
   */
  public static final String RELATIONSNOTINDEPENDENTPROVIDER_CAUSE = "RelationsNotInDependentProvider.cause";
  public static final String RELATIONSNOTINDEPENDENTPROVIDER_ACTION = "RelationsNotInDependentProvider.action";
  public static final String RELATIONSNOTINDEPENDENTPROVIDER_TYPE = "RelationsNotInDependentProvider.type";
  public static final String CANTDRAGFROMDIFFERENTPROJECT_CODE = "CantDragFromDifferentProject.code";
  /**
   * No placeholder; the action lists three alternative remedies in one text.
   */
  public static final String CANTDRAGFROMDIFFERENTPROJECT_MESSAGE = "CantDragFromDifferentProject.message";
  public static final String CANTDRAGFROMDIFFERENTPROJECT_CAUSE = "CantDragFromDifferentProject.cause";
  public static final String CANTDRAGFROMDIFFERENTPROJECT_ACTION = "CantDragFromDifferentProject.action";
  public static final String CANTDRAGFROMDIFFERENTPROJECT_TYPE = "CantDragFromDifferentProject.type";
  public static final String INVALIDNAMESIGNATURE_CODE = "InvalidNameSignature.code";
  public static final String INVALIDNAMESIGNATURE_MESSAGE = "InvalidNameSignature.message";
  public static final String INVALIDNAMESIGNATURE_CAUSE = "InvalidNameSignature.cause";
  /**
   * The action value spans several lines through embedded line breaks, one example per line after
   * the introductory sentence.
   */
  public static final String INVALIDNAMESIGNATURE_ACTION = "InvalidNameSignature.action";
  public static final String INVALIDNAMESIGNATURE_TYPE = "InvalidNameSignature.type";
  public static final String INVALIDCHECKCONSTRAINTSIGNATURE_CODE = "InvalidCheckConstraintSignature.code";
  public static final String INVALIDCHECKCONSTRAINTSIGNATURE_MESSAGE = "InvalidCheckConstraintSignature.message";
  public static final String INVALIDCHECKCONSTRAINTSIGNATURE_CAUSE = "InvalidCheckConstraintSignature.cause";
  /**
   * The action shows the "<NAME> : <CONDITION>" form, with a comparison as the sample condition.
   */
  public static final String INVALIDCHECKCONSTRAINTSIGNATURE_ACTION = "InvalidCheckConstraintSignature.action";
  public static final String INVALIDCHECKCONSTRAINTSIGNATURE_TYPE = "InvalidCheckConstraintSignature.type";
  public static final String INVALIDCONSTRAINTSIGNATURE_CODE = "InvalidConstraintSignature.code";
  public static final String INVALIDCONSTRAINTSIGNATURE_MESSAGE = "InvalidConstraintSignature.message";
  public static final String INVALIDCONSTRAINTSIGNATURE_CAUSE = "InvalidConstraintSignature.cause";
  /**
   * The action shows the "<NAME> : <COLUMN LIST>" form, with a comma-separated sample list.
   */
  public static final String INVALIDCONSTRAINTSIGNATURE_ACTION = "InvalidConstraintSignature.action";
  public static final String INVALIDCONSTRAINTSIGNATURE_TYPE = "InvalidConstraintSignature.type";
  public static final String CANTFINDCOLUMNS_CODE = "CantFindColumns.code";
  /**
   * Plural counterpart of CANTFINDCOLUMN_MESSAGE. Its single placeholder has to receive all the
   * missing column names as one argument.
   */
  public static final String CANTFINDCOLUMNS_MESSAGE = "CantFindColumns.message";
  public static final String CANTFINDCOLUMNS_CAUSE = "CantFindColumns.cause";
  public static final String CANTFINDCOLUMNS_ACTION = "CantFindColumns.action";
  public static final String CANTFINDCOLUMNS_TYPE = "CantFindColumns.type";
  public static final String TABLEINDIFFERENTPROVIDERTYPES_CODE = "TableInDifferentProviderTypes.code";
  public static final String TABLEINDIFFERENTPROVIDERTYPES_MESSAGE = "TableInDifferentProviderTypes.message";
  public static final String TABLEINDIFFERENTPROVIDERTYPES_CAUSE = "TableInDifferentProviderTypes.cause";
  /**
   * The action states that the foreign key cannot be created at all, unlike the dependency-list
   * remedy given for BME-16022.
   */
  public static final String TABLEINDIFFERENTPROVIDERTYPES_ACTION = "TableInDifferentProviderTypes.action";
  public static final String TABLEINDIFFERENTPROVIDERTYPES_TYPE = "TableInDifferentProviderTypes.type";
  public static final String CANTCREATEOBJECT_CODE = "CantCreateObject.code";
  /**
   * {0} appears inside double quotes and receives the target database or connection where creation
   * was refused.
   */
  public static final String CANTCREATEOBJECT_MESSAGE = "CantCreateObject.message";
  public static final String CANTCREATEOBJECT_TYPE = "CantCreateObject.type";
  public static final String CANTCREATEOBJECT_CAUSE = "CantCreateObject.cause";
  public static final String CANTCREATEOBJECT_ACTION = "CantCreateObject.action";
  /**
   * Last group, whose code BME-16040 is the only one outside the consecutive BME-16010 to
   * BME-16031 run.
   */
  public static final String OFFLINEDATABASEINVALIDNAME_CODE = "OfflineDatabaseInvalidName.code";
  /**
   * Two placeholders: {0} is the rejected name and {1} the object type. For example,
   * format(OFFLINEDATABASEINVALIDNAME_MESSAGE, "MY TABLE", "TABLE") gives "MY TABLE is not a valid
   * name for an object of type TABLE.".
   */
  public static final String OFFLINEDATABASEINVALIDNAME_MESSAGE = "OfflineDatabaseInvalidName.message";
  public static final String OFFLINEDATABASEINVALIDNAME_CAUSE = "OfflineDatabaseInvalidName.cause";
  public static final String OFFLINEDATABASEINVALIDNAME_ACTION = "OfflineDatabaseInvalidName.action";
  /**
   * Adding an error means adding five rows to contents and five constants here with matching
   * strings. A constant whose key has no row makes get throw MissingResourceException.
   */
  public static final String OFFLINEDATABASEINVALIDNAME_TYPE = "OfflineDatabaseInvalidName.type";

}
