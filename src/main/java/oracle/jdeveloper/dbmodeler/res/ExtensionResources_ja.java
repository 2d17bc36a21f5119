/*
 * Supplies Japanese display text for the extension as a ListResourceBundle. The contents table
 * pairs each lookup key with its string, and getContents hands that table to the ResourceBundle
 * machinery, which reads it when the bundle is first searched and answers getString calls from it.
 * The String constants below repeat each key exactly, so callers can name a key without typing the
 * literal. The `_ja` suffix is what lets ResourceBundle.getBundle pick this class for a Japanese
 * locale when asked for the matching base name.
 */
package oracle.jdeveloper.dbmodeler.res;

import java.util.ListResourceBundle;

/** Resource bundle for the extension
 */
public class ExtensionResources_ja extends ListResourceBundle
{
  /**
   * Called by ResourceBundle, not by application code. The returned pairs are turned into a lookup
   * map the first time any key is requested, and a later row with the same key replaces an earlier
   * one.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so anything that writes into it alters
    // the table for every user of this class.
    return contents;
  }
  /**
   * Each row is a two-element {key, value} pair. ListResourceBundle requires the key to be a
   * String and rejects a null key or value with a NullPointerException when the table is loaded.
   * Rows are grouped by where the text appears: extension metadata, the diagram type, preference
   * pages, and palette labels for UML, generic diagram and database elements. A row added here
   * without a matching constant below can still be looked up by its literal key.
   */
  static final Object[][] contents =
    {
    //
    // Extension elements
    //
      { "EXTENSION_NAME",        "データベース・モデラー"               },
      { "EXTENSION_OWNER",       "Oracle"                               },
      { "EXTENSION_DESCRIPTION", "JDeveloperのデータベース・モデラー"   },
    //
    // The Database Diagram type
    //
      { "dbmodeler.db_diagram.basename",     "Database Diagram"               },
      { "dbmodeler.db_diagram.name",         "データベース・ダイアグラム"               },
      { "dbmodeler.db_diagram.description",  "「データベース・ダイアグラムの作成」ダイアログを開いて、新規ダイアグラムの名前とパッケージを定義します。データベース・ダイアグラムを使用して、表、ビュー、シノニムまたはシーケンスを視覚化、作成またはインスペクトします。" },
    //
    // Preferences
    //
      { "dbmodeler.database_preference_group.name",               "データベース"                     },
      { "dbmodeler.table_preference_item.name",                   "表"                               },
      { "dbmodeler.foreign_key_preference_item.name",             "外部キー"                         },
      { "dbmodeler.view_preference_item.name",                    "ビュー"                           },
      { "dbmodeler.materialized_view_preference_item.name",       "マテリアライズド・ビュー"         },
      { "dbmodeler.fromobject_preference_item.name",              "リレーション使用方法"             },
      { "dbmodeler.relation_dependency_preference_item.name",     "リレーション依存性"               },
      { "dbmodeler.joinobject_preference_item.name",              "結合オブジェクト"                 },
      { "dbmodeler.joinobjectlink_preference_item.name",          "結合オブジェクトのリンク"         },
      { "dbmodeler.sequence_preference_item.name",                "シーケンス"                       },
      { "dbmodeler.synonym_preference_item.name",                 "シノニム"                         },
    //
    // Categories (stencils) for elements defined by this extension (UML)
    //
      { "uml.palette.dependency.shortLabel",                 "依存性"                            },
      { "uml.palette.dependency.longLabel",                  "あるダイアグラム要素が別のダイアグラム要素に依存する場所を表します"  },
    //
    // Categories (stencils) for elements in the diagram component context (Diagramming interface - DIF)
    //
      { "dif.palette.group.longLabel",                       "コンテナ内の他の要素をグループ化します"           },
      { "dif.palette.group.shortLabel",                      "グループ"                          },
      { "dif.palette.note.shortLabel",                       "ノート"                            },
      { "dif.palette.note.longLabel",                        "ダイアグラムに注釈を付けます"                 },
      { "dif.palette.urllink.shortLabel",                    "リンク"                            },
      { "dif.palette.urllink.longLabel",                     "別のダイアグラムまたはURLにリンクします"      },
      { "dif.palette.attachment.shortLabel",                 "添付"                              },
      { "dif.palette.attachment.longLabel",                  "ノートを他の要素に添付します"                  },
    //
    // Categories (stencils) for elements defined by this extension (Database Models)
    //
      { "db.palette.table.longLabel",               "表を定義します"                                    },
      { "db.palette.table.shortLabel",              "表"                                                },
      { "db.palette.view.longLabel",                "ビューを定義します"                                },
      { "db.palette.view.shortLabel",               "ビュー"                                            },
      { "db.palette.materializedview.longLabel",    "マテリアライズド・ビューを定義します"              },
      { "db.palette.materializedview.shortLabel",   "マテリアライズド・ビュー"                          },
      { "db.palette.sequence.longLabel",            "シーケンスを定義します"                            },
      { "db.palette.sequence.shortLabel",           "シーケンス"                                        },
      { "db.palette.privatesynonym.longLabel",      "プライベート・シノニムを定義します"                },
      { "db.palette.privatesynonym.shortLabel",     "プライベート・シノニム"                            },
      { "db.palette.publicsynonym.longLabel",       "パブリック・シノニムを定義します"                  },
      { "db.palette.publicsynonym.shortLabel",      "パブリック・シノニム"                              },
      { "db.palette.relationusage.longLabel",       "リレーション使用方法の定義 -- 表またはビューを参照するFROM句のコンポーネント"},
      { "db.palette.relationusage.shortLabel",      "リレーション使用方法"                              },
      { "db.palette.joinobject.longLabel",          "結合オブジェクトの定義 -- 他のFROM句コンポーネントに結合するFROM句のコンポーネント"},
      { "db.palette.joinobject.shortLabel",         "結合オブジェクト"                                  },
      { "db.palette.foreignkey.longLabel",          "外部キー制約を定義します"                          },
      { "db.palette.foreignkey.shortLabel",         "外部キー"                                          }
    };
    /** Extension elements
     */
    public static final String EXTENSION_NAME = "EXTENSION_NAME";
    /**
     * These three keys are the only ones in the table without a dotted prefix. Each constant's
     * value must stay identical to its key in the first rows of contents, or a lookup through it
     * misses.
     */
    public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
    public static final String EXTENSION_DESCRIPTION = "EXTENSION_DESCRIPTION";
    /** The Database Diagram type
     */
    public static final String DBMODELER_DB_DIAGRAM_BASENAME = "dbmodeler.db_diagram.basename";
    /**
     * The diagram-type keys share the dbmodeler.db_diagram prefix. The description key holds the
     * longest value in the table, a full sentence rather than a label.
     */
    public static final String DBMODELER_DB_DIAGRAM_NAME = "dbmodeler.db_diagram.name";
    public static final String DBMODELER_DB_DIAGRAM_DESCRIPTION = "dbmodeler.db_diagram.description";
    /** Preferences
     */
    public static final String DBMODELER_DATABASE_PREFERENCE_GROUP_NAME = "dbmodeler.database_preference_group.name";
    /**
     * The group key above and the ten item keys here all end in .name. Each item key is the group
     * prefix dbmodeler. plus an element name plus _preference_item.
     */
    public static final String DBMODELER_TABLE_PREFERENCE_ITEM_NAME = "dbmodeler.table_preference_item.name";
    public static final String DBMODELER_FOREIGN_KEY_PREFERENCE_ITEM_NAME = "dbmodeler.foreign_key_preference_item.name";
    public static final String DBMODELER_VIEW_PREFERENCE_ITEM_NAME = "dbmodeler.view_preference_item.name";
    public static final String DBMODELER_MATERIALIZED_VIEW_PREFERENCE_ITEM_NAME = "dbmodeler.materialized_view_preference_item.name";
    public static final String DBMODELER_FROMOBJECT_PREFERENCE_ITEM_NAME = "dbmodeler.fromobject_preference_item.name";
    public static final String DBMODELER_RELATION_DEPENDENCY_PREFERENCE_ITEM_NAME = "dbmodeler.relation_dependency_preference_item.name";
    public static final String DBMODELER_JOINOBJECT_PREFERENCE_ITEM_NAME = "dbmodeler.joinobject_preference_item.name";
    public static final String DBMODELER_JOINOBJECTLINK_PREFERENCE_ITEM_NAME = "dbmodeler.joinobjectlink_preference_item.name";
    public static final String DBMODELER_SEQUENCE_PREFERENCE_ITEM_NAME = "dbmodeler.sequence_preference_item.name";
    public static final String DBMODELER_SYNONYM_PREFERENCE_ITEM_NAME = "dbmodeler.synonym_preference_item.name";
    /** Categories (stencils) for elements defined by this extension (UML)
     */
    public static final String UML_PALETTE_DEPENDENCY_SHORTLABEL = "uml.palette.dependency.shortLabel";
    /**
     * UML palette entries come as a shortLabel/longLabel pair per element. Only the dependency
     * element has one here.
     */
    public static final String UML_PALETTE_DEPENDENCY_LONGLABEL = "uml.palette.dependency.longLabel";
    /** Categories (stencils) for elements in the diagram component context (Diagramming interface - DIF)
     */
    public static final String DIF_PALETTE_GROUP_LONGLABEL = "dif.palette.group.longLabel";
    /**
     * The generic diagram palette covers four elements (group, note, URL link and attachment),
     * each with both a short and a long label. The order of the two rows within a pair varies
     * between entries, which has no effect because lookup is by key.
     */
    public static final String DIF_PALETTE_GROUP_SHORTLABEL = "dif.palette.group.shortLabel";
    public static final String DIF_PALETTE_NOTE_SHORTLABEL = "dif.palette.note.shortLabel";
    public static final String DIF_PALETTE_NOTE_LONGLABEL = "dif.palette.note.longLabel";
    public static final String DIF_PALETTE_URLLINK_SHORTLABEL = "dif.palette.urllink.shortLabel";
    public static final String DIF_PALETTE_URLLINK_LONGLABEL = "dif.palette.urllink.longLabel";
    public static final String DIF_PALETTE_ATTACHMENT_SHORTLABEL = "dif.palette.attachment.shortLabel";
    public static final String DIF_PALETTE_ATTACHMENT_LONGLABEL = "dif.palette.attachment.longLabel";
    /** Categories (stencils) for elements defined by this extension (Database Models)
     */
    public static final String DB_PALETTE_TABLE_LONGLABEL = "db.palette.table.longLabel";
    /**
     * Nine database palette elements each have a longLabel and a shortLabel constant, eighteen in
     * all. They match the eighteen db.palette rows of contents one for one.
     */
    public static final String DB_PALETTE_TABLE_SHORTLABEL = "db.palette.table.shortLabel";
    public static final String DB_PALETTE_VIEW_LONGLABEL = "db.palette.view.longLabel";
    public static final String DB_PALETTE_VIEW_SHORTLABEL = "db.palette.view.shortLabel";
    public static final String DB_PALETTE_MATERIALIZEDVIEW_LONGLABEL = "db.palette.materializedview.longLabel";
    public static final String DB_PALETTE_MATERIALIZEDVIEW_SHORTLABEL = "db.palette.materializedview.shortLabel";
    public static final String DB_PALETTE_SEQUENCE_LONGLABEL = "db.palette.sequence.longLabel";
    public static final String DB_PALETTE_SEQUENCE_SHORTLABEL = "db.palette.sequence.shortLabel";
    public static final String DB_PALETTE_PRIVATESYNONYM_LONGLABEL = "db.palette.privatesynonym.longLabel";
    public static final String DB_PALETTE_PRIVATESYNONYM_SHORTLABEL = "db.palette.privatesynonym.shortLabel";
    public static final String DB_PALETTE_PUBLICSYNONYM_LONGLABEL = "db.palette.publicsynonym.longLabel";
    public static final String DB_PALETTE_PUBLICSYNONYM_SHORTLABEL = "db.palette.publicsynonym.shortLabel";
    public static final String DB_PALETTE_RELATIONUSAGE_LONGLABEL = "db.palette.relationusage.longLabel";
    public static final String DB_PALETTE_RELATIONUSAGE_SHORTLABEL = "db.palette.relationusage.shortLabel";
    public static final String DB_PALETTE_JOINOBJECT_LONGLABEL = "db.palette.joinobject.longLabel";
    public static final String DB_PALETTE_JOINOBJECT_SHORTLABEL = "db.palette.joinobject.shortLabel";
    public static final String DB_PALETTE_FOREIGNKEY_LONGLABEL = "db.palette.foreignkey.longLabel";
    /**
     * This is the last key in the table. The final contents row has no trailing comma, so
     * appending a new row to contents needs a comma added after it.
     */
    public static final String DB_PALETTE_FOREIGNKEY_SHORTLABEL = "db.palette.foreignkey.shortLabel";
}
