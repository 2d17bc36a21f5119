/*
 * Supplies default-language labels and mnemonic letters for the database modeler's actions, plus
 * static helpers that look them up by key. Lookups go through one cached ResourceBundle. Java's
 * resource lookup picks a locale-specific subclass when one exists and falls back to these entries
 * otherwise.
 */
package oracle.jdeveloper.dbmodeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class ActionResources extends ListResourceBundle {
    /**
     * Stays null until the first getBundle call and then holds the loaded bundle.
     */
    private static ResourceBundle instance = null;
    /**
     * Loads the bundle for the default locale on first use and returns the same object afterwards.
     * A later change to the default locale therefore does not change which bundle is returned.
     */
    public static final ResourceBundle getBundle() {
        if (instance == null) {
            instance = ResourceBundle.getBundle("oracle.jdeveloper.dbmodeler.res.ActionResources");
        }
        return instance;
    }
    /**
     * Throws MissingResourceException when the key is found neither in the chosen bundle nor in
     * its parents.
     */
    public static String get(String key) {
        return getBundle().getString(key);
    }
    /**
     * Performs the same lookup as get, under another name.
     */
    public static String res(String key) {
        return get(key);
    }
    /**
     * Treats the stored text as a MessageFormat pattern: the pattern Set {0} for {1} with the
     * arguments Schema and Diagram gives Set Schema for Diagram. Single quotes in a stored text
     * act as MessageFormat escapes here, while get returns them unchanged.
     */
    public static String format(String key, Object... arguments) {
        return MessageFormat.format(get(key), arguments);
    }

    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Holds key and value pairs: .text entries are labels and .mnemonic entries are single
     * letters. Each key also appears as a constant below and in ActionResources_ja.
     */
    static final Object[][] contents = { 
            { "oracle.dbmodeler.generateDiagram.text", "DDL from Database Objects on Diagram..." }, 
            { "oracle.dbmodeler.generateDiagram.mnemonic", "D" }, 
            { "oracle.dbmodeler.generateDiagram.icon", "" }, 
            { "oracle.dbmodeler.synchronize.text", "Synchronize with Database" }, 
            { "oracle.dbmodeler.synchronize.mnemonic", "Y" }, 
            { "oracle.dbmodeler.generate.text", "Generate To" }, 
            { "oracle.dbmodeler.generate.mnemonic", "G" }, 
            { "oracle.dbmodeler.addtopk.text", "Add To Primary Key" }, 
            { "oracle.dbmodeler.addtopk.mnemonic", "A" }, 
            { "oracle.dbmodeler.removefrompk.text", "Remove From Primary Key" }, 
            { "oracle.dbmodeler.removefrompk.mnemonic", "R" }, 
            { "oracle.dbmodeler.create.text", "Create Database Objects In" }, 
            { "oracle.dbmodeler.create.mnemonic", "C" }, 
            { "oracle.dbmodeler.offlinedb.text", "Database..." }, 
            { "oracle.dbmodeler.offlinedb.mnemonic", "D" }, 
            { "oracle.dbmodeler.schema.text", "Schema..." }, 
            { "oracle.dbmodeler.schema.mnemonic", "S" }, 
            { "oracle.dbmodeler.offlinedb_step.text", "Set Database for Diagram" }, 
            { "oracle.dbmodeler.schema_step.text", "Set Schema for Diagram" }
    };

    /**
     * Each constant repeats a key from contents exactly, so renaming a key means changing both
     * places.
     */
    public static final String ORACLE_DBMODELER_GENERATEDIAGRAM_TEXT = "oracle.dbmodeler.generateDiagram.text";
    public static final String ORACLE_DBMODELER_GENERATEDIAGRAM_MNEMONIC = "oracle.dbmodeler.generateDiagram.mnemonic";
    public static final String ORACLE_DBMODELER_GENERATEDIAGRAM_ICON = "oracle.dbmodeler.generateDiagram.icon";
    public static final String ORACLE_DBMODELER_SYNCHRONIZE_TEXT = "oracle.dbmodeler.synchronize.text";
    public static final String ORACLE_DBMODELER_SYNCHRONIZE_MNEMONIC = "oracle.dbmodeler.synchronize.mnemonic";
    public static final String ORACLE_DBMODELER_GENERATE_TEXT = "oracle.dbmodeler.generate.text";
    public static final String ORACLE_DBMODELER_GENERATE_MNEMONIC = "oracle.dbmodeler.generate.mnemonic";
    public static final String ORACLE_DBMODELER_ADDTOPK_TEXT = "oracle.dbmodeler.addtopk.text";
    public static final String ORACLE_DBMODELER_ADDTOPK_MNEMONIC = "oracle.dbmodeler.addtopk.mnemonic";
    public static final String ORACLE_DBMODELER_REMOVEFROMPK_TEXT = "oracle.dbmodeler.removefrompk.text";
    public static final String ORACLE_DBMODELER_REMOVEFROMPK_MNEMONIC = "oracle.dbmodeler.removefrompk.mnemonic";
    public static final String ORACLE_DBMODELER_CREATE_TEXT = "oracle.dbmodeler.create.text";
    public static final String ORACLE_DBMODELER_CREATE_MNEMONIC = "oracle.dbmodeler.create.mnemonic";
    public static final String ORACLE_DBMODELER_OFFLINEDB_TEXT = "oracle.dbmodeler.offlinedb.text";
    public static final String ORACLE_DBMODELER_OFFLINEDB_MNEMONIC = "oracle.dbmodeler.offlinedb.mnemonic";
    public static final String ORACLE_DBMODELER_SCHEMA_TEXT = "oracle.dbmodeler.schema.text";
    public static final String ORACLE_DBMODELER_SCHEMA_MNEMONIC = "oracle.dbmodeler.schema.mnemonic";
    public static final String ORACLE_DBMODELER_OFFLINEDB_STEP_TEXT = "oracle.dbmodeler.offlinedb_step.text";
    public static final String ORACLE_DBMODELER_SCHEMA_STEP_TEXT = "oracle.dbmodeler.schema_step.text";
}
