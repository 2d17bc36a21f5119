/*
 * Supplies Japanese display strings for the database modeler through the standard
 * ListResourceBundle lookup. getContents hands the static key/value table to ResourceBundle, which
 * resolves keys against it when a Japanese locale is requested. The public constants repeat each
 * key as a literal so callers can look entries up by constant rather than by typed string. A
 * constant and its row in contents must spell the key identically; if they differ, getString on
 * that constant throws MissingResourceException for this bundle.
 */
package oracle.jdeveloper.dbmodeler.res;

import java.util.ListResourceBundle;

/**
 * DB Modeler dialog resources
 */
public class ModelerResources_ja extends ListResourceBundle
{
  /**
   * Default constructor
   */
  public ModelerResources_ja()
  {
    // ResourceBundle.getBundle creates the bundle through its public no-argument constructor, so
    // this constructor must stay public and take no parameters.
    super();
  }


  /**
   * Gets the resources
   * @return resources
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static table itself, not a copy. ListResourceBundle builds its key lookup
    // from these rows, and a null key or null value in any row makes that step throw
    // NullPointerException.
    return contents;
  }

  /** 
   * Resources
   */
  static final Object[][] contents = 
  {   	
    {"Name.text", "データベース・ダイアグラム"},
    {"Primary.text", "主キー"},
    {"Unique.text", "一意キー"},
    {"ForeignKey.text", "外部キー"},
    {"Check.text", "チェック"},
    {"Join.text", "結合"},
    {"Increment.text", "増分"},
    {"StartWith.text", "開始値"},
    {"MinValue.text", "最小値"},
    {"MaxValue.text", "最大値"},

    {"ErrorDialogTitle.text", "エラー"},

    {"ForeignKeyType.text", "外部キー"},
    {"ForeignKeyStereotype.text", "fk"},
    {"RelationDependencyType.text", "リレーション依存性"},
    {"RelationDependencyStereotype.text", "relationDependency"},
    {"RelationUsageType.text", "リレーション使用方法"},
    {"RelationUsageStereotype.text", "relationUsage"},
    {"JoinObjectType.text", "結合オブジェクト"},
    {"JoinObjectStereotype.text", "joinObject"},
    {"JoinObjectLinkLeftStereotype.text", "leftLink"},
    {"JoinObjectLinkRightStereotype.text", "rightLink"},
 
    {"NonDeclarativeViewLogWarning", "データベース・モデラーが非宣言ビューを表示しています"},
    {"CannotLoadIconLogWarning", "データベース・モデラーでURLが{0}のアイコンをロードできません"},
    {"ColumnHasNoDatatype", "列{0}にデータ型がありません"},

    {"TableColumnName.text", "列名"},
    {"TableColumnType.text", "列タイプ"},
    {"TableColumnFull.text", "列"},

    {"TableConstraintName.text", "制約名"},
    {"TableConstraintDefinition.text", "制約の定義"},
    {"TableConstraintFull.text", "制約"},

    {"TableIndexName.text", "索引名"},
    {"TableIndexColumns.text", "索引列"},
    {"TableIndexFull.text", "索引"},

    {"SelectObjects.text", "オブジェクトの選択"},
    {"FromObjects.text", "FROMオブジェクト"},

    {"ExpressionHeader.text", "式"},
    {"AliasHeader.text", "別名"},

    {"SequencePropertyHeader.text", "プロパティ"},
    {"SequenceValueHeader.text", "値"},
    {"SequencePropertiesHeader.text", "プロパティ"}
  };
  
  /**
   * Each key constant below must equal the first element of exactly one row in contents.
   */
  public static final String NAME_TEXT = "Name.text";
  public static final String PRIMARY_TEXT = "Primary.text";
  public static final String UNIQUE_TEXT = "Unique.text";
  /**
   * This key and FOREIGNKEYTYPE_TEXT are separate keys, although both currently map to the same
   * Japanese text.
   */
  public static final String FOREIGNKEY_TEXT = "ForeignKey.text";
  public static final String CHECK_TEXT = "Check.text";
  public static final String JOIN_TEXT = "Join.text";
  public static final String INCREMENT_TEXT = "Increment.text";
  public static final String STARTWITH_TEXT = "StartWith.text";
  public static final String MINVALUE_TEXT = "MinValue.text";
  public static final String MAXVALUE_TEXT = "MaxValue.text";

