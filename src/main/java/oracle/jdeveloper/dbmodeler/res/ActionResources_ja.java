/*
 * Gives Japanese labels for the same action keys as ActionResources, and ResourceBundle.getBundle
 * picks it when the locale is Japanese. It extends ListResourceBundle directly, so it lacks the
 * static lookup helpers; callers reach it through ActionResources.getBundle.
 */
package oracle.jdeveloper.dbmodeler.res;

import java.util.ListResourceBundle;

public class ActionResources_ja extends ListResourceBundle {

    /**
     * Returns the shared static table itself.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The mnemonics keep the same Latin letters as the base bundle. The generateDiagram.icon key
     * is absent here, so a lookup of that key falls through to the parent bundle, ActionResources,
     * and returns the base value.
     */
    static final Object[][] contents = { 
            { "oracle.dbmodeler.generateDiagram.text", "ダイアグラムのデータベース・オブジェクトからのDDL..." }, 
            { "oracle.dbmodeler.generateDiagram.mnemonic", "D" }, 
            { "oracle.dbmodeler.synchronize.text", "データベースとの同期化" }, 
            { "oracle.dbmodeler.synchronize.mnemonic", "Y" }, 
            { "oracle.dbmodeler.generate.text", "生成" }, 
            { "oracle.dbmodeler.generate.mnemonic", "G" }, 
            { "oracle.dbmodeler.addtopk.text", "主キーに追加" }, 
            { "oracle.dbmodeler.addtopk.mnemonic", "A" }, 
            { "oracle.dbmodeler.removefrompk.text", "主キーから削除" }, 
            { "oracle.dbmodeler.removefrompk.mnemonic", "R" }, 
            { "oracle.dbmodeler.create.text", "データベース・オブジェクトの作成" }, 
            { "oracle.dbmodeler.create.mnemonic", "C" }, 
            { "oracle.dbmodeler.offlinedb.text", "データベース..." }, 
            { "oracle.dbmodeler.offlinedb.mnemonic", "D" }, 
            { "oracle.dbmodeler.schema.text", "スキーマ..." }, 
            { "oracle.dbmodeler.schema.mnemonic", "S" }, 
            { "oracle.dbmodeler.offlinedb_step.text", "ダイアグラムに対するデータベースの設定" }, 
            { "oracle.dbmodeler.schema_step.text", "ダイアグラムに対するスキーマの設定" }
    };

    /**
     * These constants repeat the keys of contents and match the base class's constants. The icon
     * key has no constant here, just as it has no entry in the table above.
     */
    public static final String ORACLE_DBMODELER_GENERATEDIAGRAM_TEXT = "oracle.dbmodeler.generateDiagram.text";
    public static final String ORACLE_DBMODELER_GENERATEDIAGRAM_MNEMONIC = "oracle.dbmodeler.generateDiagram.mnemonic";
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
