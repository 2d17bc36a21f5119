/*
 * Supplies the English text of display preferences for diagram shapes as a class-based resource
 * bundle. The static array holds key/value pairs, and the string constants at the end of the class
 * name those same keys so callers can avoid typing literals. Lookups go through get, res or
 * format, which all call the lazily created shared bundle returned by getBundle. That bundle is
 * loaded once and then reused, so later calls do no loading. Values that start with "@>" followed
 * by another key are returned as stored; no method here follows such a reference.
 */
package oracle.jdeveloper.dbmodeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Inherits key lookup from ListResourceBundle, which builds its table from getContents and answers
 * getString, getObject and getKeys. The static helpers below do not use the instance they are
 * called on. They go through the shared bundle that ResourceBundle.getBundle loads by this class's
 * fully qualified name. Because that name is a string literal, moving or renaming the class
 * without updating it makes the first lookup throw MissingResourceException.
 */
public class PreferencesResources extends ListResourceBundle {
    /**
     * ResourceBundle.getBundle creates class-based bundles by reflection through a public
     * no-argument constructor. Removing this constructor, narrowing its access or adding required
     * parameters would stop the bundle from loading. The body stays empty because all data comes
     * from the static contents array.
     */
    public PreferencesResources() {
    }

    /**
     * Starts as null and is set by the first getBundle call, after which every helper shares the
     * same bundle. It is never reset, so the locale chosen on that first call stays in effect for
     * the rest of the class's life. This holds even if the default locale changes later.
     */
    private static ResourceBundle instance;
    /**
     * Returns the shared bundle and creates it on first use, so get, res and format never touch
     * ResourceBundle.getBundle directly after the first call. The lookup uses the default locale
     * at that moment. If a locale-specific subclass such as one suffixed with a language code is
     * on the class path, getBundle may return that bundle in preference to this class. Missing
     * keys in that variant then fall back to this class through the parent chain.
     */
    public static final ResourceBundle getBundle(){
        // The null test is the only guard on creation. Once instance holds a bundle, this branch
        // is skipped and the cached object is returned without asking ResourceBundle again.
        if (instance==null){
            // The base name must equal this class's package and simple name for the standard
            // loader to find it. On failure getBundle throws MissingResourceException, which
            // propagates out of every helper, and instance stays null. A later call therefore
            // tries the load again rather than caching the failure.
            instance=ResourceBundle.getBundle("oracle.jdeveloper.dbmodeler.res.PreferencesResources");
        }
        // Hands back the cached bundle. After a successful first load this is the same object on
        // every call, so callers may compare or reuse it freely.
        return instance;
    }
    /**
     * Looks up one key in the shared bundle and returns its text exactly as stored, with no
     * placeholder handling and no resolution of "@>" references. For example, get(SHOWSCHEMA_TEXT)
     * yields "@>ShowSchemaPref.name.text", while get(SHOWSCHEMAPREF_NAME_TEXT) yields "Show
     * Schema". Keys whose stored value is an empty string, such as the description and helpId
     * entries, still return successfully as "".
     */
    public static String get(String key){
        // ResourceBundle.getString throws NullPointerException for a null key and
        // MissingResourceException when the key is in no bundle of the chain. It throws
        // ClassCastException if the value is not a String. Every value in contents is a String
        // literal, so only the first two can arise from this class's own data.
        return getBundle().getString(key);
    }
    /**
     * Same contract as get under another name: same exceptions, same unprocessed return value. A
     * caller may use either and get identical results for the same key.
     */
    public static String res(String string){
        // Delegates straight to get, so any change to lookup behaviour made in get automatically
        // applies here too.
        return get(string);
    }
    /**
     * Fetches the text for a key and runs it through MessageFormat with the given arguments, where
     * {0}, {1} and so on in the stored text are replaced by the arguments in order. None of the
     * values in contents contains braces or apostrophes, so today format returns the same text as
     * get. For example, format(HINTTEXT_TEXT) gives "Display Preferences for the shape". With no
     * arguments, args is an empty array rather than null.
     */
    public static String format(String string,Object...args){
        // The lookup happens before formatting, so a missing key fails with
        // MissingResourceException before MessageFormat runs. If a value ever gained an unbalanced
        // brace, MessageFormat.format would throw IllegalArgumentException here. A single
        // apostrophe would be treated as a quote character and dropped from the output.
        return MessageFormat.format(get(string), args);
    }
    /**
     * Called by ListResourceBundle, not by the helpers in this class, when the bundle first needs
     * its lookup table. The returned array must contain pairs whose first element is a String key
     * and whose second is the value. Each key should appear once so that a lookup maps to a single
     * value.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy, so every call and every instance of
        // this class share the same pairs.
        return contents;
    }
    /**
     * Each inner array is one key/value pair. Keys come in families per preference: a name, an
     * empty description and an empty helpId under a "Pref" key, then a text and a single-letter
     * mnemonic under the shorter key. Some texts point back to a name key with the "@>" prefix.
     * Indexed series such as ForeignKeyNotation.0 and .1, EdgeType.0 and .1, and
     * EdgeCrossingType.0 to .2 map a position to a label; for instance, EdgeCrossingType.2 gives
     * "Bridge Crossings". When adding an entry, add a matching key constant below so lookups by
     * constant stay in step with this table.
     */
    static final Object[][] contents =
    {
        {
    "DisplayOptions.text", "Display"}
        ,
        {
    "HintText.text", "Display Preferences for the shape"}
        ,
        {
    "ShowSchemaPref.name.text", "Show Schema"}
        ,
        {
    "ShowSchemaPref.description.text", ""}
        ,
        {
    "ShowSchemaPref.helpId", ""}
        ,
        {
    "ShowSchema.text", "@>ShowSchemaPref.name.text"}
        ,
        {
    "ShowSchema.mnemonic", "H"}
        ,
        {
    "ShowStereotype.text", "Show Stereotype"}
        ,
        {
    "ShowStereotype.name.text", "Show Stereotype"}
        ,
        {
    "ShowStereotype.mnemonic", "S"}
        ,
        {
    "ShowDatabase.text", "Show Database Connection"}
        ,
        {
    "ShowDatabase.name.text", "Show Database"}
        ,
        {
    "ShowDatabase.mnemonic", "D"}
        ,
        {
    "UseTabularLayoutPref.name.text", "Use Tabular Layout"}
        ,
        {
    "UseTabularLayoutPref.description.text", ""}
        ,
        {
    "UseTabularLayoutPref.helpId", ""}
        ,
        {
    "UseTabularLayout.text", "@>UseTabularLayoutPref.name.text"}
        ,
        {
    "UseTabularLayout.mnemonic", "B"}
        ,
        {
    "ForeignKeyNotationPref.name.text", "Foreign Key Notation"}
        ,
        {
    "ForeignKeyNotationPref.description.text", ""}
        ,
        {
    "ForeignKeyNotationPref.helpId", ""}
        ,
        {
    "ForeignKeyNotation.text", "@>ForeignKeyNotationPref.name.text"}
        ,
        {
    "ForeignKeyNotation.mnemonic", "N"}
        ,
        {
    "ForeignKeyNotationPref.values.0.text", "UML"}
        ,
        {
    "ForeignKeyNotationPref.values.1.text", "ERD"}
        ,
        {
    "ForeignKeyNotation.0", "UML"}
        ,
        {
    "ForeignKeyNotation.1", "ERD"}
        ,
        {
    "ShowProperties.text", "Show Properties"}
        ,
        {
    "ShowProperties.mnemonic", "P"}
        ,
        {
    "ShowSequencePropertiesCompartmentPref.name.text", "Show Properties"}
        ,
        {
    "ShowSequencePropertiesCompartmentPref.description.text", ""}
        ,
        {
    "ShowSequencePropertiesCompartmentPref.helpId", ""}
        ,
        {
    "ShowSequencePropertiesCompartment.text", "@>ShowSequencePropertiesCompartmentPref.name.text"}
        ,
        {
    "ShowSequencePropertiesCompartment.mnemonic", "P"}
        ,
        {
    "IncrementPref.name.text", "Show Increment"}
        ,
        {
    "IncrementPref.description.text", ""}
        ,
        {
    "IncrementPref.helpId", ""}
        ,
        {
    "Increment.text", "@>IncrementPref.name.text"}
        ,
        {
    "Increment.mnemonic", "I"}
        ,
        {
    "MaxValuePref.name.text", "Show Maximum Value"}
        ,
        {
    "MaxValuePref.description.text", ""}
        ,
        {
    "MaxValuePref.helpId", ""}
        ,
        {
    "MaxValue.text", "@>MaxValuePref.name.text"}
        ,
        {
    "MaxValue.mnemonic", "X"}
        ,
        {
    "MinValuePref.name.text", "Show Minimum Value"}
        ,
        {
    "MinValuePref.description.text", ""}
        ,
        {
    "MinValuePref.helpId", ""}
        ,
        {
    "MinValue.text", "@>MinValuePref.name.text"}
        ,
        {
    "MinValue.mnemonic", "M"}
        ,
        {
    "StartWithPref.name.text", "Show Starts With"}
        ,
        {
    "StartWithPref.description.text", ""}
        ,
        {
    "StartWithPref.helpId", ""}
        ,
        {
    "StartWith.text", "@>StartWithPref.name.text"}
        ,
        {
    "StartWith.mnemonic", "W"}
        ,
        {
    "ShowSynonymObjectsCompartmentPref.name.text", "Show Base Objects"}
        ,
        {
    "ShowSynonymObjectsCompartmentPref.description.text", ""}
        ,
        {
    "ShowSynonymObjectsCompartmentPref.helpId", ""}
        ,
        {
    "ShowSynonymObjectsCompartment.text", "@>ShowSynonymObjectsCompartmentPref.name.text"}
        ,
        {
    "ShowSynonymObjectsCompartment.mnemonic", "B"}
        ,
        {
    "ShowColumnsCompartmentPref.name.text", "Show Columns"}
        ,
        {
    "ShowColumnsCompartmentPref.description.text", ""}
        ,
        {
    "ShowColumnsCompartmentPref.helpId", ""}
        ,
        {
    "ShowColumnsCompartment.text", "@>ShowColumnsCompartmentPref.name.text"}
        ,
        {
    "ShowColumnsCompartment.mnemonic", "C"}
        ,
        {
    "ShowConstraintsCompartmentPref.name.text", "Show Constraints"}
        ,
        {
    "ShowConstraintsCompartmentPref.description.text", ""}
        ,
        {
    "ShowConstraintsCompartmentPref.helpId", ""}
        ,
        {
    "ShowConstraintsCompartment.text", "@>ShowConstraintsCompartmentPref.name.text"}
        ,
        {
    "ShowConstraintsCompartment.mnemonic", "O"}
        ,
        {
    "ShowIndexesCompartmentPref.name.text", "Show Indexes"}
        ,
        {
    "ShowIndexesCompartmentPref.description.text", ""}
        ,
        {
    "ShowIndexesCompartmentPref.helpId", ""}
        ,
        {
    "ShowIndexesCompartment.text", "@>ShowIndexesCompartmentPref.name.text"}
        ,
        {
    "ShowIndexesCompartment.mnemonic", "I"}
        ,
        {
    "ShowIconsPref.name.text", "Show Icons"}
        ,
        {
    "ShowIconsPref.description.text", ""}
        ,
        {
    "ShowIconsPref.helpId", ""}
        ,
        {
    "ShowIcons.text", "@>ShowIconsPref.name.text"}
        ,
        {
    "ShowIcons.mnemonic", "N"}
        ,
        {
    "Columns.text", "Columns"}
        ,
        {
    "ColumnsGroup.name.text", "Columns"}
        ,
        {
    "ShowColumnTypePref.name.text", "Show Datatype"}
        ,
        {
    "ShowColumnTypePref.description.text", ""}
        ,
        {
    "ShowColumnTypePref.helpId", ""}
        ,
        {
    "ShowColumnType.text", "@>ShowColumnTypePref.name.text"}
        ,
        {
    "ShowColumnType.mnemonic", "D"}
        ,
        {
    "SortColumnsAlphaPref.name.text", "Sort Alphabetically"}
        ,
        {
    "SortColumnsAlphaPref.description.text", ""}
        ,
        {
    "SortColumnsAlphaPref.helpId", ""}
        ,
        {
    "SortColumnsAlpha.text", "@>SortColumnsAlphaPref.name.text"}
        ,
        {
    "SortColumnsAlpha.mnemonic", "A"}
        ,
        {
    "FilterColumnsByTextPref.name.text", "Filter Columns"}
        ,
        {
    "FilterColumnsByTextPref.description.text", ""}
        ,
        {
    "FilterColumnsByTextPref.helpId", ""}
        ,
        {
    "FilterColumnsByText.text", "@>FilterColumnsByTextPref.name.text"}
        ,
        {
    "FilterColumnsByText.mnemonic", "F"}
        ,
        {
    "FilterColumnsByTextLabel.text", "Filter Columns by Text"}
        ,
        {
    "FilterColumnsByTextLabel.mnemonic", "T"}
        ,
        {
    "Constraints.text", "Constraints"}
        ,
        {
    "ConstraintsGroup.name.text", "Constraints"}
        ,
        {
    "showPKPref.name.text", "Show PK"}
        ,
        {
    "showPKPref.description.text", ""}
        ,
        {
    "showPKPref.helpId", ""}
        ,
        {
    "ShowPK.text", "Show Primary Key Constraint"}
        ,
        {
    "ShowPK.mnemonic", "P"}
        ,
        {
    "showUKsPref.name.text", "Show UKs"}
        ,
        {
    "showUKsPref.description.text", ""}
        ,
        {
    "showUKsPref.helpId", ""}
        ,
        {
    "ShowUKs.text", "Show Unique Key Constraints"}
        ,
        {
    "ShowUKs.mnemonic", "U"}
        ,
        {
    "showFKsPref.name.text", "Show FKs"}
        ,
        {
    "showFKsPref.description.text", ""}
        ,
        {
    "showFKsPref.helpId", ""}
        ,
        {
    "ShowFKs.text", "Show Foreign Key Constraints"}
        ,
        {
    "ShowFKs.mnemonic", "F"}
        ,
        {
    "showChecksPref.name.text", "Show Checks"}
        ,
        {
    "showChecksPref.description.text", ""}
        ,
        {
    "showChecksPref.helpId", ""}
        ,
        {
    "ShowChecks.text", "Show Check Constraints"}
        ,
        {
    "ShowChecks.mnemonic", "C"}
        ,
        {
    "ShowPKColsPref.name.text", "Show PK Columns"}
        ,
        {
    "ShowPKColsPref.description.text", ""}
        ,
        {
    "ShowPKColsPref.helpId", ""}
        ,
        {
    "ShowPKCols.text", "Show Columns of Primary Key"}
        ,
        {
    "ShowPKCols.mnemonic", "R"}
        ,
        {
    "ShowUniqueColsPref.name.text", "Show UK Columns"}
        ,
        {
    "ShowUniqueColsPref.description.text", ""}
        ,
        {
    "ShowUniqueColsPref.helpId", ""}
        ,
        {
    "ShowUniqueCols.text", "Show Columns of Unique Keys"}
        ,
        {
    "ShowUniqueCols.mnemonic", "N"}
        ,
        {
    "ShowFKColsPref.name.text", "Show FK Columns"}
        ,
        {
    "ShowFKColsPref.description.text", ""}
        ,
        {
    "ShowFKColsPref.helpId", ""}
        ,
        {
    "ShowFKCols.text", "Show Columns of Foreign Keys"}
        ,
        {
    "ShowFKCols.mnemonic", "O"}
        ,
        {
    "ShowCheckConditionPref.name.text", "Show Check Condition"}
        ,
        {
    "ShowCheckConditionPref.description.text", ""}
        ,
        {
    "ShowCheckConditionPref.helpId", ""}
        ,
        {
    "ShowCheckCondition.text", "Show Condition of Check Constraints"}
        ,
        {
    "ShowCheckCondition.mnemonic", "D"}
        ,
        {
    "Indexes.text", "Indexes"}
        ,
        {
    "IndexesGroup.name.text", "Indexes"}
        ,
        {
    "ShowIndexColsPref.name.text", "Show Columns"}
        ,
        {
    "ShowIndexColsPref.description.text", ""}
        ,
        {
    "ShowIndexColsPref.helpId", ""}
        ,
        {
    "ShowIndexCols.text", "Show Columns of Indexes"}
        ,
        {
    "ShowIndexCols.mnemonic", "R"}
        ,
        {
    "ShowViewDependenciesPref.name.text", "Show Dependencies"}
        ,
        {
    "ShowViewDependenciesPref.description.text", ""}
        ,
        {
    "ShowViewDependenciesPref.helpId", ""}
        ,
        {
    "ShowViewDependencies.text", "Show Dependencies on Base Tables and Views"}
        ,
        {
    "ShowViewDependencies.mnemonic", "D"}
        ,
        {
    "ShowViewJoinsPref.name.text", "Show Join Objects"}
        ,
        {
    "ShowViewJoinsPref.description.text", ""}
        ,
        {
    "ShowViewJoinsPref.helpId", ""}
        ,
        {
    "ShowViewJoins.text", "Show Join Objects (in Expanded Mode)"}
        ,
        {
    "ShowViewJoins.mnemonic", "J"}
        ,
        {
    "ShowViewSelectObjectsCompartmentPref.name.text", "Show Select Objects"}
        ,
        {
    "ShowViewSelectObjectsCompartmentPref.description.text", ""}
        ,
        {
    "ShowViewSelectObjectsCompartmentPref.helpId", ""}
        ,
        {
    "ShowViewSelectObjectsCompartment.text", "@>ShowViewSelectObjectsCompartmentPref.name.text"}
        ,
        {
    "ShowViewSelectObjectsCompartment.mnemonic", "C"}
        ,
        {
    "ShowViewSelectObjectExpressionPref.name.text", "Show SELECT Aliases"}
        ,
        {
    "ShowViewSelectObjectExpressionPref.description.text", ""}
        ,
        {
    "ShowViewSelectObjectExpressionPref.helpId", ""}
        ,
        {
    "ShowViewSelectObjectExpression.text", "Show Alias and Expression of Select Objects"}
        ,
        {
    "ShowViewSelectObjectExpression.mnemonic", "L"}
        ,
        {
    "ShowViewFromObjectsCompartmentPref.name.text", "Show From Objects"}
        ,
        {
    "ShowViewFromObjectsCompartmentPref.description.text", ""}
        ,
        {
    "ShowViewFromObjectsCompartmentPref.helpId", ""}
        ,
        {
    "ShowViewFromObjectsCompartment.text", "Show From Objects (in Standard Mode)"}
        ,
        {
    "ShowViewFromObjectsCompartment.mnemonic", "F"}
        ,
        {
    "ShowViewFromObjectExpressionPref.name.text", "Show FROM Aliases"}
        ,
        {
    "ShowViewFromObjectExpressionPref.description.text", ""}
        ,
        {
    "ShowViewFromObjectExpressionPref.helpId", ""}
        ,
        {
    "ShowViewFromObjectExpression.text", "Show Alias and Expression of From Objects"}
        ,
        {
    "ShowViewFromObjectExpression.mnemonic", "X"}
        ,
        {
    "ShowRelationUsageSelectObjectsCompartmentPref.name.text", "Show Select Objects"}
        ,
        {
    "ShowRelationUsageSelectObjectsCompartmentPref.description.text", ""}
        ,
        {
    "ShowRelationUsageSelectObjectsCompartmentPref.helpId", ""}
        ,
        {
    "ShowRelationUsageSelectObjectsCompartment.text", "@>ShowRelationUsageSelectObjectsCompartmentPref.name.text"}
        ,
        {
    "ShowRelationUsageSelectObjectsCompartment.mnemonic", "L"}
        ,
        {
    "ShowRelationUsageExpressionPref.name.text", "Show FROM alias"}
        ,
        {
    "ShowRelationUsageExpressionPref.description.text", ""}
        ,
        {
    "ShowRelationUsageExpressionPref.helpId", ""}
        ,
        {
    "ShowRelationUsageExpression.text", "Show Alias and Expression of Relation Usage"}
        ,
        {
    "ShowRelationUsageExpression.mnemonic", "R"}
        ,
        {
    "ShowSelectObjectExpressionPref.name.text", "Show SELECT aliases"}
        ,
        {
    "ShowSelectObjectExpressionPref.description.text", ""}
        ,
        {
    "ShowSelectObjectExpressionPref.helpId", ""}
        ,
        {
    "ShowSelectObjectExpression.text", "Show Alias and Expression of Select Objects"}
        ,
        {
    "ShowSelectObjectExpression.mnemonic", "A"}
        ,
        {
    "ShowRelationUsageJoinsPref.name.text", "Show Join Links"}
        ,
        {
    "ShowRelationUsageJoinsPref.description.text", ""}
        ,
        {
    "ShowRelationUsageJoinsPref.helpId", ""}
        ,
        {
    "ShowRelationUsageJoins.text", "Show Links between Relation Usages and Join Objects"}
        ,
        {
    "ShowRelationUsageJoins.mnemonic", "J"}
        ,
        {
    "ShowForeignKeyName.name.text", "Show Name"}
        ,
        {
    "ShowForeignKeyName.text", "Show Foreign Key Name"}
        ,
        {
    "ShowForeignKeyName.mnemonic", "F"}
        ,
        {
    "ShowForeignKeyCardinality.name.text", "Show Cardinality"}
        ,
        {
    "ShowForeignKeyCardinality.text", "Show Cardinality (Foreign Key Direction)"}
        ,
        {
    "ShowForeignKeyCardinality.mnemonic", "C"}
        ,
        {
    "EdgeTypeLabel.text", "Line Style:"}
        ,
        {
    "EdgeTypeLabel.mnemonic", "L"}
        ,
        {
    "EdgeType.0", "Oblique"}
        ,
        {
    "EdgeType.1", "Rectilinear"}
        ,
        {
    "EdgeCrossingTypeLabel.text", "Crossings Type:"}
        ,
        {
    "EdgeCrossingTypeLabel.mnemonic", "r"}
        ,
        {
    "EdgeCrossingType.0", "No Crossings"}
        ,
        {
    "EdgeCrossingType.1", "Tunnel Crossings"}
        ,
        {
    "EdgeCrossingType.2", "Bridge Crossings"}
        ,
        {
    "ShowDependencyDescription.name.text", "Show Description"}
        ,
        {
    "ShowDependencyDescription.text", "Show Relation Dependency Description"}
        ,
        {
    "ShowDependencyDescription.mnemonic", "R"}
    };
    /**
    <html><b><u>Resource key:  <code>DisplayOptions.text</code></u></b><br></html>
    */
    public static final String DISPLAYOPTIONS_TEXT = "DisplayOptions.text";
    /**
    <html><b><u>Resource key:  <code>HintText.text</code></u></b><br></html>
    */
    public static final String HINTTEXT_TEXT = "HintText.text";
    /**
    <html><b><u>Resource key:  <code>ShowSchemaPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWSCHEMAPREF_NAME_TEXT = "ShowSchemaPref.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowSchemaPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWSCHEMAPREF_DESCRIPTION_TEXT = "ShowSchemaPref.description.text";
    /**
    <html><b><u>Resource key:  <code>ShowSchemaPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWSCHEMAPREF_HELPID = "ShowSchemaPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowSchema.text</code></u></b><br></html>
    */
    public static final String SHOWSCHEMA_TEXT = "ShowSchema.text";
    /**
    <html><b><u>Resource key:  <code>ShowSchema.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWSCHEMA_MNEMONIC = "ShowSchema.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ShowStereotype.text</code></u></b><br></html>
    */
    public static final String SHOWSTEREOTYPE_TEXT = "ShowStereotype.text";
    /**
    <html><b><u>Resource key:  <code>ShowStereotype.name.text</code></u></b><br></html>
    */
    public static final String SHOWSTEREOTYPE_NAME_TEXT = "ShowStereotype.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowStereotype.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWSTEREOTYPE_MNEMONIC = "ShowStereotype.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ShowDatabase.text</code></u></b><br></html>
    */
    public static final String SHOWDATABASE_TEXT = "ShowDatabase.text";
    /**
    <html><b><u>Resource key:  <code>ShowDatabase.name.text</code></u></b><br></html>
    */
    public static final String SHOWDATABASE_NAME_TEXT = "ShowDatabase.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowDatabase.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWDATABASE_MNEMONIC = "ShowDatabase.mnemonic";
    /**
    <html><b><u>Resource key:  <code>UseTabularLayoutPref.name.text</code></u></b><br></html>
    */
    public static final String USETABULARLAYOUTPREF_NAME_TEXT = "UseTabularLayoutPref.name.text";
    /**
    <html><b><u>Resource key:  <code>UseTabularLayoutPref.description.text</code></u></b><br></html>
    */
    public static final String TABULARLAYOUTPREF_DESCRIPTION_TEXT = "UseTabularLayoutPref.description.text";
    /**
    <html><b><u>Resource key:  <code>UseTabularLayoutPref.helpId</code></u></b><br></html>
    */
    public static final String USETABULARLAYOUTPREF_HELPID = "UseTabularLayoutPref.helpId";
    /**
    <html><b><u>Resource key:  <code>UseTabularLayout.text</code></u></b><br></html>
    */
    public static final String USETABULARLAYOUT_TEXT = "UseTabularLayout.text";
    /**
    <html><b><u>Resource key:  <code>UseTabularLayout.mnemonic</code></u></b><br></html>
    */
    public static final String USETABULARLAYOUT_MNEMONIC = "UseTabularLayout.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ForeignKeyNotationPref.name.text</code></u></b><br></html>
    */
    public static final String FOREIGNKEYNOTATIONPREF_NAME_TEXT = "ForeignKeyNotationPref.name.text";
    /**
    <html><b><u>Resource key:  <code>ForeignKeyNotationPref.description.text</code></u></b><br></html>
    */
    public static final String FOREIGNKEYNOTATIONPREF_DESCRIPTION_TEXT = "ForeignKeyNotationPref.description.text";
    /**
    <html><b><u>Resource key:  <code>ForeignKeyNotationPref.helpId</code></u></b><br></html>
    */
    public static final String FOREIGNKEYNOTATIONPREF_HELPID = "ForeignKeyNotationPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ForeignKeyNotation.text</code></u></b><br></html>
    */
    public static final String FOREIGNKEYNOTATION_TEXT = "ForeignKeyNotation.text";
    /**
    <html><b><u>Resource key:  <code>ForeignKeyNotation.mnemonic</code></u></b><br></html>
    */
    public static final String FOREIGNKEYNOTATION_MNEMONIC = "ForeignKeyNotation.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ForeignKeyNotationPref.values.0.text</code></u></b><br></html>
    */
    public static final String FOREIGNKEYNOTATIONPREF_VALUES_0_TEXT = "ForeignKeyNotationPref.values.0.text";
    /**
    <html><b><u>Resource key:  <code>ForeignKeyNotationPref.values.1.text</code></u></b><br></html>
    */
    public static final String FOREIGNKEYNOTATIONPREF_VALUES_1_TEXT = "ForeignKeyNotationPref.values.1.text";
    /**
    <html><b><u>Resource key:  <code>ForeignKeyNotation.0</code></u></b><br></html>
    */
    public static final String FOREIGNKEYNOTATION_0 = "ForeignKeyNotation.0";
    /**
    <html><b><u>Resource key:  <code>ForeignKeyNotation.1</code></u></b><br></html>
    */
    public static final String FOREIGNKEYNOTATION_1 = "ForeignKeyNotation.1";
    /**
    <html><b><u>Resource key:  <code>ShowProperties.text</code></u></b><br></html>
    */
    public static final String SHOWPROPERTIES_TEXT = "ShowProperties.text";
    /**
    <html><b><u>Resource key:  <code>ShowProperties.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWPROPERTIES_MNEMONIC = "ShowProperties.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ShowSequencePropertiesCompartmentPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWSEQUENCEPROPERTIESCOMPARTMENTPREF_NAME_TEXT = "ShowSequencePropertiesCompartmentPref.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowSequencePropertiesCompartmentPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWSEQUENCEPROPERTIESCOMPARTMENTPREF_DESCRIPTION_TEXT = "ShowSequencePropertiesCompartmentPref.description.text";
    /**
    <html><b><u>Resource key:  <code>ShowSequencePropertiesCompartmentPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWSEQUENCEPROPERTIESCOMPARTMENTPREF_HELPID = "ShowSequencePropertiesCompartmentPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowSequencePropertiesCompartment.text</code></u></b><br></html>
    */
    public static final String SHOWSEQUENCEPROPERTIESCOMPARTMENT_TEXT = "ShowSequencePropertiesCompartment.text";
    /**
    <html><b><u>Resource key:  <code>ShowSequencePropertiesCompartment.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWSEQUENCEPROPERTIESCOMPARTMENT_MNEMONIC = "ShowSequencePropertiesCompartment.mnemonic";
    /**
    <html><b><u>Resource key:  <code>IncrementPref.name.text</code></u></b><br></html>
    */
    public static final String INCREMENTPREF_NAME_TEXT = "IncrementPref.name.text";
    /**
    <html><b><u>Resource key:  <code>IncrementPref.description.text</code></u></b><br></html>
    */
    public static final String INCREMENTPREF_DESCRIPTION_TEXT = "IncrementPref.description.text";
    /**
    <html><b><u>Resource key:  <code>IncrementPref.helpId</code></u></b><br></html>
    */
    public static final String INCREMENTPREF_HELPID = "IncrementPref.helpId";
    /**
    <html><b><u>Resource key:  <code>Increment.text</code></u></b><br></html>
    */
    public static final String INCREMENT_TEXT = "Increment.text";
    /**
    <html><b><u>Resource key:  <code>Increment.mnemonic</code></u></b><br></html>
    */
    public static final String INCREMENT_MNEMONIC = "Increment.mnemonic";
    /**
    <html><b><u>Resource key:  <code>MaxValuePref.name.text</code></u></b><br></html>
    */
    public static final String MAXVALUEPREF_NAME_TEXT = "MaxValuePref.name.text";
    /**
    <html><b><u>Resource key:  <code>MaxValuePref.description.text</code></u></b><br></html>
    */
    public static final String MAXVALUEPREF_DESCRIPTION_TEXT = "MaxValuePref.description.text";
    /**
    <html><b><u>Resource key:  <code>MaxValuePref.helpId</code></u></b><br></html>
    */
    public static final String MAXVALUEPREF_HELPID = "MaxValuePref.helpId";
    /**
    <html><b><u>Resource key:  <code>MaxValue.text</code></u></b><br></html>
    */
    public static final String MAXVALUE_TEXT = "MaxValue.text";
    /**
    <html><b><u>Resource key:  <code>MaxValue.mnemonic</code></u></b><br></html>
    */
    public static final String MAXVALUE_MNEMONIC = "MaxValue.mnemonic";
    /**
    <html><b><u>Resource key:  <code>MinValuePref.name.text</code></u></b><br></html>
    */
    public static final String MINVALUEPREF_NAME_TEXT = "MinValuePref.name.text";
    /**
    <html><b><u>Resource key:  <code>MinValuePref.description.text</code></u></b><br></html>
    */
    public static final String MINVALUEPREF_DESCRIPTION_TEXT = "MinValuePref.description.text";
    /**
    <html><b><u>Resource key:  <code>MinValuePref.helpId</code></u></b><br></html>
    */
    public static final String MINVALUEPREF_HELPID = "MinValuePref.helpId";
    /**
    <html><b><u>Resource key:  <code>MinValue.text</code></u></b><br></html>
    */
    public static final String MINVALUE_TEXT = "MinValue.text";
    /**
    <html><b><u>Resource key:  <code>MinValue.mnemonic</code></u></b><br></html>
    */
    public static final String MINVALUE_MNEMONIC = "MinValue.mnemonic";
    /**
    <html><b><u>Resource key:  <code>StartWithPref.name.text</code></u></b><br></html>
    */
    public static final String STARTWITHPREF_NAME_TEXT = "StartWithPref.name.text";
    /**
    <html><b><u>Resource key:  <code>StartWithPref.description.text</code></u></b><br></html>
    */
    public static final String STARTWITHPREF_DESCRIPTION_TEXT = "StartWithPref.description.text";
    /**
    <html><b><u>Resource key:  <code>StartWithPref.helpId</code></u></b><br></html>
    */
    public static final String STARTWITHPREF_HELPID = "StartWithPref.helpId";
    /**
    <html><b><u>Resource key:  <code>StartWith.text</code></u></b><br></html>
    */
    public static final String STARTWITH_TEXT = "StartWith.text";
    /**
    <html><b><u>Resource key:  <code>StartWith.mnemonic</code></u></b><br></html>
    */
    public static final String STARTWITH_MNEMONIC = "StartWith.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ShowSynonymObjectsCompartmentPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWSYNONYMOBJECTSCOMPARTMENTPREF_NAME_TEXT = "ShowSynonymObjectsCompartmentPref.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowSynonymObjectsCompartmentPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWSYNONYMOBJECTSCOMPARTMENTPREF_DESCRIPTION_TEXT = "ShowSynonymObjectsCompartmentPref.description.text";
    /**
    <html><b><u>Resource key:  <code>ShowSynonymObjectsCompartmentPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWSYNONYMOBJECTSCOMPARTMENTPREF_HELPID = "ShowSynonymObjectsCompartmentPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowSynonymObjectsCompartment.text</code></u></b><br></html>
    */
    public static final String SHOWSYNONYMOBJECTSCOMPARTMENT_TEXT = "ShowSynonymObjectsCompartment.text";
    /**
    <html><b><u>Resource key:  <code>ShowSynonymObjectsCompartment.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWSYNONYMOBJECTSCOMPARTMENT_MNEMONIC = "ShowSynonymObjectsCompartment.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ShowColumnsCompartmentPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWCOLUMNSCOMPARTMENTPREF_NAME_TEXT = "ShowColumnsCompartmentPref.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowColumnsCompartmentPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWCOLUMNSCOMPARTMENTPREF_DESCRIPTION_TEXT = "ShowColumnsCompartmentPref.description.text";
    /**
    <html><b><u>Resource key:  <code>ShowColumnsCompartmentPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWCOLUMNSCOMPARTMENTPREF_HELPID = "ShowColumnsCompartmentPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowColumnsCompartment.text</code></u></b><br></html>
    */
    public static final String SHOWCOLUMNSCOMPARTMENT_TEXT = "ShowColumnsCompartment.text";
    /**
    <html><b><u>Resource key:  <code>ShowColumnsCompartment.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWCOLUMNSCOMPARTMENT_MNEMONIC = "ShowColumnsCompartment.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ShowConstraintsCompartmentPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWCONSTRAINTSCOMPARTMENTPREF_NAME_TEXT = "ShowConstraintsCompartmentPref.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowConstraintsCompartmentPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWCONSTRAINTSCOMPARTMENTPREF_DESCRIPTION_TEXT = "ShowConstraintsCompartmentPref.description.text";
    /**
    <html><b><u>Resource key:  <code>ShowConstraintsCompartmentPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWCONSTRAINTSCOMPARTMENTPREF_HELPID = "ShowConstraintsCompartmentPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowConstraintsCompartment.text</code></u></b><br></html>
    */
    public static final String SHOWCONSTRAINTSCOMPARTMENT_TEXT = "ShowConstraintsCompartment.text";
    /**
    <html><b><u>Resource key:  <code>ShowConstraintsCompartment.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWCONSTRAINTSCOMPARTMENT_MNEMONIC = "ShowConstraintsCompartment.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ShowIndexesCompartmentPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWINDEXESCOMPARTMENTPREF_NAME_TEXT = "ShowIndexesCompartmentPref.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowIndexesCompartmentPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWINDEXESCOMPARTMENTPREF_DESCRIPTION_TEXT = "ShowIndexesCompartmentPref.description.text";
    /**
    <html><b><u>Resource key:  <code>ShowIndexesCompartmentPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWINDEXESCOMPARTMENTPREF_HELPID = "ShowIndexesCompartmentPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowIndexesCompartment.text</code></u></b><br></html>
    */
    public static final String SHOWINDEXESCOMPARTMENT_TEXT = "ShowIndexesCompartment.text";
    /**
    <html><b><u>Resource key:  <code>ShowIndexesCompartment.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWINDEXESCOMPARTMENT_MNEMONIC = "ShowIndexesCompartment.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ShowIconsPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWICONSPREF_NAME_TEXT = "ShowIconsPref.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowIconsPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWICONSPREF_DESCRIPTION_TEXT = "ShowIconsPref.description.text";
    /**
    <html><b><u>Resource key:  <code>ShowIconsPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWICONSPREF_HELPID = "ShowIconsPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowIcons.text</code></u></b><br></html>
    */
    public static final String SHOWICONS_TEXT = "ShowIcons.text";
    /**
    <html><b><u>Resource key:  <code>ShowIcons.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWICONS_MNEMONIC = "ShowIcons.mnemonic";
    /**
    <html><b><u>Resource key:  <code>Columns.text</code></u></b><br></html>
    */
    public static final String COLUMNS_TEXT = "Columns.text";
    /**
    <html><b><u>Resource key:  <code>ColumnsGroup.name.text</code></u></b><br></html>
    */
    public static final String COLUMNSGROUP_NAME_TEXT = "ColumnsGroup.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowColumnTypePref.name.text</code></u></b><br></html>
    */
    public static final String SHOWCOLUMNTYPEPREF_NAME_TEXT = "ShowColumnTypePref.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowColumnTypePref.description.text</code></u></b><br></html>
    */
    public static final String SHOWCOLUMNTYPEPREF_DESCRIPTION_TEXT = "ShowColumnTypePref.description.text";
    /**
    <html><b><u>Resource key:  <code>ShowColumnTypePref.helpId</code></u></b><br></html>
    */
    public static final String SHOWCOLUMNTYPEPREF_HELPID = "ShowColumnTypePref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowColumnType.text</code></u></b><br></html>
    */
    public static final String SHOWCOLUMNTYPE_TEXT = "ShowColumnType.text";
    /**
    <html><b><u>Resource key:  <code>ShowColumnType.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWCOLUMNTYPE_MNEMONIC = "ShowColumnType.mnemonic";
    /**
    <html><b><u>Resource key:  <code>SortColumnsAlphaPref.name.text</code></u></b><br></html>
    */
    public static final String SORTCOLUMNSALPHAPREF_NAME_TEXT = "SortColumnsAlphaPref.name.text";
    /**
    <html><b><u>Resource key:  <code>SortColumnsAlphaPref.description.text</code></u></b><br></html>
    */
    public static final String SORTCOLUMNSALPHAPREF_DESCRIPTION_TEXT = "SortColumnsAlphaPref.description.text";
    /**
    <html><b><u>Resource key:  <code>SortColumnsAlphaPref.helpId</code></u></b><br></html>
    */
    public static final String SORTCOLUMNSALPHAPREF_HELPID = "SortColumnsAlphaPref.helpId";
    /**
    <html><b><u>Resource key:  <code>SortColumnsAlpha.text</code></u></b><br></html>
    */
    public static final String SORTCOLUMNSALPHA_TEXT = "SortColumnsAlpha.text";
    /**
    <html><b><u>Resource key:  <code>SortColumnsAlpha.mnemonic</code></u></b><br></html>
    */
    public static final String SORTCOLUMNSALPHA_MNEMONIC = "SortColumnsAlpha.mnemonic";
    /**
    <html><b><u>Resource key:  <code>FilterColumnsByTextPref.name.text</code></u></b><br></html>
    */
    public static final String FILTERCOLUMNSBYTEXTPREF_NAME_TEXT = "FilterColumnsByTextPref.name.text";
    /**
    <html><b><u>Resource key:  <code>FilterColumnsByTextPref.description.text</code></u></b><br></html>
    */
    public static final String FILTERCOLUMNSBYTEXTPREF_DESCRIPTION_TEXT = "FilterColumnsByTextPref.description.text";
    /**
    <html><b><u>Resource key:  <code>FilterColumnsByTextPref.helpId</code></u></b><br></html>
    */
    public static final String FILTERCOLUMNSBYTEXTPREF_HELPID = "FilterColumnsByTextPref.helpId";
    /**
    <html><b><u>Resource key:  <code>FilterColumnsByText.text</code></u></b><br></html>
    */
    public static final String FILTERCOLUMNSBYTEXT_TEXT = "FilterColumnsByText.text";
    /**
    <html><b><u>Resource key:  <code>FilterColumnsByText.mnemonic</code></u></b><br></html>
    */
    public static final String FILTERCOLUMNSBYTEXT_MNEMONIC = "FilterColumnsByText.mnemonic";
    /**
    <html><b><u>Resource key:  <code>FilterColumnsByTextLabel.text</code></u></b><br></html>
    */
    public static final String FILTERCOLUMNSBYTEXTLABEL_TEXT = "FilterColumnsByTextLabel.text";
    /**
    <html><b><u>Resource key:  <code>FilterColumnsByTextLabel.mnemonic</code></u></b><br></html>
    */
    public static final String FILTERCOLUMNSBYTEXTLABEL_MNEMONIC = "FilterColumnsByTextLabel.mnemonic";
    /**
    <html><b><u>Resource key:  <code>Constraints.text</code></u></b><br></html>
    */
    public static final String CONSTRAINTS_TEXT = "Constraints.text";
    /**
    <html><b><u>Resource key:  <code>ConstraintsGroup.name.text</code></u></b><br></html>
    */
    public static final String CONSTRAINTSGROUP_NAME_TEXT = "ConstraintsGroup.name.text";
    /**
    <html><b><u>Resource key:  <code>showPKPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWPKPREF_NAME_TEXT = "showPKPref.name.text";
    /**
    <html><b><u>Resource key:  <code>showPKPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWPKPREF_DESCRIPTION_TEXT = "showPKPref.description.text";
    /**
    <html><b><u>Resource key:  <code>showPKPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWPKPREF_HELPID = "showPKPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowPK.text</code></u></b><br></html>
    */
    public static final String SHOWPK_TEXT = "ShowPK.text";
    /**
    <html><b><u>Resource key:  <code>ShowPK.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWPK_MNEMONIC = "ShowPK.mnemonic";
    /**
    <html><b><u>Resource key:  <code>showUKsPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWUKSPREF_NAME_TEXT = "showUKsPref.name.text";
    /**
    <html><b><u>Resource key:  <code>showUKsPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWUKSPREF_DESCRIPTION_TEXT = "showUKsPref.description.text";
    /**
    <html><b><u>Resource key:  <code>showUKsPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWUKSPREF_HELPID = "showUKsPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowUKs.text</code></u></b><br></html>
    */
    public static final String SHOWUKS_TEXT = "ShowUKs.text";
    /**
    <html><b><u>Resource key:  <code>ShowUKs.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWUKS_MNEMONIC = "ShowUKs.mnemonic";
    /**
    <html><b><u>Resource key:  <code>showFKsPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWFKSPREF_NAME_TEXT = "showFKsPref.name.text";
    /**
    <html><b><u>Resource key:  <code>showFKsPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWFKSPREF_DESCRIPTION_TEXT = "showFKsPref.description.text";
    /**
    <html><b><u>Resource key:  <code>showFKsPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWFKSPREF_HELPID = "showFKsPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowFKs.text</code></u></b><br></html>
    */
    public static final String SHOWFKS_TEXT = "ShowFKs.text";
    /**
    <html><b><u>Resource key:  <code>ShowFKs.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWFKS_MNEMONIC = "ShowFKs.mnemonic";
    /**
    <html><b><u>Resource key:  <code>showChecksPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWCHECKSPREF_NAME_TEXT = "showChecksPref.name.text";
    /**
    <html><b><u>Resource key:  <code>showChecksPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWCHECKSPREF_DESCRIPTION_TEXT = "showChecksPref.description.text";
    /**
    <html><b><u>Resource key:  <code>showChecksPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWCHECKSPREF_HELPID = "showChecksPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowChecks.text</code></u></b><br></html>
    */
    public static final String SHOWCHECKS_TEXT = "ShowChecks.text";
    /**
    <html><b><u>Resource key:  <code>ShowChecks.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWCHECKS_MNEMONIC = "ShowChecks.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ShowPKColsPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWPKCOLSPREF_NAME_TEXT = "ShowPKColsPref.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowPKColsPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWPKCOLSPREF_DESCRIPTION_TEXT = "ShowPKColsPref.description.text";
    /**
    <html><b><u>Resource key:  <code>ShowPKColsPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWPKCOLSPREF_HELPID = "ShowPKColsPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowPKCols.text</code></u></b><br></html>
    */
    public static final String SHOWPKCOLS_TEXT = "ShowPKCols.text";
    /**
    <html><b><u>Resource key:  <code>ShowPKCols.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWPKCOLS_MNEMONIC = "ShowPKCols.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ShowUniqueColsPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWUNIQUECOLSPREF_NAME_TEXT = "ShowUniqueColsPref.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowUniqueColsPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWUNIQUECOLSPREF_DESCRIPTION_TEXT = "ShowUniqueColsPref.description.text";
    /**
    <html><b><u>Resource key:  <code>ShowUniqueColsPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWUNIQUECOLSPREF_HELPID = "ShowUniqueColsPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowUniqueCols.text</code></u></b><br></html>
    */
    public static final String SHOWUNIQUECOLS_TEXT = "ShowUniqueCols.text";
    /**
    <html><b><u>Resource key:  <code>ShowUniqueCols.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWUNIQUECOLS_MNEMONIC = "ShowUniqueCols.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ShowFKColsPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWFKCOLSPREF_NAME_TEXT = "ShowFKColsPref.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowFKColsPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWFKCOLSPREF_DESCRIPTION_TEXT = "ShowFKColsPref.description.text";
    /**
    <html><b><u>Resource key:  <code>ShowFKColsPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWFKCOLSPREF_HELPID = "ShowFKColsPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowFKCols.text</code></u></b><br></html>
    */
    public static final String SHOWFKCOLS_TEXT = "ShowFKCols.text";
    /**
    <html><b><u>Resource key:  <code>ShowFKCols.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWFKCOLS_MNEMONIC = "ShowFKCols.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ShowCheckConditionPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWCHECKCONDITIONPREF_NAME_TEXT = "ShowCheckConditionPref.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowCheckConditionPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWCHECKCONDITIONPREF_DESCRIPTION_TEXT = "ShowCheckConditionPref.description.text";
    /**
    <html><b><u>Resource key:  <code>ShowCheckConditionPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWCHECKCONDITIONPREF_HELPID = "ShowCheckConditionPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowCheckCondition.text</code></u></b><br></html>
    */
    public static final String SHOWCHECKCONDITION_TEXT = "ShowCheckCondition.text";
    /**
    <html><b><u>Resource key:  <code>ShowCheckCondition.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWCHECKCONDITION_MNEMONIC = "ShowCheckCondition.mnemonic";
    /**
    <html><b><u>Resource key:  <code>Indexes.text</code></u></b><br></html>
    */
    public static final String INDEXES_TEXT = "Indexes.text";
    /**
    <html><b><u>Resource key:  <code>IndexesGroup.name.text</code></u></b><br></html>
    */
    public static final String INDEXESGROUP_NAME_TEXT = "IndexesGroup.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowIndexColsPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWINDEXCOLSPREF_NAME_TEXT = "ShowIndexColsPref.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowIndexColsPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWINDEXCOLSPREF_DESCRIPTION_TEXT = "ShowIndexColsPref.description.text";
    /**
    <html><b><u>Resource key:  <code>ShowIndexColsPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWINDEXCOLSPREF_HELPID = "ShowIndexColsPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowIndexCols.text</code></u></b><br></html>
    */
    public static final String SHOWINDEXCOLS_TEXT = "ShowIndexCols.text";
    /**
    <html><b><u>Resource key:  <code>ShowIndexCols.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWINDEXCOLS_MNEMONIC = "ShowIndexCols.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ShowViewDependenciesPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWVIEWDEPENDENCIESPREF_NAME_TEXT = "ShowViewDependenciesPref.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowViewDependenciesPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWVIEWDEPENDENCIESPREF_DESCRIPTION_TEXT = "ShowViewDependenciesPref.description.text";
    /**
    <html><b><u>Resource key:  <code>ShowViewDependenciesPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWVIEWDEPENDENCIESPREF_HELPID = "ShowViewDependenciesPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowViewDependencies.text</code></u></b><br></html>
    */
    public static final String SHOWVIEWDEPENDENCIES_TEXT = "ShowViewDependencies.text";
    /**
    <html><b><u>Resource key:  <code>ShowViewDependencies.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWVIEWDEPENDENCIES_MNEMONIC = "ShowViewDependencies.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ShowViewJoinsPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWVIEWJOINSPREF_NAME_TEXT = "ShowViewJoinsPref.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowViewJoinsPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWVIEWJOINSPREF_DESCRIPTION_TEXT = "ShowViewJoinsPref.description.text";
    /**
    <html><b><u>Resource key:  <code>ShowViewJoinsPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWVIEWJOINSPREF_HELPID = "ShowViewJoinsPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowViewJoins.text</code></u></b><br></html>
    */
    public static final String SHOWVIEWJOINS_TEXT = "ShowViewJoins.text";
    /**
    <html><b><u>Resource key:  <code>ShowViewJoins.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWVIEWJOINS_MNEMONIC = "ShowViewJoins.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ShowViewSelectObjectsCompartmentPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWVIEWSELECTOBJECTSCOMPARTMENTPREF_NAME_TEXT = "ShowViewSelectObjectsCompartmentPref.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowViewSelectObjectsCompartmentPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWVIEWSELECTOBJECTSCOMPARTMENTPREF_DESCRIPTION_TEXT = "ShowViewSelectObjectsCompartmentPref.description.text";
    /**
    <html><b><u>Resource key:  <code>ShowViewSelectObjectsCompartmentPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWVIEWSELECTOBJECTSCOMPARTMENTPREF_HELPID = "ShowViewSelectObjectsCompartmentPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowViewSelectObjectsCompartment.text</code></u></b><br></html>
    */
    public static final String SHOWVIEWSELECTOBJECTSCOMPARTMENT_TEXT = "ShowViewSelectObjectsCompartment.text";
    /**
    <html><b><u>Resource key:  <code>ShowViewSelectObjectsCompartment.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWVIEWSELECTOBJECTSCOMPARTMENT_MNEMONIC = "ShowViewSelectObjectsCompartment.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ShowViewSelectObjectExpressionPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWVIEWSELECTOBJECTEXPRESSIONPREF_NAME_TEXT = "ShowViewSelectObjectExpressionPref.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowViewSelectObjectExpressionPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWVIEWSELECTOBJECTEXPRESSIONPREF_DESCRIPTION_TEXT = "ShowViewSelectObjectExpressionPref.description.text";
    /**
    <html><b><u>Resource key:  <code>ShowViewSelectObjectExpressionPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWVIEWSELECTOBJECTEXPRESSIONPREF_HELPID = "ShowViewSelectObjectExpressionPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowViewSelectObjectExpression.text</code></u></b><br></html>
    */
    public static final String SHOWVIEWSELECTOBJECTEXPRESSION_TEXT = "ShowViewSelectObjectExpression.text";
    /**
    <html><b><u>Resource key:  <code>ShowViewSelectObjectExpression.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWVIEWSELECTOBJECTEXPRESSION_MNEMONIC = "ShowViewSelectObjectExpression.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ShowViewFromObjectsCompartmentPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWVIEWFROMOBJECTSCOMPARTMENTPREF_NAME_TEXT = "ShowViewFromObjectsCompartmentPref.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowViewFromObjectsCompartmentPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWVIEWFROMOBJECTSCOMPARTMENTPREF_DESCRIPTION_TEXT = "ShowViewFromObjectsCompartmentPref.description.text";
    /**
    <html><b><u>Resource key:  <code>ShowViewFromObjectsCompartmentPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWVIEWFROMOBJECTSCOMPARTMENTPREF_HELPID = "ShowViewFromObjectsCompartmentPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowViewFromObjectsCompartment.text</code></u></b><br></html>
    */
    public static final String SHOWVIEWFROMOBJECTSCOMPARTMENT_TEXT = "ShowViewFromObjectsCompartment.text";
    /**
    <html><b><u>Resource key:  <code>ShowViewFromObjectsCompartment.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWVIEWFROMOBJECTSCOMPARTMENT_MNEMONIC = "ShowViewFromObjectsCompartment.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ShowViewFromObjectExpressionPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWVIEWFROMOBJECTEXPRESSIONPREF_NAME_TEXT = "ShowViewFromObjectExpressionPref.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowViewFromObjectExpressionPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWVIEWFROMOBJECTEXPRESSIONPREF_DESCRIPTION_TEXT = "ShowViewFromObjectExpressionPref.description.text";
    /**
    <html><b><u>Resource key:  <code>ShowViewFromObjectExpressionPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWVIEWFROMOBJECTEXPRESSIONPREF_HELPID = "ShowViewFromObjectExpressionPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowViewFromObjectExpression.text</code></u></b><br></html>
    */
    public static final String SHOWVIEWFROMOBJECTEXPRESSION_TEXT = "ShowViewFromObjectExpression.text";
    /**
    <html><b><u>Resource key:  <code>ShowViewFromObjectExpression.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWVIEWFROMOBJECTEXPRESSION_MNEMONIC = "ShowViewFromObjectExpression.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ShowRelationUsageSelectObjectsCompartmentPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWRELATIONUSAGESELECTOBJECTSCOMPARTMENTPREF_NAME_TEXT = "ShowRelationUsageSelectObjectsCompartmentPref.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowRelationUsageSelectObjectsCompartmentPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWRELATIONUSAGESELECTOBJECTSCOMPARTMENTPREF_DESCRIPTION_TEXT = "ShowRelationUsageSelectObjectsCompartmentPref.description.text";
    /**
    <html><b><u>Resource key:  <code>ShowRelationUsageSelectObjectsCompartmentPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWRELATIONUSAGESELECTOBJECTSCOMPARTMENTPREF_HELPID = "ShowRelationUsageSelectObjectsCompartmentPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowRelationUsageSelectObjectsCompartment.text</code></u></b><br></html>
    */
    public static final String SHOWRELATIONUSAGESELECTOBJECTSCOMPARTMENT_TEXT = "ShowRelationUsageSelectObjectsCompartment.text";
    /**
    <html><b><u>Resource key:  <code>ShowRelationUsageSelectObjectsCompartment.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWRELATIONUSAGESELECTOBJECTSCOMPARTMENT_MNEMONIC = "ShowRelationUsageSelectObjectsCompartment.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ShowRelationUsageExpressionPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWRELATIONUSAGEEXPRESSIONPREF_NAME_TEXT = "ShowRelationUsageExpressionPref.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowRelationUsageExpressionPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWRELATIONUSAGEEXPRESSIONPREF_DESCRIPTION_TEXT = "ShowRelationUsageExpressionPref.description.text";
    /**
    <html><b><u>Resource key:  <code>ShowRelationUsageExpressionPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWRELATIONUSAGEEXPRESSIONPREF_HELPID = "ShowRelationUsageExpressionPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowRelationUsageExpression.text</code></u></b><br></html>
    */
    public static final String SHOWRELATIONUSAGEEXPRESSION_TEXT = "ShowRelationUsageExpression.text";
    /**
    <html><b><u>Resource key:  <code>ShowRelationUsageExpression.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWRELATIONUSAGEEXPRESSION_MNEMONIC = "ShowRelationUsageExpression.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ShowSelectObjectExpressionPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWSELECTOBJECTEXPRESSIONPREF_NAME_TEXT = "ShowSelectObjectExpressionPref.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowSelectObjectExpressionPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWSELECTOBJECTEXPRESSIONPREF_DESCRIPTION_TEXT = "ShowSelectObjectExpressionPref.description.text";
    /**
    <html><b><u>Resource key:  <code>ShowSelectObjectExpressionPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWSELECTOBJECTEXPRESSIONPREF_HELPID = "ShowSelectObjectExpressionPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowSelectObjectExpression.text</code></u></b><br></html>
    */
    public static final String SHOWSELECTOBJECTEXPRESSION_TEXT = "ShowSelectObjectExpression.text";
    /**
    <html><b><u>Resource key:  <code>ShowSelectObjectExpression.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWSELECTOBJECTEXPRESSION_MNEMONIC = "ShowSelectObjectExpression.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ShowRelationUsageJoinsPref.name.text</code></u></b><br></html>
    */
    public static final String SHOWRELATIONUSAGEJOINSPREF_NAME_TEXT = "ShowRelationUsageJoinsPref.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowRelationUsageJoinsPref.description.text</code></u></b><br></html>
    */
    public static final String SHOWRELATIONUSAGEJOINSPREF_DESCRIPTION_TEXT = "ShowRelationUsageJoinsPref.description.text";
    /**
    <html><b><u>Resource key:  <code>ShowRelationUsageJoinsPref.helpId</code></u></b><br></html>
    */
    public static final String SHOWRELATIONUSAGEJOINSPREF_HELPID = "ShowRelationUsageJoinsPref.helpId";
    /**
    <html><b><u>Resource key:  <code>ShowRelationUsageJoins.text</code></u></b><br></html>
    */
    public static final String SHOWRELATIONUSAGEJOINS_TEXT = "ShowRelationUsageJoins.text";
    /**
    <html><b><u>Resource key:  <code>ShowRelationUsageJoins.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWRELATIONUSAGEJOINS_MNEMONIC = "ShowRelationUsageJoins.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ShowForeignKeyName.name.text</code></u></b><br></html>
    */
    public static final String SHOWFOREIGNKEYNAME_NAME_TEXT = "ShowForeignKeyName.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowForeignKeyName.text</code></u></b><br></html>
    */
    public static final String SHOWFOREIGNKEYNAME_TEXT = "ShowForeignKeyName.text";
    /**
    <html><b><u>Resource key:  <code>ShowForeignKeyName.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWFOREIGNKEYNAME_MNEMONIC = "ShowForeignKeyName.mnemonic";
    /**
    <html><b><u>Resource key:  <code>ShowForeignKeyCardinality.name.text</code></u></b><br></html>
    */
    public static final String SHOWFOREIGNKEYCARDINALITY_NAME_TEXT = "ShowForeignKeyCardinality.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowForeignKeyCardinality.text</code></u></b><br></html>
    */
    public static final String SHOWFOREIGNKEYCARDINALITY_TEXT = "ShowForeignKeyCardinality.text";
    /**
    <html><b><u>Resource key:  <code>ShowForeignKeyCardinality.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWFOREIGNKEYCARDINALITY_MNEMONIC = "ShowForeignKeyCardinality.mnemonic";
    /**
    <html><b><u>Resource key:  <code>EdgeTypeLabel.text</code></u></b><br></html>
    */
    public static final String EDGETYPELABEL_TEXT = "EdgeTypeLabel.text";
    /**
    <html><b><u>Resource key:  <code>EdgeTypeLabel.mnemonic</code></u></b><br></html>
    */
    public static final String EDGETYPELABEL_MNEMONIC = "EdgeTypeLabel.mnemonic";
    /**
    <html><b><u>Resource key:  <code>EdgeType.0</code></u></b><br></html>
    */
    public static final String EDGETYPE_0 = "EdgeType.0";
    /**
    <html><b><u>Resource key:  <code>EdgeType.1</code></u></b><br></html>
    */
    public static final String EDGETYPE_1 = "EdgeType.1";
    /**
    <html><b><u>Resource key:  <code>EdgeCrossingTypeLabel.text</code></u></b><br></html>
    */
    public static final String EDGECROSSINGTYPELABEL_TEXT = "EdgeCrossingTypeLabel.text";
    /**
    <html><b><u>Resource key:  <code>EdgeCrossingTypeLabel.mnemonic</code></u></b><br></html>
    */
    public static final String EDGECROSSINGTYPELABEL_MNEMONIC = "EdgeCrossingTypeLabel.mnemonic";
    /**
    <html><b><u>Resource key:  <code>EdgeCrossingType.0</code></u></b><br></html>
    */
    public static final String EDGECROSSINGTYPE_0 = "EdgeCrossingType.0";
    /**
    <html><b><u>Resource key:  <code>EdgeCrossingType.1</code></u></b><br></html>
    */
    public static final String EDGECROSSINGTYPE_1 = "EdgeCrossingType.1";
    /**
    <html><b><u>Resource key:  <code>EdgeCrossingType.2</code></u></b><br></html>
    */
    public static final String EDGECROSSINGTYPE_2 = "EdgeCrossingType.2";
    /**
    <html><b><u>Resource key:  <code>ShowDependencyDescription.name.text</code></u></b><br></html>
    */
    public static final String SHOWDEPENDENCYDESCRIPTION_NAME_TEXT = "ShowDependencyDescription.name.text";
    /**
    <html><b><u>Resource key:  <code>ShowDependencyDescription.text</code></u></b><br></html>
    */
    public static final String SHOWDEPENDENCYDESCRIPTION_TEXT = "ShowDependencyDescription.text";
    /**
    <html><b><u>Resource key:  <code>ShowDependencyDescription.mnemonic</code></u></b><br></html>
    */
    public static final String SHOWDEPENDENCYDESCRIPTION_MNEMONIC = "ShowDependencyDescription.mnemonic";
}