  public static final String ERRORDIALOGTITLE_TEXT = "ErrorDialogTitle.text";

  /**
   * The stereotype keys in this group map to ASCII identifiers such as fk and joinObject rather
   * than Japanese text, while the matching type keys map to translated labels.
   */
  public static final String FOREIGNKEYTYPE_TEXT = "ForeignKeyType.text";
  public static final String FOREIGNKEYSTEREOTYPE_TEXT = "ForeignKeyStereotype.text";
  public static final String RELATIONDEPENDENCYTYPE_TEXT = "RelationDependencyType.text";
  public static final String RELATIONDEPENDENCYSTEREOTYPE_TEXT = "RelationDependencyStereotype.text";
  public static final String RELATIONUSAGETYPE_TEXT = "RelationUsageType.text";
  public static final String RELATIONUSAGESTEREOTYPE_TEXT = "RelationUsageStereotype.text";
  public static final String JOINOBJECTTYPE_TEXT = "JoinObjectType.text";
  public static final String JOINOBJECTSTEREOTYPE_TEXT = "JoinObjectStereotype.text";
  public static final String JOINOBJECTLINKLEFTSTEREOTYPE_TEXT = "JoinObjectLinkLeftStereotype.text";
  public static final String JOINOBJECTLINKRIGHTSTEREOTYPE_TEXT = "JoinObjectLinkRightStereotype.text";
  
  /**
   * Unlike the other keys, these three have no .text suffix. CANNOTLOADICONLOGWARNING and
   * COLUMNHASNODATATYPE have a {0} placeholder in their text, so the caller must fill in one
   * argument when formatting them.
   */
  public static final String NONDECLARATIVEVIEWLOGWARNING = "NonDeclarativeViewLogWarning";
  public static final String CANNOTLOADICONLOGWARNING = "CannotLoadIconLogWarning";
  public static final String COLUMNHASNODATATYPE = "ColumnHasNoDatatype";

  public static final String TABLECOLUMNNAME_TEXT = "TableColumnName.text";
  public static final String TABLECOLUMNTYPE_TEXT = "TableColumnType.text";
  public static final String TABLECOLUMNFULL_TEXT = "TableColumnFull.text";
  
  public static final String TABLECONSTRAINTNAME_TEXT = "TableConstraintName.text";
  public static final String TABLECONSTRAINTDEFINITION_TEXT = "TableConstraintDefinition.text";
  public static final String TABLECONSTRAINTFULL_TEXT = "TableConstraintFull.text";
  
  public static final String TABLEINDEXNAME_TEXT = "TableIndexName.text";
  public static final String TABLEINDEXCOLUMNS_TEXT = "TableIndexColumns.text";
  public static final String TABLEINDEXFULL_TEXT = "TableIndexFull.text";
  
  public static final String SELECTOBJECTS_TEXT = "SelectObjects.text";
  public static final String FROMOBJECTS_TEXT = "FromObjects.text";
  
  public static final String EXPRESSIONHEADER_TEXT = "ExpressionHeader.text";
  public static final String ALIASHEADER_TEXT = "AliasHeader.text";
  
  /**
   * The two header keys SEQUENCEPROPERTYHEADER_TEXT and SEQUENCEPROPERTIESHEADER_TEXT are
   * distinct, although both resolve to the same text in this bundle.
   */
  public static final String SEQUENCEPROPERTYHEADER_TEXT = "SequencePropertyHeader.text";
  public static final String SEQUENCEVALUEHEADER_TEXT = "SequenceValueHeader.text";
  public static final String SEQUENCEPROPERTIESHEADER_TEXT = "SequencePropertiesHeader.text";
}
