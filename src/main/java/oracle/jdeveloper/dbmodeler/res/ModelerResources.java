/*
 * Holds the English modeler text as a ListResourceBundle and adds static helpers that load the
 * bundle once and read strings from it. getBundle resolves the base name through
 * ResourceBundle.getBundle, which may return a locale variant such as ModelerResources_en, and
 * caches the result. get, res and format all go through that cached bundle, and format also fills
 * {0}-style placeholders with MessageFormat. The String constants mirror the keys of the contents
 * table so callers can pass them to these helpers.
 */
package oracle.jdeveloper.dbmodeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/** Resource bundle for the extension
 */
public class ModelerResources extends ListResourceBundle {

    /**
     * Cached bundle. It stays null until the first getBundle call and is never reset afterwards,
     * so the locale in effect at that first call decides the bundle for the rest of the run.
     */
    private static ResourceBundle instance = null;

    /**
     * Loads the bundle lazily on first use. With an English default locale, getBundle returns
     * ModelerResources_en, which inherits this table. For a locale with no variant class, it falls
     * back to this base class. If no bundle can be found, ResourceBundle.getBundle throws
     * MissingResourceException.
     */
    public static final ResourceBundle getBundle() {
        if (instance == null)
            instance =
                    ResourceBundle.getBundle("oracle.jdeveloper.dbmodeler.res.ModelerResources");
        return instance;
    }

    /**
     * Looks the key up in the cached bundle. An unknown key throws MissingResourceException, and a
     * non-String value would throw ClassCastException, so every key passed must name a String row.
     */
    public static String get(String key) {
        return getBundle().getString(key);
    }

    /**
     * Delegates straight to get, so the two behave identically for every key.
     */
    public static String res(String key) {
        return get(key);
    }

    /**
     * Uses the stored string as a MessageFormat pattern. For example,
     * format(CANNOTLOADICONLOGWARNING, "a.png") fetches "Database Modeler cannot load icon with
     * URL {0}" and returns "Database Modeler cannot load icon with URL a.png". MessageFormat
     * treats single quotes as escapes, so an apostrophe added to a value used here must be doubled
     * to appear in the output.
     */
    public static String format(String key, Object... arguments) {
        return MessageFormat.format(get(key), arguments);
    }

