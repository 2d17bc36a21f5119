/*
 * Supplies the Japanese strings for a preferences panel as a ListResourceBundle. The static
 * two-column contents table pairs each key with its text, and getContents hands that table to
 * ListResourceBundle, which builds its lookup map from it on first use. Every key is a public
 * String constant declared below the table, so callers and the table share one spelling. Options
 * are grouped by a shared key stem: a name key, empty description and help-id keys, a text key and
 * a one-letter mnemonic key, and numbered keys for each choice of a list option.
 */
package oracle.jdeveloper.dbmodeler.res;

import java.util.ListResourceBundle;

/**
 * Preferences panel resources. (ja)
 *
 */
public class PreferencesResources_ja extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this the first time a value is looked up and copies the returned
     * rows into a key-to-value map. Each row must be a String key followed by a non-null value; a
     * null key or value makes ListResourceBundle throw NullPointerException while it builds that
     * map, so no lookup on the bundle succeeds.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static table itself, not a fresh array. Each bundle instance reads it
        // only once, when it builds its map, so a later write into this array is not seen by an
        // instance that has already loaded its values.
        return contents;
    }

    /**
     * The rows name their keys through the class-qualified constants declared further down. That
     * forward use compiles only because the name is qualified, and it yields the right strings
     * because each key is a compile-time constant that is folded in, so "@>" +
     * SHOWSCHEMAPREF_NAME_TEXT becomes the single literal "@>ShowSchemaPref.name.text". If a key
     * constant were given a non-constant initializer, such as a method call, this table would read
     * null for it and loading the bundle would fail. Row order does not affect lookup, except that
     * when a key repeats, the later row replaces the earlier one in the map. The field has package
     * access, so other classes in this package can reach the table directly.
     */
    static final Object[][] contents = 
        {
            { PreferencesResources_ja.DISPLAYOPTIONS_TEXT                                    , "表示"},
    
            { PreferencesResources_ja.HINTTEXT_TEXT                                          , "図形プリファレンスの表示"},
            
            { PreferencesResources_ja.SHOWSCHEMAPREF_NAME_TEXT                               , "スキーマの表示"},
            { PreferencesResources_ja.SHOWSCHEMAPREF_DESCRIPTION_TEXT                        , ""},
            { PreferencesResources_ja.SHOWSCHEMAPREF_HELPID                                  , ""},
            { PreferencesResources_ja.SHOWSCHEMA_TEXT                                        , "@>" + PreferencesResources_ja.SHOWSCHEMAPREF_NAME_TEXT},
            { PreferencesResources_ja.SHOWSCHEMA_MNEMONIC                                    , "H"},
            
            { PreferencesResources_ja.SHOWSTEREOTYPE_TEXT                                    , "ステレオタイプの表示"},            
            { PreferencesResources_ja.SHOWSTEREOTYPE_NAME_TEXT                               , "ステレオタイプの表示"},
            { PreferencesResources_ja.SHOWSTEREOTYPE_MNEMONIC                                , "S"},
            
            { PreferencesResources_ja.SHOWDATABASE_TEXT                                      , "データベース接続の表示"},            
            { PreferencesResources_ja.SHOWDATABASE_NAME_TEXT                                 , "データベースの表示"},
            { PreferencesResources_ja.SHOWDATABASE_MNEMONIC                                  , "D"},
    
            { PreferencesResources_ja.USETABULARLAYOUTPREF_NAME_TEXT                         , "表レイアウトの使用"},
            { PreferencesResources_ja.TABULARLAYOUTPREF_DESCRIPTION_TEXT                     , ""},
            { PreferencesResources_ja.USETABULARLAYOUTPREF_HELPID                            , ""},
            { PreferencesResources_ja.USETABULARLAYOUT_TEXT                                  , "@>" + PreferencesResources_ja.USETABULARLAYOUTPREF_NAME_TEXT},
            { PreferencesResources_ja.USETABULARLAYOUT_MNEMONIC                              , "B"},

            { PreferencesResources_ja.FOREIGNKEYNOTATIONPREF_NAME_TEXT                       , "外部キー表記法"},
            { PreferencesResources_ja.FOREIGNKEYNOTATIONPREF_DESCRIPTION_TEXT                , ""},
            { PreferencesResources_ja.FOREIGNKEYNOTATIONPREF_HELPID                          , ""},
            { PreferencesResources_ja.FOREIGNKEYNOTATION_TEXT                                , "@>" + PreferencesResources_ja.FOREIGNKEYNOTATIONPREF_NAME_TEXT},
            { PreferencesResources_ja.FOREIGNKEYNOTATION_MNEMONIC                            , "N"},
            { PreferencesResources_ja.FOREIGNKEYNOTATIONPREF_VALUES_0_TEXT                   , "UML"},
            { PreferencesResources_ja.FOREIGNKEYNOTATIONPREF_VALUES_1_TEXT                   , "ERD"},
            { PreferencesResources_ja.FOREIGNKEYNOTATION_0                                   , "UML"},
            { PreferencesResources_ja.FOREIGNKEYNOTATION_1                                   , "ERD"},
    
            { PreferencesResources_ja.SHOWPROPERTIES_TEXT                                    , "プロパティの表示"},
            { PreferencesResources_ja.SHOWPROPERTIES_MNEMONIC                                , "P"},
            
            { PreferencesResources_ja.SHOWSEQUENCEPROPERTIESCOMPARTMENTPREF_NAME_TEXT        , "プロパティの表示"},
            { PreferencesResources_ja.SHOWSEQUENCEPROPERTIESCOMPARTMENTPREF_DESCRIPTION_TEXT , ""},
            { PreferencesResources_ja.SHOWSEQUENCEPROPERTIESCOMPARTMENTPREF_HELPID           , ""},
            { PreferencesResources_ja.SHOWSEQUENCEPROPERTIESCOMPARTMENT_TEXT                 , "@>" + PreferencesResources_ja.SHOWSEQUENCEPROPERTIESCOMPARTMENTPREF_NAME_TEXT},
            { PreferencesResources_ja.SHOWSEQUENCEPROPERTIESCOMPARTMENT_MNEMONIC             , "P"},
            
            { PreferencesResources_ja.INCREMENTPREF_NAME_TEXT                                , "増分の表示"},
            { PreferencesResources_ja.INCREMENTPREF_DESCRIPTION_TEXT                         , ""},
            { PreferencesResources_ja.INCREMENTPREF_HELPID                                   , ""},
            { PreferencesResources_ja.INCREMENT_TEXT                                         , "@>" + PreferencesResources_ja.INCREMENTPREF_NAME_TEXT},
            { PreferencesResources_ja.INCREMENT_MNEMONIC                                     , "I"},
            
            { PreferencesResources_ja.MAXVALUEPREF_NAME_TEXT                                 , "最大値の表示"},
            { PreferencesResources_ja.MAXVALUEPREF_DESCRIPTION_TEXT                          , ""},
            { PreferencesResources_ja.MAXVALUEPREF_HELPID                                    , ""},
            { PreferencesResources_ja.MAXVALUE_TEXT                                          , "@>" + PreferencesResources_ja.MAXVALUEPREF_NAME_TEXT},
            { PreferencesResources_ja.MAXVALUE_MNEMONIC                                      , "X"},
            
            { PreferencesResources_ja.MINVALUEPREF_NAME_TEXT                                 , "最小値の表示"},
            { PreferencesResources_ja.MINVALUEPREF_DESCRIPTION_TEXT                          , ""},
            { PreferencesResources_ja.MINVALUEPREF_HELPID                                    , ""},
            { PreferencesResources_ja.MINVALUE_TEXT                                          , "@>" + PreferencesResources_ja.MINVALUEPREF_NAME_TEXT},
            { PreferencesResources_ja.MINVALUE_MNEMONIC                                      , "M"},
            
            { PreferencesResources_ja.STARTWITHPREF_NAME_TEXT                                , "開始値の表示"},
            { PreferencesResources_ja.STARTWITHPREF_DESCRIPTION_TEXT                         , ""},
            { PreferencesResources_ja.STARTWITHPREF_HELPID                                   , ""},
            { PreferencesResources_ja.STARTWITH_TEXT                                         , "@>" + PreferencesResources_ja.STARTWITHPREF_NAME_TEXT},
            { PreferencesResources_ja.STARTWITH_MNEMONIC                                     , "W"},
            
            { PreferencesResources_ja.SHOWSYNONYMOBJECTSCOMPARTMENTPREF_NAME_TEXT            , "ベース・オブジェクトの表示"},
            { PreferencesResources_ja.SHOWSYNONYMOBJECTSCOMPARTMENTPREF_DESCRIPTION_TEXT     , ""},
            { PreferencesResources_ja.SHOWSYNONYMOBJECTSCOMPARTMENTPREF_HELPID               , ""},
            { PreferencesResources_ja.SHOWSYNONYMOBJECTSCOMPARTMENT_TEXT                     , "@>" + PreferencesResources_ja.SHOWSYNONYMOBJECTSCOMPARTMENTPREF_NAME_TEXT},
            { PreferencesResources_ja.SHOWSYNONYMOBJECTSCOMPARTMENT_MNEMONIC                 , "B"},
            
            { PreferencesResources_ja.SHOWCOLUMNSCOMPARTMENTPREF_NAME_TEXT                   , "列の表示"},
            { PreferencesResources_ja.SHOWCOLUMNSCOMPARTMENTPREF_DESCRIPTION_TEXT            , ""},
            { PreferencesResources_ja.SHOWCOLUMNSCOMPARTMENTPREF_HELPID                      , ""},
            { PreferencesResources_ja.SHOWCOLUMNSCOMPARTMENT_TEXT                            , "@>" + PreferencesResources_ja.SHOWCOLUMNSCOMPARTMENTPREF_NAME_TEXT},
            { PreferencesResources_ja.SHOWCOLUMNSCOMPARTMENT_MNEMONIC                        , "C"},
            
            { PreferencesResources_ja.SHOWCONSTRAINTSCOMPARTMENTPREF_NAME_TEXT               , "制約の表示"},
            { PreferencesResources_ja.SHOWCONSTRAINTSCOMPARTMENTPREF_DESCRIPTION_TEXT        , ""},
            { PreferencesResources_ja.SHOWCONSTRAINTSCOMPARTMENTPREF_HELPID                  , ""},
            { PreferencesResources_ja.SHOWCONSTRAINTSCOMPARTMENT_TEXT                        , "@>" + PreferencesResources_ja.SHOWCONSTRAINTSCOMPARTMENTPREF_NAME_TEXT},
            { PreferencesResources_ja.SHOWCONSTRAINTSCOMPARTMENT_MNEMONIC                    , "O"},
            
            { PreferencesResources_ja.SHOWINDEXESCOMPARTMENTPREF_NAME_TEXT                   , "索引の表示"},
            { PreferencesResources_ja.SHOWINDEXESCOMPARTMENTPREF_DESCRIPTION_TEXT            , ""},
            { PreferencesResources_ja.SHOWINDEXESCOMPARTMENTPREF_HELPID                      , ""},
            { PreferencesResources_ja.SHOWINDEXESCOMPARTMENT_TEXT                            , "@>" + PreferencesResources_ja.SHOWINDEXESCOMPARTMENTPREF_NAME_TEXT},
            { PreferencesResources_ja.SHOWINDEXESCOMPARTMENT_MNEMONIC                        , "I"},
                        
            { PreferencesResources_ja.SHOWICONSPREF_NAME_TEXT                                , "アイコンの表示"},
            { PreferencesResources_ja.SHOWICONSPREF_DESCRIPTION_TEXT                         , ""},
            { PreferencesResources_ja.SHOWICONSPREF_HELPID                                   , ""},
            { PreferencesResources_ja.SHOWICONS_TEXT                                         , "@>" + PreferencesResources_ja.SHOWICONSPREF_NAME_TEXT},
            { PreferencesResources_ja.SHOWICONS_MNEMONIC                                     , "N"},
            
            { PreferencesResources_ja.COLUMNS_TEXT                                           , "列"},
            { PreferencesResources_ja.COLUMNSGROUP_NAME_TEXT                                 , "列"},           
    
            { PreferencesResources_ja.SHOWCOLUMNTYPEPREF_NAME_TEXT                           , "データ型の表示"},
            { PreferencesResources_ja.SHOWCOLUMNTYPEPREF_DESCRIPTION_TEXT                    , ""},
            { PreferencesResources_ja.SHOWCOLUMNTYPEPREF_HELPID                              , ""},
            { PreferencesResources_ja.SHOWCOLUMNTYPE_TEXT                                    , "@>" + PreferencesResources_ja.SHOWCOLUMNTYPEPREF_NAME_TEXT},
            { PreferencesResources_ja.SHOWCOLUMNTYPE_MNEMONIC                                , "D"},
    
            { PreferencesResources_ja.SORTCOLUMNSALPHAPREF_NAME_TEXT                         , "アルファベット順でソート"},
            { PreferencesResources_ja.SORTCOLUMNSALPHAPREF_DESCRIPTION_TEXT                  , ""},
            { PreferencesResources_ja.SORTCOLUMNSALPHAPREF_HELPID                            , ""},
            { PreferencesResources_ja.SORTCOLUMNSALPHA_TEXT                                  , "@>" + PreferencesResources_ja.SORTCOLUMNSALPHAPREF_NAME_TEXT},
            { PreferencesResources_ja.SORTCOLUMNSALPHA_MNEMONIC                              , "A"},
            
            { PreferencesResources_ja.FILTERCOLUMNSBYTEXTPREF_NAME_TEXT                      , "列のフィルタ処理"},
            { PreferencesResources_ja.FILTERCOLUMNSBYTEXTPREF_DESCRIPTION_TEXT               , ""},
            { PreferencesResources_ja.FILTERCOLUMNSBYTEXTPREF_HELPID                         , ""},
            { PreferencesResources_ja.FILTERCOLUMNSBYTEXT_TEXT                               , "@>" + PreferencesResources_ja.FILTERCOLUMNSBYTEXTPREF_NAME_TEXT},
            { PreferencesResources_ja.FILTERCOLUMNSBYTEXT_MNEMONIC                           , "F"},
            { PreferencesResources_ja.FILTERCOLUMNSBYTEXTLABEL_TEXT                          , "列をテキストでフィルタ処理"},
            { PreferencesResources_ja.FILTERCOLUMNSBYTEXTLABEL_MNEMONIC                      , "T"},
            
            { PreferencesResources_ja.CONSTRAINTS_TEXT                                       , "制約"},
            { PreferencesResources_ja.CONSTRAINTSGROUP_NAME_TEXT                             , "制約"},           

            { PreferencesResources_ja.SHOWPKPREF_NAME_TEXT                                   , "主キーの表示"},
            { PreferencesResources_ja.SHOWPKPREF_DESCRIPTION_TEXT                            , ""},
            { PreferencesResources_ja.SHOWPKPREF_HELPID                                      , ""},
            { PreferencesResources_ja.SHOWPK_TEXT                                            , "主キー制約の表示"},
            { PreferencesResources_ja.SHOWPK_MNEMONIC                                        , "P"},
            { PreferencesResources_ja.SHOWUKSPREF_NAME_TEXT                                  , "一意キーの表示"},
            { PreferencesResources_ja.SHOWUKSPREF_DESCRIPTION_TEXT                           , ""},
            { PreferencesResources_ja.SHOWUKSPREF_HELPID                                     , ""},
            { PreferencesResources_ja.SHOWUKS_TEXT                                           , "一意キー制約の表示"},
            { PreferencesResources_ja.SHOWUKS_MNEMONIC                                       , "U"},
            { PreferencesResources_ja.SHOWFKSPREF_NAME_TEXT                                  , "外部キーの表示"},
            { PreferencesResources_ja.SHOWFKSPREF_DESCRIPTION_TEXT                           , ""},
            { PreferencesResources_ja.SHOWFKSPREF_HELPID                                     , ""},
            { PreferencesResources_ja.SHOWFKS_TEXT                                           , "外部キー制約の表示"},
            { PreferencesResources_ja.SHOWFKS_MNEMONIC                                       , "F"},
            { PreferencesResources_ja.SHOWCHECKSPREF_NAME_TEXT                               , "CHECKの表示"},
            { PreferencesResources_ja.SHOWCHECKSPREF_DESCRIPTION_TEXT                        , ""},
            { PreferencesResources_ja.SHOWCHECKSPREF_HELPID                                  , ""},
            { PreferencesResources_ja.SHOWCHECKS_TEXT                                        , "CHECK制約の表示"},
            { PreferencesResources_ja.SHOWCHECKS_MNEMONIC                                    , "C"},
            { PreferencesResources_ja.SHOWPKCOLSPREF_NAME_TEXT                               , "主キー列の表示"},
            { PreferencesResources_ja.SHOWPKCOLSPREF_DESCRIPTION_TEXT                        , ""},
            { PreferencesResources_ja.SHOWPKCOLSPREF_HELPID                                  , ""},
            { PreferencesResources_ja.SHOWPKCOLS_TEXT                                        , "主キーの列の表示"},
            { PreferencesResources_ja.SHOWPKCOLS_MNEMONIC                                    , "R"},
            { PreferencesResources_ja.SHOWUNIQUECOLSPREF_NAME_TEXT                           , "一意キー列の表示"},
            { PreferencesResources_ja.SHOWUNIQUECOLSPREF_DESCRIPTION_TEXT                    , ""},
            { PreferencesResources_ja.SHOWUNIQUECOLSPREF_HELPID                              , ""},
            { PreferencesResources_ja.SHOWUNIQUECOLS_TEXT                                    , "一意キーの列の表示"},
            { PreferencesResources_ja.SHOWUNIQUECOLS_MNEMONIC                                , "N"},
            { PreferencesResources_ja.SHOWFKCOLSPREF_NAME_TEXT                               , "外部キー列の表示"},
            { PreferencesResources_ja.SHOWFKCOLSPREF_DESCRIPTION_TEXT                        , ""},
            { PreferencesResources_ja.SHOWFKCOLSPREF_HELPID                                  , ""},
            { PreferencesResources_ja.SHOWFKCOLS_TEXT                                        , "外部キーの列の表示"},
            { PreferencesResources_ja.SHOWFKCOLS_MNEMONIC                                    , "O"},
            { PreferencesResources_ja.SHOWCHECKCONDITIONPREF_NAME_TEXT                       , "CHECK条件の表示"},
            { PreferencesResources_ja.SHOWCHECKCONDITIONPREF_DESCRIPTION_TEXT                , ""},
            { PreferencesResources_ja.SHOWCHECKCONDITIONPREF_HELPID                          , ""},
            { PreferencesResources_ja.SHOWCHECKCONDITION_TEXT                                , "CHECK制約の状態の表示"},
            { PreferencesResources_ja.SHOWCHECKCONDITION_MNEMONIC                            , "D"},
            
            { PreferencesResources_ja.INDEXES_TEXT                                           , "索引"},
            { PreferencesResources_ja.INDEXESGROUP_NAME_TEXT                                 , "索引"},           

            { PreferencesResources_ja.SHOWINDEXCOLSPREF_NAME_TEXT                            , "列の表示"},
            { PreferencesResources_ja.SHOWINDEXCOLSPREF_DESCRIPTION_TEXT                     , ""},
            { PreferencesResources_ja.SHOWINDEXCOLSPREF_HELPID                               , ""},
            { PreferencesResources_ja.SHOWINDEXCOLS_TEXT                                     , "索引の列の表示"},
            { PreferencesResources_ja.SHOWINDEXCOLS_MNEMONIC                                 , "R"},

            { PreferencesResources_ja.SHOWVIEWDEPENDENCIESPREF_NAME_TEXT                     , "依存性の表示"},
            { PreferencesResources_ja.SHOWVIEWDEPENDENCIESPREF_DESCRIPTION_TEXT              , ""},
            { PreferencesResources_ja.SHOWVIEWDEPENDENCIESPREF_HELPID                        , ""},
            { PreferencesResources_ja.SHOWVIEWDEPENDENCIES_TEXT                              , "実表およびビューの依存性の表示"},
            { PreferencesResources_ja.SHOWVIEWDEPENDENCIES_MNEMONIC                          , "D"},
            { PreferencesResources_ja.SHOWVIEWJOINSPREF_NAME_TEXT                            , "JOINオブジェクトの表示"},
            { PreferencesResources_ja.SHOWVIEWJOINSPREF_DESCRIPTION_TEXT                     , ""},
            { PreferencesResources_ja.SHOWVIEWJOINSPREF_HELPID                               , ""},
            { PreferencesResources_ja.SHOWVIEWJOINS_TEXT                                     , "JOINオブジェクトの表示(拡張モード)"},
            { PreferencesResources_ja.SHOWVIEWJOINS_MNEMONIC                                 , "J"},
            { PreferencesResources_ja.SHOWVIEWSELECTOBJECTSCOMPARTMENTPREF_NAME_TEXT         , "SELECTオブジェクトの表示"},
            { PreferencesResources_ja.SHOWVIEWSELECTOBJECTSCOMPARTMENTPREF_DESCRIPTION_TEXT  , ""},
            { PreferencesResources_ja.SHOWVIEWSELECTOBJECTSCOMPARTMENTPREF_HELPID            , ""},
            { PreferencesResources_ja.SHOWVIEWSELECTOBJECTSCOMPARTMENT_TEXT                  , "@>" + PreferencesResources_ja.SHOWVIEWSELECTOBJECTSCOMPARTMENTPREF_NAME_TEXT},
            { PreferencesResources_ja.SHOWVIEWSELECTOBJECTSCOMPARTMENT_MNEMONIC              , "C"},
            { PreferencesResources_ja.SHOWVIEWSELECTOBJECTEXPRESSIONPREF_NAME_TEXT           , "SELECT別名の表示"},
            { PreferencesResources_ja.SHOWVIEWSELECTOBJECTEXPRESSIONPREF_DESCRIPTION_TEXT    , ""},
            { PreferencesResources_ja.SHOWVIEWSELECTOBJECTEXPRESSIONPREF_HELPID              , ""},
            { PreferencesResources_ja.SHOWVIEWSELECTOBJECTEXPRESSION_TEXT                    , "SELECTオブジェクトの別名と式の表示"},
            { PreferencesResources_ja.SHOWVIEWSELECTOBJECTEXPRESSION_MNEMONIC                , "L"},
            { PreferencesResources_ja.SHOWVIEWFROMOBJECTSCOMPARTMENTPREF_NAME_TEXT           , "FROMオブジェクトの表示"},
            { PreferencesResources_ja.SHOWVIEWFROMOBJECTSCOMPARTMENTPREF_DESCRIPTION_TEXT    , ""},
            { PreferencesResources_ja.SHOWVIEWFROMOBJECTSCOMPARTMENTPREF_HELPID              , ""},
            { PreferencesResources_ja.SHOWVIEWFROMOBJECTSCOMPARTMENT_TEXT                    , "FROMオブジェクトの表示(標準モード)"},
            { PreferencesResources_ja.SHOWVIEWFROMOBJECTSCOMPARTMENT_MNEMONIC                , "F"},
            { PreferencesResources_ja.SHOWVIEWFROMOBJECTEXPRESSIONPREF_NAME_TEXT             , "FROM別名の表示"},
            { PreferencesResources_ja.SHOWVIEWFROMOBJECTEXPRESSIONPREF_DESCRIPTION_TEXT      , ""},
            { PreferencesResources_ja.SHOWVIEWFROMOBJECTEXPRESSIONPREF_HELPID                , ""},
            { PreferencesResources_ja.SHOWVIEWFROMOBJECTEXPRESSION_TEXT                      , "FROMオブジェクトの別名と式の表示"},
            { PreferencesResources_ja.SHOWVIEWFROMOBJECTEXPRESSION_MNEMONIC                  , "X"},

            { PreferencesResources_ja.SHOWRELATIONUSAGESELECTOBJECTSCOMPARTMENTPREF_NAME_TEXT        , "SELECTオブジェクトの表示"},
            { PreferencesResources_ja.SHOWRELATIONUSAGESELECTOBJECTSCOMPARTMENTPREF_DESCRIPTION_TEXT , ""},
            { PreferencesResources_ja.SHOWRELATIONUSAGESELECTOBJECTSCOMPARTMENTPREF_HELPID           , ""},
            { PreferencesResources_ja.SHOWRELATIONUSAGESELECTOBJECTSCOMPARTMENT_TEXT                 , "@>" + PreferencesResources_ja.SHOWRELATIONUSAGESELECTOBJECTSCOMPARTMENTPREF_NAME_TEXT},
            { PreferencesResources_ja.SHOWRELATIONUSAGESELECTOBJECTSCOMPARTMENT_MNEMONIC             , "L"},
            { PreferencesResources_ja.SHOWRELATIONUSAGEEXPRESSIONPREF_NAME_TEXT                      , "FROM別名の表示"},
            { PreferencesResources_ja.SHOWRELATIONUSAGEEXPRESSIONPREF_DESCRIPTION_TEXT               , ""},
            { PreferencesResources_ja.SHOWRELATIONUSAGEEXPRESSIONPREF_HELPID                         , ""},
            { PreferencesResources_ja.SHOWRELATIONUSAGEEXPRESSION_TEXT                               , "リレーション使用方法の別名と式の表示"},
            { PreferencesResources_ja.SHOWRELATIONUSAGEEXPRESSION_MNEMONIC                           , "R"},
            { PreferencesResources_ja.SHOWSELECTOBJECTEXPRESSIONPREF_NAME_TEXT                       , "SELECT別名の表示"},
            { PreferencesResources_ja.SHOWSELECTOBJECTEXPRESSIONPREF_DESCRIPTION_TEXT                , ""},
            { PreferencesResources_ja.SHOWSELECTOBJECTEXPRESSIONPREF_HELPID                          , ""},
            { PreferencesResources_ja.SHOWSELECTOBJECTEXPRESSION_TEXT                                , "SELECTオブジェクトの別名と式の表示"},
            { PreferencesResources_ja.SHOWSELECTOBJECTEXPRESSION_MNEMONIC                            , "A"},
            { PreferencesResources_ja.SHOWRELATIONUSAGEJOINSPREF_NAME_TEXT                           , "結合リンクの表示"},
            { PreferencesResources_ja.SHOWRELATIONUSAGEJOINSPREF_DESCRIPTION_TEXT                    , ""},
            { PreferencesResources_ja.SHOWRELATIONUSAGEJOINSPREF_HELPID                              , ""},
            { PreferencesResources_ja.SHOWRELATIONUSAGEJOINS_TEXT                                    , "リレーション使用方法と結合オブジェクト間のリンクの表示"},
            { PreferencesResources_ja.SHOWRELATIONUSAGEJOINS_MNEMONIC                                , "J"},
            
            { PreferencesResources_ja.SHOWFOREIGNKEYNAME_NAME_TEXT                                   , "名前の表示"},
            { PreferencesResources_ja.SHOWFOREIGNKEYNAME_TEXT                                        , "外部キー名の表示"},
            { PreferencesResources_ja.SHOWFOREIGNKEYNAME_MNEMONIC                                    , "F"},
            { PreferencesResources_ja.SHOWFOREIGNKEYCARDINALITY_NAME_TEXT                            , "カーディナリティの表示"},
            { PreferencesResources_ja.SHOWFOREIGNKEYCARDINALITY_TEXT                                 , "カーディナリティの表示(外部キー検索方向)"},
            { PreferencesResources_ja.SHOWFOREIGNKEYCARDINALITY_MNEMONIC                             , "C"},
            { PreferencesResources_ja.EDGETYPELABEL_TEXT                                             , "線のスタイル:"},
            { PreferencesResources_ja.EDGETYPELABEL_MNEMONIC                                         , "L"},
            { PreferencesResources_ja.EDGETYPE_0                                                     , "斜線"},
            { PreferencesResources_ja.EDGETYPE_1                                                     , "直線"},
            { PreferencesResources_ja.EDGECROSSINGTYPELABEL_TEXT                                     , "交差タイプ:"},
            { PreferencesResources_ja.EDGECROSSINGTYPELABEL_MNEMONIC                                 , "r"},
            { PreferencesResources_ja.EDGECROSSINGTYPE_0                                             , "交差なし"},
            { PreferencesResources_ja.EDGECROSSINGTYPE_1                                             , "トンネル交差"},
            { PreferencesResources_ja.EDGECROSSINGTYPE_2                                             , "ブリッジ交差"},
            { PreferencesResources_ja.SHOWDEPENDENCYDESCRIPTION_NAME_TEXT                            , "説明の表示"},
            { PreferencesResources_ja.SHOWDEPENDENCYDESCRIPTION_TEXT                                 , "リレーション依存性の説明の表示"},
            { PreferencesResources_ja.SHOWDEPENDENCYDESCRIPTION_MNEMONIC                             , "R"}
    
        };

    /**
     * Key strings are case-sensitive and are exactly what ResourceBundle.getString receives.
     * Renaming the Java identifier is harmless, but changing the quoted value changes the key
     * itself. A lookup still written with the old text would then throw MissingResourceException,
     * unless a parent bundle supplies that key. Here getString(DISPLAYOPTIONS_TEXT) returns "表示".
     */
    public static final String DISPLAYOPTIONS_TEXT                                    = "DisplayOptions.text";

    /**
     * Stands alone, with no name, description, help-id or mnemonic keys beside it.
     * getString(HINTTEXT_TEXT) looks up "HintText.text" and returns "図形プリファレンスの表示".
     */
    public static final String HINTTEXT_TEXT                                          = "HintText.text";

    /**
     * First of five keys sharing the stem ShowSchema. getString(SHOWSCHEMAPREF_NAME_TEXT) returns
     * "スキーマの表示". getString(SHOWSCHEMA_TEXT) returns the literal "@>ShowSchemaPref.name.text",
     * because ListResourceBundle hands values back exactly as stored and does not expand them. The
     * mnemonic key returns "H".
     */
    public static final String SHOWSCHEMAPREF_NAME_TEXT                               = "ShowSchemaPref.name.text";
    /**
     * Mapped to an empty string rather than left out of the table. The key is therefore found:
     * getString returns "" without throwing MissingResourceException and without consulting any
     * parent bundle.
     */
    public static final String SHOWSCHEMAPREF_DESCRIPTION_TEXT                        = "ShowSchemaPref.description.text";
    /**
     * Also mapped to an empty string, like the description. Nothing in this bundle checks the
     * value, so a caller reading the help id gets "" and must handle an empty id itself.
     */
    public static final String SHOWSCHEMAPREF_HELPID                                  = "ShowSchemaPref.helpId";
    /**
     * Its value is built from the sibling name key's constant, so if the string in
     * SHOWSCHEMAPREF_NAME_TEXT changes, the "@>" value in the table follows it at the next compile
     * without a second edit.
     */
    public static final String SHOWSCHEMA_TEXT                                        = "ShowSchema.text";
    /**
     * Mnemonics are stored as one-character Strings, not chars, so getString(SHOWSCHEMA_MNEMONIC)
     * returns the String "H" and any conversion to a character happens in the caller.
     */
    public static final String SHOWSCHEMA_MNEMONIC                                    = "ShowSchema.mnemonic";

    /**
     * Only three keys exist for this option, with no Pref name, description or help id. Its text
     * value is written out in Japanese instead of using the "@>" form, and happens to equal the
     * name text "ステレオタイプの表示". The two rows are independent, so editing one leaves the other as it
     * was.
     */
    public static final String SHOWSTEREOTYPE_TEXT                                    = "ShowStereotype.text";
    public static final String SHOWSTEREOTYPE_NAME_TEXT                               = "ShowStereotype.name.text";
    public static final String SHOWSTEREOTYPE_MNEMONIC                                = "ShowStereotype.mnemonic";
            
    /**
     * Same three-key shape as ShowStereotype, but the two texts differ:
     * getString(SHOWDATABASE_TEXT) returns "データベース接続の表示" while getString(SHOWDATABASE_NAME_TEXT)
     * returns "データベースの表示". Which one a caller sees depends on the key it passes.
     */
    public static final String SHOWDATABASE_TEXT                                      = "ShowDatabase.text";
    public static final String SHOWDATABASE_NAME_TEXT                                 = "ShowDatabase.name.text";
    public static final String SHOWDATABASE_MNEMONIC                                  = "ShowDatabase.mnemonic";
    
    /**
     * Name key of the UseTabularLayout group, mapped to "表レイアウトの使用". The group's text key points
     * back at this key string through the "@>" value.
     */
    public static final String USETABULARLAYOUTPREF_NAME_TEXT                         = "UseTabularLayoutPref.name.text";
    /**
     * The identifier leaves out USE, but the key string is
     * "UseTabularLayoutPref.description.text", which shares the stem of its siblings. Lookups go
     * by the string, so this key belongs to the UseTabularLayout family and maps to "".
     */
    public static final String TABULARLAYOUTPREF_DESCRIPTION_TEXT                     = "UseTabularLayoutPref.description.text";
    public static final String USETABULARLAYOUTPREF_HELPID                            = "UseTabularLayoutPref.helpId";
    /**
     * Value in contents is "@>UseTabularLayoutPref.name.text". The prefix is joined to the sibling
     * name key, not to the description key.
     */
    public static final String USETABULARLAYOUT_TEXT                                  = "UseTabularLayout.text";
    /**
     * Returns "B" for the UseTabularLayout option.
     */
    public static final String USETABULARLAYOUT_MNEMONIC                              = "UseTabularLayout.mnemonic";

    /**
     * The ForeignKeyNotation group adds two numbered sets of choice keys to the usual name,
     * description, help-id, text and mnemonic keys. Its text key maps to
     * "@>ForeignKeyNotationPref.name.text", and its mnemonic key maps to "N".
     */
    public static final String FOREIGNKEYNOTATIONPREF_NAME_TEXT                       = "ForeignKeyNotationPref.name.text";
    public static final String FOREIGNKEYNOTATIONPREF_DESCRIPTION_TEXT                = "ForeignKeyNotationPref.description.text";
    public static final String FOREIGNKEYNOTATIONPREF_HELPID                          = "ForeignKeyNotationPref.helpId";
    public static final String FOREIGNKEYNOTATION_TEXT                                = "ForeignKeyNotation.text";
    public static final String FOREIGNKEYNOTATION_MNEMONIC                            = "ForeignKeyNotation.mnemonic";
    /**
     * The choice index is part of the key text, so a caller holding choice 1 must use
     * "ForeignKeyNotationPref.values.1.text", which returns "ERD". Only indexes 0 and 1 have rows
     * here, so a key ending in index 2 is not found, and getString throws MissingResourceException
     * unless a parent bundle has it.
     */
    public static final String FOREIGNKEYNOTATIONPREF_VALUES_0_TEXT                   = "ForeignKeyNotationPref.values.0.text";
    public static final String FOREIGNKEYNOTATIONPREF_VALUES_1_TEXT                   = "ForeignKeyNotationPref.values.1.text";
    /**
     * A second numbered set holding the same two values as the values.N keys:
     * getString(FOREIGNKEYNOTATION_1) and getString(FOREIGNKEYNOTATIONPREF_VALUES_1_TEXT) both
     * return "ERD". The rows are separate, so editing one set leaves the other unchanged.
     */
    public static final String FOREIGNKEYNOTATION_0                                   = "ForeignKeyNotation.0";
    public static final String FOREIGNKEYNOTATION_1                                   = "ForeignKeyNotation.1";
    
    /**
     * Only a text key and a mnemonic key, with no Pref stem; they return "プロパティの表示" and "P". The
     * text equals the ShowSequencePropertiesCompartment name text, but the two are stored in
     * separate rows.
     */
    public static final String SHOWPROPERTIES_TEXT                                    = "ShowProperties.text";
    public static final String SHOWPROPERTIES_MNEMONIC                                = "ShowProperties.mnemonic";
    
    /**
     * Five-key group whose text key maps to "@>ShowSequencePropertiesCompartmentPref.name.text".
     * That name key returns "プロパティの表示", the same string as ShowProperties.text, but a change to
     * either row does not reach the other.
     */
    public static final String SHOWSEQUENCEPROPERTIESCOMPARTMENTPREF_NAME_TEXT        = "ShowSequencePropertiesCompartmentPref.name.text";
    public static final String SHOWSEQUENCEPROPERTIESCOMPARTMENTPREF_DESCRIPTION_TEXT = "ShowSequencePropertiesCompartmentPref.description.text";
    public static final String SHOWSEQUENCEPROPERTIESCOMPARTMENTPREF_HELPID           = "ShowSequencePropertiesCompartmentPref.helpId";
    public static final String SHOWSEQUENCEPROPERTIESCOMPARTMENT_TEXT                 = "ShowSequencePropertiesCompartment.text";
    public static final String SHOWSEQUENCEPROPERTIESCOMPARTMENT_MNEMONIC             = "ShowSequencePropertiesCompartment.mnemonic";
    
    /**
     * Increment group in the five-key shape. The name key returns "増分の表示", the text key returns
     * "@>IncrementPref.name.text", and the mnemonic key returns "I". The description and help id
     * are empty strings.
     */
    public static final String INCREMENTPREF_NAME_TEXT                                = "IncrementPref.name.text";
    public static final String INCREMENTPREF_DESCRIPTION_TEXT                         = "IncrementPref.description.text";
    public static final String INCREMENTPREF_HELPID                                   = "IncrementPref.helpId";
    public static final String INCREMENT_TEXT                                         = "Increment.text";
    public static final String INCREMENT_MNEMONIC                                     = "Increment.mnemonic";
    
    /**
     * MaxValue group in the same shape. The name key returns "最大値の表示", the text key returns
     * "@>MaxValuePref.name.text", and the mnemonic key returns "X".
     */
    public static final String MAXVALUEPREF_NAME_TEXT                                 = "MaxValuePref.name.text";
    public static final String MAXVALUEPREF_DESCRIPTION_TEXT                          = "MaxValuePref.description.text";
    public static final String MAXVALUEPREF_HELPID                                    = "MaxValuePref.helpId";
    public static final String MAXVALUE_TEXT                                          = "MaxValue.text";
    public static final String MAXVALUE_MNEMONIC                                      = "MaxValue.mnemonic";
    
    /**
     * MinValue group. The name key returns "最小値の表示", the text key returns
     * "@>MinValuePref.name.text", and the mnemonic key returns "M".
     */
    public static final String MINVALUEPREF_NAME_TEXT                                 = "MinValuePref.name.text";
    public static final String MINVALUEPREF_DESCRIPTION_TEXT                          = "MinValuePref.description.text";
    public static final String MINVALUEPREF_HELPID                                    = "MinValuePref.helpId";
    public static final String MINVALUE_TEXT                                          = "MinValue.text";
    public static final String MINVALUE_MNEMONIC                                      = "MinValue.mnemonic";
    
    /**
     * StartWith group. The name key returns "開始値の表示", the text key returns
     * "@>StartWithPref.name.text", and the mnemonic key returns "W".
     */
    public static final String STARTWITHPREF_NAME_TEXT                                = "StartWithPref.name.text";
    public static final String STARTWITHPREF_DESCRIPTION_TEXT                         = "StartWithPref.description.text";
    public static final String STARTWITHPREF_HELPID                                   = "StartWithPref.helpId";
    public static final String STARTWITH_TEXT                                         = "StartWith.text";
    public static final String STARTWITH_MNEMONIC                                     = "StartWith.mnemonic";
    
    /**
     * ShowSynonymObjectsCompartment group. The name key returns "ベース・オブジェクトの表示", the text key
     * returns "@>ShowSynonymObjectsCompartmentPref.name.text", and the mnemonic key returns "B".
     */
    public static final String SHOWSYNONYMOBJECTSCOMPARTMENTPREF_NAME_TEXT            = "ShowSynonymObjectsCompartmentPref.name.text";
    public static final String SHOWSYNONYMOBJECTSCOMPARTMENTPREF_DESCRIPTION_TEXT     = "ShowSynonymObjectsCompartmentPref.description.text";
    public static final String SHOWSYNONYMOBJECTSCOMPARTMENTPREF_HELPID               = "ShowSynonymObjectsCompartmentPref.helpId";
    public static final String SHOWSYNONYMOBJECTSCOMPARTMENT_TEXT                     = "ShowSynonymObjectsCompartment.text";
    public static final String SHOWSYNONYMOBJECTSCOMPARTMENT_MNEMONIC                 = "ShowSynonymObjectsCompartment.mnemonic";
    
    /**
     * ShowColumnsCompartment group. The name key returns "列の表示", and the text key returns
     * "@>ShowColumnsCompartmentPref.name.text". The same Japanese text is also stored under
     * ShowIndexColsPref.name.text, in its own row.
     */
    public static final String SHOWCOLUMNSCOMPARTMENTPREF_NAME_TEXT                   = "ShowColumnsCompartmentPref.name.text";
    public static final String SHOWCOLUMNSCOMPARTMENTPREF_DESCRIPTION_TEXT            = "ShowColumnsCompartmentPref.description.text";
    public static final String SHOWCOLUMNSCOMPARTMENTPREF_HELPID                      = "ShowColumnsCompartmentPref.helpId";
    public static final String SHOWCOLUMNSCOMPARTMENT_TEXT                            = "ShowColumnsCompartment.text";
    public static final String SHOWCOLUMNSCOMPARTMENT_MNEMONIC                        = "ShowColumnsCompartment.mnemonic";
    
    /**
     * ShowConstraintsCompartment group. The name key returns "制約の表示", the text key returns
     * "@>ShowConstraintsCompartmentPref.name.text", and the mnemonic key returns "O".
     */
    public static final String SHOWCONSTRAINTSCOMPARTMENTPREF_NAME_TEXT               = "ShowConstraintsCompartmentPref.name.text";
    public static final String SHOWCONSTRAINTSCOMPARTMENTPREF_DESCRIPTION_TEXT        = "ShowConstraintsCompartmentPref.description.text";
    public static final String SHOWCONSTRAINTSCOMPARTMENTPREF_HELPID                  = "ShowConstraintsCompartmentPref.helpId";
    public static final String SHOWCONSTRAINTSCOMPARTMENT_TEXT                        = "ShowConstraintsCompartment.text";
    public static final String SHOWCONSTRAINTSCOMPARTMENT_MNEMONIC                    = "ShowConstraintsCompartment.mnemonic";
    
    /**
     * ShowIndexesCompartment group. The name key returns "索引の表示", the text key returns
     * "@>ShowIndexesCompartmentPref.name.text", and the mnemonic key returns "I".
     */
    public static final String SHOWINDEXESCOMPARTMENTPREF_NAME_TEXT                   = "ShowIndexesCompartmentPref.name.text";
    public static final String SHOWINDEXESCOMPARTMENTPREF_DESCRIPTION_TEXT            = "ShowIndexesCompartmentPref.description.text";
    public static final String SHOWINDEXESCOMPARTMENTPREF_HELPID                      = "ShowIndexesCompartmentPref.helpId";
    public static final String SHOWINDEXESCOMPARTMENT_TEXT                            = "ShowIndexesCompartment.text";
    public static final String SHOWINDEXESCOMPARTMENT_MNEMONIC                        = "ShowIndexesCompartment.mnemonic";
                        
    /**
     * ShowIcons group. The name key returns "アイコンの表示", the text key returns
     * "@>ShowIconsPref.name.text", and the mnemonic key returns "N".
     */
    public static final String SHOWICONSPREF_NAME_TEXT                                = "ShowIconsPref.name.text";
    public static final String SHOWICONSPREF_DESCRIPTION_TEXT                         = "ShowIconsPref.description.text";
    public static final String SHOWICONSPREF_HELPID                                   = "ShowIconsPref.helpId";
    public static final String SHOWICONS_TEXT                                         = "ShowIcons.text";
    public static final String SHOWICONS_MNEMONIC                                     = "ShowIcons.mnemonic";
    
    /**
     * Two separate keys for the columns heading, "Columns.text" and "ColumnsGroup.name.text",
     * which both return "列". Neither has a mnemonic row.
     */
    public static final String COLUMNS_TEXT                                           = "Columns.text";
    public static final String COLUMNSGROUP_NAME_TEXT                                 = "ColumnsGroup.name.text";           

    /**
     * ShowColumnType group. The name key returns "データ型の表示", the text key returns
     * "@>ShowColumnTypePref.name.text", and the mnemonic key returns "D".
     */
    public static final String SHOWCOLUMNTYPEPREF_NAME_TEXT                           = "ShowColumnTypePref.name.text";
    public static final String SHOWCOLUMNTYPEPREF_DESCRIPTION_TEXT                    = "ShowColumnTypePref.description.text";
    public static final String SHOWCOLUMNTYPEPREF_HELPID                              = "ShowColumnTypePref.helpId";
    public static final String SHOWCOLUMNTYPE_TEXT                                    = "ShowColumnType.text";
    public static final String SHOWCOLUMNTYPE_MNEMONIC                                = "ShowColumnType.mnemonic";
    
    /**
     * SortColumnsAlpha group. The name key returns "アルファベット順でソート", the text key returns
     * "@>SortColumnsAlphaPref.name.text", and the mnemonic key returns "A".
     */
    public static final String SORTCOLUMNSALPHAPREF_NAME_TEXT                         = "SortColumnsAlphaPref.name.text";
    public static final String SORTCOLUMNSALPHAPREF_DESCRIPTION_TEXT                  = "SortColumnsAlphaPref.description.text";
    public static final String SORTCOLUMNSALPHAPREF_HELPID                            = "SortColumnsAlphaPref.helpId";
    public static final String SORTCOLUMNSALPHA_TEXT                                  = "SortColumnsAlpha.text";
    public static final String SORTCOLUMNSALPHA_MNEMONIC                              = "SortColumnsAlpha.mnemonic";
    
    /**
     * FilterColumnsByText has the usual five keys plus a separate label pair. The name key returns
     * "列のフィルタ処理", and the text key returns "@>FilterColumnsByTextPref.name.text" with mnemonic
     * "F".
     */
    public static final String FILTERCOLUMNSBYTEXTPREF_NAME_TEXT                      = "FilterColumnsByTextPref.name.text";
    public static final String FILTERCOLUMNSBYTEXTPREF_DESCRIPTION_TEXT               = "FilterColumnsByTextPref.description.text";
    public static final String FILTERCOLUMNSBYTEXTPREF_HELPID                         = "FilterColumnsByTextPref.helpId";
    public static final String FILTERCOLUMNSBYTEXT_TEXT                               = "FilterColumnsByText.text";
    public static final String FILTERCOLUMNSBYTEXT_MNEMONIC                           = "FilterColumnsByText.mnemonic";
    /**
     * Label text and mnemonic under their own stem FilterColumnsByTextLabel. They return
     * "列をテキストでフィルタ処理" and "T", independent of the option's "F" mnemonic.
     */
    public static final String FILTERCOLUMNSBYTEXTLABEL_TEXT                          = "FilterColumnsByTextLabel.text";
    public static final String FILTERCOLUMNSBYTEXTLABEL_MNEMONIC                      = "FilterColumnsByTextLabel.mnemonic";
    
    /**
     * Constraints heading keys. Both "Constraints.text" and "ConstraintsGroup.name.text" return
     * "制約".
     */
    public static final String CONSTRAINTS_TEXT                                       = "Constraints.text";
    public static final String CONSTRAINTSGROUP_NAME_TEXT                             = "ConstraintsGroup.name.text";           

    /**
     * These Pref keys start with a lowercase s ("showPKPref.name.text"), while the matching text
     * and mnemonic keys start with a capital ("ShowPK.text"). Because keys are case-sensitive, a
     * lookup of "ShowPKPref.name.text" finds no row here. The name key returns "主キーの表示".
     */
    public static final String SHOWPKPREF_NAME_TEXT                                   = "showPKPref.name.text";
    public static final String SHOWPKPREF_DESCRIPTION_TEXT                            = "showPKPref.description.text";
    public static final String SHOWPKPREF_HELPID                                      = "showPKPref.helpId";
    /**
     * The text is stored as its own Japanese string, not as an "@>" value. getString(SHOWPK_TEXT)
     * returns "主キー制約の表示", which differs from the name text.
     */
    public static final String SHOWPK_TEXT                                            = "ShowPK.text";
    public static final String SHOWPK_MNEMONIC                                        = "ShowPK.mnemonic";
    /**
     * Same lowercase stem style as showPKPref. The name key returns "一意キーの表示", ShowUKs.text
     * returns "一意キー制約の表示", and the mnemonic key returns "U".
     */
    public static final String SHOWUKSPREF_NAME_TEXT                                  = "showUKsPref.name.text";
    public static final String SHOWUKSPREF_DESCRIPTION_TEXT                           = "showUKsPref.description.text";
    public static final String SHOWUKSPREF_HELPID                                     = "showUKsPref.helpId";
    public static final String SHOWUKS_TEXT                                           = "ShowUKs.text";
    public static final String SHOWUKS_MNEMONIC                                       = "ShowUKs.mnemonic";
    /**
     * Lowercase stem again. The name key returns "外部キーの表示", ShowFKs.text returns "外部キー制約の表示", and
     * the mnemonic key returns "F".
     */
    public static final String SHOWFKSPREF_NAME_TEXT                                  = "showFKsPref.name.text";
    public static final String SHOWFKSPREF_DESCRIPTION_TEXT                           = "showFKsPref.description.text";
    public static final String SHOWFKSPREF_HELPID                                     = "showFKsPref.helpId";
    public static final String SHOWFKS_TEXT                                           = "ShowFKs.text";
    public static final String SHOWFKS_MNEMONIC                                       = "ShowFKs.mnemonic";
    /**
     * Lowercase stem again. The name key returns "CHECKの表示", ShowChecks.text returns "CHECK制約の表示",
     * and the mnemonic key returns "C".
     */
    public static final String SHOWCHECKSPREF_NAME_TEXT                               = "showChecksPref.name.text";
    public static final String SHOWCHECKSPREF_DESCRIPTION_TEXT                        = "showChecksPref.description.text";
    public static final String SHOWCHECKSPREF_HELPID                                  = "showChecksPref.helpId";
    public static final String SHOWCHECKS_TEXT                                        = "ShowChecks.text";
    public static final String SHOWCHECKS_MNEMONIC                                    = "ShowChecks.mnemonic";
    /**
     * From here the constraint column keys use a capital stem ("ShowPKColsPref"), unlike the
     * showPKPref family above. The name key returns "主キー列の表示", ShowPKCols.text returns "主キーの列の表示",
     * and the mnemonic key returns "R".
     */
    public static final String SHOWPKCOLSPREF_NAME_TEXT                               = "ShowPKColsPref.name.text";
    public static final String SHOWPKCOLSPREF_DESCRIPTION_TEXT                        = "ShowPKColsPref.description.text";
    public static final String SHOWPKCOLSPREF_HELPID                                  = "ShowPKColsPref.helpId";
    public static final String SHOWPKCOLS_TEXT                                        = "ShowPKCols.text";
    public static final String SHOWPKCOLS_MNEMONIC                                    = "ShowPKCols.mnemonic";
    /**
     * The name key returns "一意キー列の表示", ShowUniqueCols.text returns "一意キーの列の表示", and the mnemonic
     * key returns "N".
     */
    public static final String SHOWUNIQUECOLSPREF_NAME_TEXT                           = "ShowUniqueColsPref.name.text";
    public static final String SHOWUNIQUECOLSPREF_DESCRIPTION_TEXT                    = "ShowUniqueColsPref.description.text";
    public static final String SHOWUNIQUECOLSPREF_HELPID                              = "ShowUniqueColsPref.helpId";
    public static final String SHOWUNIQUECOLS_TEXT                                    = "ShowUniqueCols.text";
    public static final String SHOWUNIQUECOLS_MNEMONIC                                = "ShowUniqueCols.mnemonic";
    /**
     * The name key returns "外部キー列の表示", ShowFKCols.text returns "外部キーの列の表示", and the mnemonic key
     * returns "O".
     */
    public static final String SHOWFKCOLSPREF_NAME_TEXT                               = "ShowFKColsPref.name.text";
    public static final String SHOWFKCOLSPREF_DESCRIPTION_TEXT                        = "ShowFKColsPref.description.text";
    public static final String SHOWFKCOLSPREF_HELPID                                  = "ShowFKColsPref.helpId";
    public static final String SHOWFKCOLS_TEXT                                        = "ShowFKCols.text";
    public static final String SHOWFKCOLS_MNEMONIC                                    = "ShowFKCols.mnemonic";
    /**
     * The name key returns "CHECK条件の表示", while ShowCheckCondition.text returns the different
     * literal "CHECK制約の状態の表示". The mnemonic key returns "D".
     */
    public static final String SHOWCHECKCONDITIONPREF_NAME_TEXT                       = "ShowCheckConditionPref.name.text";
    public static final String SHOWCHECKCONDITIONPREF_DESCRIPTION_TEXT                = "ShowCheckConditionPref.description.text";
    public static final String SHOWCHECKCONDITIONPREF_HELPID                          = "ShowCheckConditionPref.helpId";
    public static final String SHOWCHECKCONDITION_TEXT                                = "ShowCheckCondition.text";
    public static final String SHOWCHECKCONDITION_MNEMONIC                            = "ShowCheckCondition.mnemonic";
    
    /**
     * Indexes heading keys. Both "Indexes.text" and "IndexesGroup.name.text" return "索引".
     */
    public static final String INDEXES_TEXT                                           = "Indexes.text";
    public static final String INDEXESGROUP_NAME_TEXT                                 = "IndexesGroup.name.text";           

    /**
     * The name key returns "列の表示", the same text as the ShowColumnsCompartment name, but
     * ShowIndexCols.text returns its own literal "索引の列の表示". The mnemonic key returns "R".
     */
    public static final String SHOWINDEXCOLSPREF_NAME_TEXT                            = "ShowIndexColsPref.name.text";
    public static final String SHOWINDEXCOLSPREF_DESCRIPTION_TEXT                     = "ShowIndexColsPref.description.text";
    public static final String SHOWINDEXCOLSPREF_HELPID                               = "ShowIndexColsPref.helpId";
    public static final String SHOWINDEXCOLS_TEXT                                     = "ShowIndexCols.text";
    public static final String SHOWINDEXCOLS_MNEMONIC                                 = "ShowIndexCols.mnemonic";

    /**
     * The name key returns "依存性の表示", ShowViewDependencies.text returns "実表およびビューの依存性の表示", and the
     * mnemonic key returns "D".
     */
    public static final String SHOWVIEWDEPENDENCIESPREF_NAME_TEXT                     = "ShowViewDependenciesPref.name.text";
    public static final String SHOWVIEWDEPENDENCIESPREF_DESCRIPTION_TEXT              = "ShowViewDependenciesPref.description.text";
    public static final String SHOWVIEWDEPENDENCIESPREF_HELPID                        = "ShowViewDependenciesPref.helpId";
    public static final String SHOWVIEWDEPENDENCIES_TEXT                              = "ShowViewDependencies.text";
    public static final String SHOWVIEWDEPENDENCIES_MNEMONIC                          = "ShowViewDependencies.mnemonic";
    /**
     * The name key returns "JOINオブジェクトの表示", ShowViewJoins.text returns "JOINオブジェクトの表示(拡張モード)", and
     * the mnemonic key returns "J".
     */
    public static final String SHOWVIEWJOINSPREF_NAME_TEXT                            = "ShowViewJoinsPref.name.text";
    public static final String SHOWVIEWJOINSPREF_DESCRIPTION_TEXT                     = "ShowViewJoinsPref.description.text";
    public static final String SHOWVIEWJOINSPREF_HELPID                               = "ShowViewJoinsPref.helpId";
    public static final String SHOWVIEWJOINS_TEXT                                     = "ShowViewJoins.text";
    public static final String SHOWVIEWJOINS_MNEMONIC                                 = "ShowViewJoins.mnemonic";
    /**
     * One of the view groups that uses the "@>" form. The text key returns
     * "@>ShowViewSelectObjectsCompartmentPref.name.text", the name key returns "SELECTオブジェクトの表示",
     * and the mnemonic key returns "C".
     */
    public static final String SHOWVIEWSELECTOBJECTSCOMPARTMENTPREF_NAME_TEXT         = "ShowViewSelectObjectsCompartmentPref.name.text";
    public static final String SHOWVIEWSELECTOBJECTSCOMPARTMENTPREF_DESCRIPTION_TEXT  = "ShowViewSelectObjectsCompartmentPref.description.text";
    public static final String SHOWVIEWSELECTOBJECTSCOMPARTMENTPREF_HELPID            = "ShowViewSelectObjectsCompartmentPref.helpId";
    public static final String SHOWVIEWSELECTOBJECTSCOMPARTMENT_TEXT                  = "ShowViewSelectObjectsCompartment.text";
    public static final String SHOWVIEWSELECTOBJECTSCOMPARTMENT_MNEMONIC              = "ShowViewSelectObjectsCompartment.mnemonic";
    /**
     * The name key returns "SELECT別名の表示", and the text key returns the literal
     * "SELECTオブジェクトの別名と式の表示" with mnemonic "L". The same two texts are stored again under
     * ShowSelectObjectExpression, with mnemonic "A".
     */
    public static final String SHOWVIEWSELECTOBJECTEXPRESSIONPREF_NAME_TEXT           = "ShowViewSelectObjectExpressionPref.name.text";
    public static final String SHOWVIEWSELECTOBJECTEXPRESSIONPREF_DESCRIPTION_TEXT    = "ShowViewSelectObjectExpressionPref.description.text";
    public static final String SHOWVIEWSELECTOBJECTEXPRESSIONPREF_HELPID              = "ShowViewSelectObjectExpressionPref.helpId";
    public static final String SHOWVIEWSELECTOBJECTEXPRESSION_TEXT                    = "ShowViewSelectObjectExpression.text";
    public static final String SHOWVIEWSELECTOBJECTEXPRESSION_MNEMONIC                = "ShowViewSelectObjectExpression.mnemonic";
    /**
     * The name key returns "FROMオブジェクトの表示", ShowViewFromObjectsCompartment.text returns
     * "FROMオブジェクトの表示(標準モード)", and the mnemonic key returns "F".
     */
    public static final String SHOWVIEWFROMOBJECTSCOMPARTMENTPREF_NAME_TEXT           = "ShowViewFromObjectsCompartmentPref.name.text";
    public static final String SHOWVIEWFROMOBJECTSCOMPARTMENTPREF_DESCRIPTION_TEXT    = "ShowViewFromObjectsCompartmentPref.description.text";
    public static final String SHOWVIEWFROMOBJECTSCOMPARTMENTPREF_HELPID              = "ShowViewFromObjectsCompartmentPref.helpId";
    public static final String SHOWVIEWFROMOBJECTSCOMPARTMENT_TEXT                    = "ShowViewFromObjectsCompartment.text";
    public static final String SHOWVIEWFROMOBJECTSCOMPARTMENT_MNEMONIC                = "ShowViewFromObjectsCompartment.mnemonic";
    /**
     * The name key returns "FROM別名の表示", the text key returns "FROMオブジェクトの別名と式の表示", and the
     * mnemonic key returns "X".
     */
    public static final String SHOWVIEWFROMOBJECTEXPRESSIONPREF_NAME_TEXT             = "ShowViewFromObjectExpressionPref.name.text";
    public static final String SHOWVIEWFROMOBJECTEXPRESSIONPREF_DESCRIPTION_TEXT      = "ShowViewFromObjectExpressionPref.description.text";
    public static final String SHOWVIEWFROMOBJECTEXPRESSIONPREF_HELPID                = "ShowViewFromObjectExpressionPref.helpId";
    public static final String SHOWVIEWFROMOBJECTEXPRESSION_TEXT                      = "ShowViewFromObjectExpression.text";
    public static final String SHOWVIEWFROMOBJECTEXPRESSION_MNEMONIC                  = "ShowViewFromObjectExpression.mnemonic";

    /**
     * Relation-usage group in the "@>" form. The text key returns
     * "@>ShowRelationUsageSelectObjectsCompartmentPref.name.text", the name key returns
     * "SELECTオブジェクトの表示", and the mnemonic key returns "L".
     */
    public static final String SHOWRELATIONUSAGESELECTOBJECTSCOMPARTMENTPREF_NAME_TEXT        = "ShowRelationUsageSelectObjectsCompartmentPref.name.text";
    public static final String SHOWRELATIONUSAGESELECTOBJECTSCOMPARTMENTPREF_DESCRIPTION_TEXT = "ShowRelationUsageSelectObjectsCompartmentPref.description.text";
    public static final String SHOWRELATIONUSAGESELECTOBJECTSCOMPARTMENTPREF_HELPID           = "ShowRelationUsageSelectObjectsCompartmentPref.helpId";
    public static final String SHOWRELATIONUSAGESELECTOBJECTSCOMPARTMENT_TEXT                 = "ShowRelationUsageSelectObjectsCompartment.text";
    public static final String SHOWRELATIONUSAGESELECTOBJECTSCOMPARTMENT_MNEMONIC             = "ShowRelationUsageSelectObjectsCompartment.mnemonic";
    /**
     * The name key returns "FROM別名の表示", the same as the view FROM-expression name. The text key
     * returns its own literal "リレーション使用方法の別名と式の表示", and the mnemonic key returns "R".
     */
    public static final String SHOWRELATIONUSAGEEXPRESSIONPREF_NAME_TEXT                      = "ShowRelationUsageExpressionPref.name.text";
    public static final String SHOWRELATIONUSAGEEXPRESSIONPREF_DESCRIPTION_TEXT               = "ShowRelationUsageExpressionPref.description.text";
    public static final String SHOWRELATIONUSAGEEXPRESSIONPREF_HELPID                         = "ShowRelationUsageExpressionPref.helpId";
    public static final String SHOWRELATIONUSAGEEXPRESSION_TEXT                               = "ShowRelationUsageExpression.text";
    public static final String SHOWRELATIONUSAGEEXPRESSION_MNEMONIC                           = "ShowRelationUsageExpression.mnemonic";
    /**
     * Key stem without the View prefix ("ShowSelectObjectExpressionPref"). Its name and text
     * values match the ShowViewSelectObjectExpression rows, but its mnemonic key returns "A"
     * instead of "L".
     */
    public static final String SHOWSELECTOBJECTEXPRESSIONPREF_NAME_TEXT                       = "ShowSelectObjectExpressionPref.name.text";
    public static final String SHOWSELECTOBJECTEXPRESSIONPREF_DESCRIPTION_TEXT                = "ShowSelectObjectExpressionPref.description.text";
    public static final String SHOWSELECTOBJECTEXPRESSIONPREF_HELPID                          = "ShowSelectObjectExpressionPref.helpId";
    public static final String SHOWSELECTOBJECTEXPRESSION_TEXT                                = "ShowSelectObjectExpression.text";
    public static final String SHOWSELECTOBJECTEXPRESSION_MNEMONIC                            = "ShowSelectObjectExpression.mnemonic";
    /**
     * The name key returns "結合リンクの表示", ShowRelationUsageJoins.text returns
     * "リレーション使用方法と結合オブジェクト間のリンクの表示", and the mnemonic key returns "J".
     */
    public static final String SHOWRELATIONUSAGEJOINSPREF_NAME_TEXT                           = "ShowRelationUsageJoinsPref.name.text";
    public static final String SHOWRELATIONUSAGEJOINSPREF_DESCRIPTION_TEXT                    = "ShowRelationUsageJoinsPref.description.text";
    public static final String SHOWRELATIONUSAGEJOINSPREF_HELPID                              = "ShowRelationUsageJoinsPref.helpId";
    public static final String SHOWRELATIONUSAGEJOINS_TEXT                                    = "ShowRelationUsageJoins.text";
    public static final String SHOWRELATIONUSAGEJOINS_MNEMONIC                                = "ShowRelationUsageJoins.mnemonic";
    
    /**
     * Three-key option with no Pref stem and no description or help id. The name key returns
     * "名前の表示", the text key returns "外部キー名の表示", and the mnemonic key returns "F".
     */
    public static final String SHOWFOREIGNKEYNAME_NAME_TEXT                                   = "ShowForeignKeyName.name.text";
    public static final String SHOWFOREIGNKEYNAME_TEXT                                        = "ShowForeignKeyName.text";
    public static final String SHOWFOREIGNKEYNAME_MNEMONIC                                    = "ShowForeignKeyName.mnemonic";
    /**
     * The name key returns "カーディナリティの表示", and the text key returns the longer
     * "カーディナリティの表示(外部キー検索方向)". The mnemonic key returns "C".
     */
    public static final String SHOWFOREIGNKEYCARDINALITY_NAME_TEXT                            = "ShowForeignKeyCardinality.name.text";
    public static final String SHOWFOREIGNKEYCARDINALITY_TEXT                                 = "ShowForeignKeyCardinality.text";
    public static final String SHOWFOREIGNKEYCARDINALITY_MNEMONIC                             = "ShowForeignKeyCardinality.mnemonic";
    /**
     * Label pair for the line-style list. The text key returns "線のスタイル:", with the colon stored as
     * part of the value, and the mnemonic key returns "L".
     */
    public static final String EDGETYPELABEL_TEXT                                             = "EdgeTypeLabel.text";
    public static final String EDGETYPELABEL_MNEMONIC                                         = "EdgeTypeLabel.mnemonic";
    /**
     * Numbered choices for the line style. Only EdgeType.0 ("斜線") and EdgeType.1 ("直線") have rows,
     * so a caller building "EdgeType." plus an index gets MissingResourceException for any other
     * index, unless a parent bundle supplies it.
     */
    public static final String EDGETYPE_0                                                     = "EdgeType.0";
    public static final String EDGETYPE_1                                                     = "EdgeType.1";
    /**
     * Label pair for the crossing list. The text key returns "交差タイプ:", and the mnemonic is stored
     * in lowercase, so getString(EDGECROSSINGTYPELABEL_MNEMONIC) returns "r" exactly as written.
     */
    public static final String EDGECROSSINGTYPELABEL_TEXT                                     = "EdgeCrossingTypeLabel.text";
    public static final String EDGECROSSINGTYPELABEL_MNEMONIC                                 = "EdgeCrossingTypeLabel.mnemonic";
    /**
     * Three numbered crossing choices, indexes 0 to 2. For example,
     * getString("EdgeCrossingType.2") returns "ブリッジ交差", while index 3 has no row and throws
     * MissingResourceException unless a parent bundle supplies it.
     */
    public static final String EDGECROSSINGTYPE_0                                             = "EdgeCrossingType.0";
    public static final String EDGECROSSINGTYPE_1                                             = "EdgeCrossingType.1";
    public static final String EDGECROSSINGTYPE_2                                             = "EdgeCrossingType.2";
    
    /**
     * The row for this group is the last one in contents and has no comma after it. A row added
     * after it needs a comma between the two rows; Java also accepts a trailing comma in an array
     * initializer. The name key returns "説明の表示" and the mnemonic key returns "R".
     */
    public static final String SHOWDEPENDENCYDESCRIPTION_NAME_TEXT                            = "ShowDependencyDescription.name.text";
    public static final String SHOWDEPENDENCYDESCRIPTION_TEXT                                 = "ShowDependencyDescription.text";
    public static final String SHOWDEPENDENCYDESCRIPTION_MNEMONIC                             = "ShowDependencyDescription.mnemonic";
}
