/*
 * Maps string keys to the English text that the database modeler shows: the extension's name,
 * owner and description, the database-diagram gallery entry, preference page names, and palette
 * labels for the UML, DIF and database layers. The text lives in the contents table, which
 * ListResourceBundle reads through getContents when it answers lookups. Callers pass one of the
 * public String constants to get, res or format. Those methods all go through getBundle, which
 * loads one shared bundle on first use and caches it. The constants repeat the table's key
 * literals, so a key must be changed in both places together.
 */
package oracle.jdeveloper.dbmodeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/** The resource bundle for Database Modeler.

 <P>ExtensionResources consists of "key = value" pairs.
 The key constants are declared as public fields of this class,
 and the shared bundle instance is reached through the static
 {@link #get(String)}, {@link #res(String)} and
 {@link #format(String, Object...)} methods.
 */
public class ExtensionResources extends ListResourceBundle
{
    /**
     * Starts out null and is filled by the first getBundle call. After that, every get, res and
     * format call reads from this same bundle.
     */
    private static ResourceBundle instance;

    /**
     * Creates the bundle lazily, so nothing is loaded until some text is first requested. The
     * bundle is resolved for the default locale in effect at that first call. Later changes to the
     * default locale do not affect it, because the cached instance is returned from then on.
     */
    public static final ResourceBundle getBundle()
    {
        // The null check is the only thing that separates first use from later calls. Once the
        // field is set, it is never reset in this class.
        if (instance == null)
        {
            // The base name is this class's own fully qualified name. The standard ResourceBundle
            // lookup may therefore return a locale subclass such as ExtensionResources_en for an
            // English default locale, and that subclass inherits getContents unchanged, so it
            // serves the same table.
            instance = ResourceBundle.getBundle("oracle.jdeveloper.dbmodeler.res.ExtensionResources");
        }
        return instance;
    }

    /**
     * Resolves the key against the cached bundle. A key missing from the contents table throws
     * MissingResourceException, and a null key throws NullPointerException. Neither case returns a
     * default, so a typo in a key surfaces at runtime rather than as blank text.
     */
    public static String get(String key)
    {
        return getBundle().getString(key);
    }

    /**
     * Behaves exactly like get, with the same results and the same exceptions.
     */
    public static String res(String key)
    {
        return get(key);
    }

    /**
     * Uses the looked-up text as a MessageFormat pattern and fills its numbered placeholders from
     * arguments in order. For example, a value "Table {0}" formatted with the argument "EMP"
     * yields "Table EMP". None of the current values contain placeholders, so for them the
     * arguments have no effect and the text comes back as stored.
     */
    public static String format(String key,
                                Object... arguments)
    {
        // The text passes through MessageFormat parsing, so any value added later must double a
        // literal single quote. A single apostrophe would otherwise start a quoted section and be
        // dropped from the output.
        return MessageFormat.format(get(key), arguments);
    }