    /**
     * Called by ResourceBundle when the bundle is first searched. Subclasses such as
     * ModelerResources_en that do not override it return this same table.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows are {key, value} pairs. Keys ending in .text hold labels, while the three warning keys
     * hold messages, two of which carry a {0} placeholder to be filled by format. The comma after
     * the last row is accepted by Java array initializers.
     */
    static final Object[][] contents = { { "Name.text", "Database Diagram" }
                                         ,
                                         { "Primary.text", "PK" }
                                         ,
                                         { "Unique.text", "UK" }
                                         ,
                                         { "ForeignKey.text", "FK" }
                                         ,
                                         { "Check.text", "Check" }
                                         ,
                                         { "Join.text", "JOIN" }
                                         ,
                                         { "Increment.text", "Increment" }
                                         ,
                                         { "StartWith.text", "Start With" }
                                         ,
                                         { "MinValue.text", "Minimum Value" }
                                         ,
                                         { "MaxValue.text", "Maximum Value" }
                                         ,
                                         { "ErrorDialogTitle.text", "Error" }
                                         ,
                                         { "ForeignKeyType.text", "Foreign Key" } ,
                                         { "ForeignKeyStereotype.text", "fk" } ,

                                         { "RelationDependencyType.text", "Relation Dependency" } ,
                                         { "RelationDependencyStereotype.text", "relationDependency" } ,
                                         { "RelationUsageType.text", "Relation Usage" } ,
                                         { "RelationUsageStereotype.text", "relationUsage" } ,
                                         { "JoinObjectType.text", "Join Object" } ,
                                         { "JoinObjectStereotype.text", "joinObject" }
                                         ,
                                          { "JoinObjectLinkLeftStereotype.text", "leftLink" }
                                         ,
                                          { "JoinObjectLinkRightStereotype.text", "rightLink" }
                                         ,
                                          { "NonDeclarativeViewLogWarning", "Database Modeler showing non-declarative view" }
                                         ,
                                          { "CannotLoadIconLogWarning", "Database Modeler cannot load icon with URL {0}" }
                                         ,
                                          { "ColumnHasNoDatatype", "Column {0} has no datatype" }
                                         ,
                                         // Table
                                         // Columns part
                                         { "TableColumnName.text", "Column Name" } ,
                                         { "TableColumnType.text", "Column Type" } ,
                                         { "TableColumnFull.text", "Columns" } ,

                                         // Constraints part
                                         { "TableConstraintName.text", "Constraint Name" } ,
                                         { "TableConstraintDefinition.text", "Constraint Definition" } ,
                                         { "TableConstraintFull.text", "Constraints" } ,

                                         // Indexes part
                                         { "TableIndexName.text", "Index Name" } ,
                                         { "TableIndexColumns.text", "Index Columns" } ,
                                         { "TableIndexFull.text", "Indexes" } ,
                                         { "SelectObjects.text", "Select Objects" } ,
                                         { "FromObjects.text", "From Objects" } ,
                                         { "ExpressionHeader.text", "Expression" }
                                         ,
                                         { "AliasHeader.text", "Alias" }
                                         ,
                                         { "SequencePropertyHeader.text", "Property" }
                                         ,
                                          { "SequenceValueHeader.text", "Value" }
                                         ,
                                          { "SequencePropertiesHeader.text", "Properties" }
                                         ,

    };
    /**
     * Database Diagram type
     */
    public static final String NAME_TEXT = "Name.text";
    /**
     * The constraint abbreviations PK, UK and FK are looked up by these keys. Each constant's
     * value must equal its key string exactly.
     */
    public static final String PRIMARY_TEXT = "Primary.text";
    public static final String UNIQUE_TEXT = "Unique.text";
    public static final String FOREIGNKEY_TEXT = "ForeignKey.text";
    public static final String CHECK_TEXT = "Check.text";
    public static final String JOIN_TEXT = "Join.text";
    public static final String INCREMENT_TEXT = "Increment.text";
    public static final String STARTWITH_TEXT = "StartWith.text";
    public static final String MINVALUE_TEXT = "MinValue.text";
    public static final String MAXVALUE_TEXT = "MaxValue.text";
    public static final String ERRORDIALOGTITLE_TEXT = "ErrorDialogTitle.text";
    public static final String FOREIGNKEYTYPE_TEXT = "ForeignKeyType.text";
    /**
     * Each relationship kind has a Type key for its display name and a Stereotype key for a short
     * lower-camel tag. For example, ForeignKeyType.text gives Foreign Key and
     * ForeignKeyStereotype.text gives fk.
     */
    public static final String FOREIGNKEYSTEREOTYPE_TEXT =
        "ForeignKeyStereotype.text";
    public static final String RELATIONDEPENDENCYTYPE_TEXT =
        "RelationDependencyType.text";
    public static final String RELATIONDEPENDENCYSTEREOTYPE_TEXT =
        "RelationDependencyStereotype.text";
    public static final String RELATIONUSAGETYPE_TEXT = "RelationUsageType.text";
    public static final String RELATIONUSAGESTEREOTYPE_TEXT =
        "RelationUsageStereotype.text";
    public static final String JOINOBJECTTYPE_TEXT = "JoinObjectType.text";
    public static final String JOINOBJECTSTEREOTYPE_TEXT =
        "JoinObjectStereotype.text";
    /**
     * Join object links have left and right stereotype keys but no Type key of their own.
     */
    public static final String JOINOBJECTLINKLEFTSTEREOTYPE_TEXT =
        "JoinObjectLinkLeftStereotype.text";
    public static final String JOINOBJECTLINKRIGHTSTEREOTYPE_TEXT =
        "JoinObjectLinkRightStereotype.text";
    /**
     * These three message keys lack the .text suffix used by every other key here, so they must be
     * spelled exactly as in contents.
     */
    public static final String NONDECLARATIVEVIEWLOGWARNING =
        "NonDeclarativeViewLogWarning";
    public static final String CANNOTLOADICONLOGWARNING =
        "CannotLoadIconLogWarning";
    /**
     * For example, format(COLUMNHASNODATATYPE, "ID") yields "Column ID has no datatype".
     */
    public static final String COLUMNHASNODATATYPE = "ColumnHasNoDatatype";
    // Table
    // Columns part
    public static final String TABLECOLUMNNAME_TEXT = "TableColumnName.text";
    /**
     * Table keys come in three sections (columns, constraints and indexes). Each section has two
     * header keys and a ...Full.text key holding the section title.
     */
    public static final String TABLECOLUMNTYPE_TEXT = "TableColumnType.text";
    public static final String TABLECOLUMNFULL_TEXT = "TableColumnFull.text";
    // Constraints part
    public static final String TABLECONSTRAINTNAME_TEXT =
        "TableConstraintName.text";
    public static final String TABLECONSTRAINTDEFINITION_TEXT =
        "TableConstraintDefinition.text";
    public static final String TABLECONSTRAINTFULL_TEXT =
        "TableConstraintFull.text";
    // Indexes part
    public static final String TABLEINDEXNAME_TEXT = "TableIndexName.text";
    public static final String TABLEINDEXCOLUMNS_TEXT =
        "TableIndexColumns.text";
    public static final String TABLEINDEXFULL_TEXT = "TableIndexFull.text";
    /**
     * These keys hold the titles Select Objects and From Objects. The two after them hold
     * Expression and Alias.
     */
    public static final String SELECTOBJECTS_TEXT = "SelectObjects.text";
    public static final String FROMOBJECTS_TEXT = "FromObjects.text";
    public static final String EXPRESSIONHEADER_TEXT = "ExpressionHeader.text";
    public static final String ALIASHEADER_TEXT = "AliasHeader.text";
    public static final String SEQUENCEPROPERTYHEADER_TEXT =
        "SequencePropertyHeader.text";
    public static final String SEQUENCEVALUEHEADER_TEXT =
        "SequenceValueHeader.text";
    /**
     * This is the last constant. A new row in contents should get a matching constant here with
     * the identical key string.
     */
    public static final String SEQUENCEPROPERTIESHEADER_TEXT =
        "SequencePropertiesHeader.text";

}