    /**
     * ListResourceBundle calls this to build its key-to-value lookup. Each row is a two-element
     * array holding the key first and its String value second.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, so every bundle instance built from this class
        // serves the same table.
        return contents;
    }

    // Keys are written as literals here: the key constants are declared below,
    // and a simple-name reference to them from this initializer would be an
    // illegal forward reference.
    static final Object[][] contents =
        {
            //dbmodeler

            { "EXTENSION_NAME",
              "Database Modeler" },
            { "EXTENSION_OWNER",
              "Oracle" },
            { "EXTENSION_DESCRIPTION",
              "Database modeler for JDeveloper" },
            { "dbmodeler.db_diagram.basename",
              "Database Diagram" },
            { "dbmodeler.db_diagram.name",
              "Database Diagram" },
            { "dbmodeler.db_diagram.description",
              "Opens the Create Database Diagram dialog, in which you define the name and package for a new diagram.  Use database diagrams to visualize, create or inspect tables, views, synonyms, or sequences." },

            //preference bundle

            { "dbmodeler.database_preference_group.name",
              "Database" },
            { "dbmodeler.table_preference_item.name",
              "Table" },
            { "dbmodeler.foreign_key_preference_item.name",
              "Foreign Key" },
            { "dbmodeler.view_preference_item.name",
              "View" },
            { "dbmodeler.materialized_view_preference_item.name",
              "Materialized View" },
            { "dbmodeler.fromobject_preference_item.name",
              "Relation Usage" },
            {
                "dbmodeler.relation_dependency_preference_item.name",
              "Relation Dependency" },

            { "dbmodeler.joinobject_preference_item.name",
              "Join Object" },
            {
                "dbmodeler.joinobjectlink_preference_item.name",
              "Join Object Link" },

            { "dbmodeler.sequence_preference_item.name",
              "Sequence" },
            {
                "dbmodeler.synonym_preference_item.name",
              "Synonym" },
            // Common UML Layer Palette

            {
                "uml.palette.dependency.shortLabel",
              "Dependency" },
            {
                "uml.palette.dependency.longLabel",
              "Represents where one diagram element depends on another" },

            // DIF Layer Palette

            {
                "dif.palette.group.longLabel",
              "Groups other elements within container" },
            {
                "dif.palette.group.shortLabel",
              "Group" },
            {
                "dif.palette.note.shortLabel",
              "Note" },
            {
                "dif.palette.note.longLabel",
              "Annotates the diagram" },
            {
                "dif.palette.urllink.shortLabel",
              "Link" },
            {
                "dif.palette.urllink.longLabel",
              "Links to another diagram or URL" },
            {
                "dif.palette.attachment.shortLabel",
              "Attachment" },
            {
                "dif.palette.attachment.longLabel",
          "Attaches notes to other elements" },

            // DB Layer Palette

            { "db.palette.table.longLabel",
              "Defines a table" },
            {
                "db.palette.table.shortLabel",
              "Table" },
            {
                "db.palette.view.longLabel",
              "Defines a view" },
            {
                "db.palette.view.shortLabel",
              "View" },
            {
                "db.palette.materializedview.longLabel",
              "Defines a materialized view" },
            {
                "db.palette.materializedview.shortLabel",
              "Materialized View" },
            {
                "db.palette.sequence.longLabel",
              "Defines a sequence" },
            {
                "db.palette.sequence.shortLabel",
              "Sequence" },
            {
                "db.palette.privatesynonym.longLabel",
              "Defines a private synonym" },
            {
                "db.palette.privatesynonym.shortLabel",
              "Private Synonym" },
            {
                "db.palette.publicsynonym.longLabel",
              "Defines a Public Synonym" },
            {
                "db.palette.publicsynonym.shortLabel",
              "Public Synonym" },
            {
                "db.palette.relationusage.longLabel",
              "Defines a relation usage -- a component of a FROM clause that refers to a table or view" },
            {
                "db.palette.relationusage.shortLabel",
              "Relation Usage" },
            {
                "db.palette.joinobject.longLabel",
              "Defines a join object -- a component of a FROM clause that joins to other FROM clause components" },
            {
                "db.palette.joinobject.shortLabel",
              "Join Object" },
            {
                "db.palette.foreignkey.longLabel",
              "Defines a foreign key constraint" },
            {
                "db.palette.foreignkey.shortLabel",
          "Foreign Key" }
        };

    //dbmodeler

    public static final String
    EXTENSION_NAME = "EXTENSION_NAME";
    /**
     * Every constant below holds exactly the key literal of one row in contents. Callers should
     * pass these constants instead of retyping the string, so that a mismatch can only happen
     * here.
     */
    public static final String
        EXTENSION_OWNER = "EXTENSION_OWNER";
    public static final String
        EXTENSION_DESCRIPTION = "EXTENSION_DESCRIPTION";

    /**
     * The basename, name and description keys share the "dbmodeler.db_diagram" prefix. Their table
     * values give the label and help text for creating a database diagram.
     */
    public static final String
        DBMODELER_DB_DIAGRAM_BASENAME = "dbmodeler.db_diagram.basename";
    public static final String
        DBMODELER_DB_DIAGRAM_NAME = "dbmodeler.db_diagram.name";
    public static final String
    DBMODELER_DB_DIAGRAM_DESCRIPTION =
        "dbmodeler.db_diagram.description";

    /**
     * The preference keys all follow the pattern "dbmodeler.<item>.name". They resolve to
     * single-word or short page titles, such as "Table" and "Foreign Key", grouped under
     * "Database".
     */
    public static final String
    DBMODELER_DATABASE_PREFERENCE_GROUP_NAME =
        "dbmodeler.database_preference_group.name";
    public static final String
    DBMODELER_TABLE_PREFERENCE_ITEM_NAME =
        "dbmodeler.table_preference_item.name";
    public static final String
    DBMODELER_FOREIGN_KEY_PREFERENCE_ITEM_NAME =
        "dbmodeler.foreign_key_preference_item.name";

    public static final String
        DBMODELER_VIEW_PREFERENCE_ITEM_NAME =
        "dbmodeler.view_preference_item.name";

    public static final String
        DBMODELER_MATERIALIZED_VIEW_PREFERENCE_ITEM_NAME = "dbmodeler.materialized_view_preference_item.name";
    /**
     * This key's text is "Relation Usage", not a wording based on the from-object name in its key.
     */
    public static final String
    DBMODELER_FROMOBJECT_PREFERENCE_ITEM_NAME =
        "dbmodeler.fromobject_preference_item.name";

    public static final String
        DBMODELER_RELATION_DEPENDENCY_PREFERENCE_ITEM_NAME =
        "dbmodeler.relation_dependency_preference_item.name";
    public static final String
    DBMODELER_JOINOBJECT_PREFERENCE_ITEM_NAME =
        "dbmodeler.joinobject_preference_item.name";

    public static final String
    DBMODELER_JOINOBJECTLINK_PREFERENCE_ITEM_NAME =
        "dbmodeler.joinobjectlink_preference_item.name";

    public static final String
    DBMODELER_SEQUENCE_PREFERENCE_ITEM_NAME =
        "dbmodeler.sequence_preference_item.name";

    /**
     * This is the last preference item. The palette keys that follow use a different pattern: a
     * layer prefix, then "palette", then the element, then shortLabel or longLabel.
     */
    public static final String
        DBMODELER_SYNONYM_PREFERENCE_ITEM_NAME =
        "dbmodeler.synonym_preference_item.name";
    // Common UML Layer Palette

    public static final String
    UML_PALETTE_DEPENDENCY_SHORTLABEL =
        "uml.palette.dependency.shortLabel";
    /**
     * In the palette keys, shortLabel gives the tool's name and longLabel a one-sentence
     * description of what the tool does.
     */
    public static final String
        UML_PALETTE_DEPENDENCY_LONGLABEL =
        "uml.palette.dependency.longLabel";

    // DIF Layer Palette

    public static final String
    DIF_PALETTE_GROUP_LONGLABEL = "dif.palette.group.longLabel";
    /**
     * The DIF keys are declared in a different order from their table rows. That order does not
     * matter to lookups, because ListResourceBundle retrieves values by key.
     */
    public static final String
        DIF_PALETTE_GROUP_SHORTLABEL = "dif.palette.group.shortLabel";
    public static final String
    DIF_PALETTE_NOTE_SHORTLABEL = "dif.palette.note.shortLabel";
    public static final String
        DIF_PALETTE_NOTE_LONGLABEL = "dif.palette.note.longLabel";
    public static final String
        DIF_PALETTE_URLLINK_SHORTLABEL = "dif.palette.urllink.shortLabel";
    public static final String
    DIF_PALETTE_URLLINK_LONGLABEL = "dif.palette.urllink.longLabel";

    /**
     * The attachment pair closes the DIF layer group.
     */
    public static final String
    DIF_PALETTE_ATTACHMENT_SHORTLABEL =
        "dif.palette.attachment.shortLabel";
    public static final String
    DIF_PALETTE_ATTACHMENT_LONGLABEL =
        "dif.palette.attachment.longLabel";

    // Database Layer Palette

    public static final String
    DB_PALETTE_TABLE_LONGLABEL = "db.palette.table.longLabel";
    /**
     * Each database palette element has a longLabel and a shortLabel constant, and both must match
     * the corresponding rows in contents for get to succeed.
     */
    public static final String
        DB_PALETTE_TABLE_SHORTLABEL = "db.palette.table.shortLabel";
    public static final String
        DB_PALETTE_VIEW_LONGLABEL = "db.palette.view.longLabel";
    public static final String
        DB_PALETTE_VIEW_SHORTLABEL = "db.palette.view.shortLabel";
    public static final String
        DB_PALETTE_MATERIALIZEDVIEW_LONGLABEL = "db.palette.materializedview.longLabel";
    public static final String
        DB_PALETTE_MATERIALIZEDVIEW_SHORTLABEL = "db.palette.materializedview.shortLabel";
    public static final String
        DB_PALETTE_SEQUENCE_LONGLABEL = "db.palette.sequence.longLabel";
    public static final String
        DB_PALETTE_SEQUENCE_SHORTLABEL = "db.palette.sequence.shortLabel";
    public static final String
        DB_PALETTE_PRIVATESYNONYM_LONGLABEL = "db.palette.privatesynonym.longLabel";
    public static final String
        DB_PALETTE_PRIVATESYNONYM_SHORTLABEL = "db.palette.privatesynonym.shortLabel";
    public static final String
        DB_PALETTE_PUBLICSYNONYM_LONGLABEL = "db.palette.publicsynonym.longLabel";
    public static final String
        DB_PALETTE_PUBLICSYNONYM_SHORTLABEL = "db.palette.publicsynonym.shortLabel";
    /**
     * The relation usage and join object long labels describe their element as a component of a
     * FROM clause.
     */
    public static final String
        DB_PALETTE_RELATIONUSAGE_LONGLABEL = "db.palette.relationusage.longLabel";
    public static final String
        DB_PALETTE_RELATIONUSAGE_SHORTLABEL = "db.palette.relationusage.shortLabel";
    public static final String
        DB_PALETTE_JOINOBJECT_LONGLABEL = "db.palette.joinobject.longLabel";
    public static final String
        DB_PALETTE_JOINOBJECT_SHORTLABEL = "db.palette.joinobject.shortLabel";
    public static final String
        DB_PALETTE_FOREIGNKEY_LONGLABEL = "db.palette.foreignkey.longLabel";
    /**
     * This is the last key constant. Any new entry needs a row in contents with the same key
     * literal, or lookups through this constant will throw MissingResourceException.
     */
    public static final String
          DB_PALETTE_FOREIGNKEY_SHORTLABEL = "db.palette.foreignkey.shortLabel";
}
