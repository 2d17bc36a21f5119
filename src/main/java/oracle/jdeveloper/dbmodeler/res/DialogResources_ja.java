/*
 * Japanese text for the same dialog keys as DialogResources, served when ResourceBundle resolves
 * that base name for a Japanese locale. It holds only the table and key constants. Lookups still
 * go through DialogResources.getBundle, get and format, which return these strings once the
 * default locale selects this bundle. DialogResources serves as parent for any key absent here.
 */
package oracle.jdeveloper.dbmodeler.res;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle directly rather than DialogResources, so it has no static helpers.
 * Falling back to English comes only from the parent link that getBundle sets, not from
 * inheritance.
 */
public class DialogResources_ja extends ListResourceBundle
{
  public DialogResources_ja()
  {
  }

  /**
   * Returns the shared static table, which ListResourceBundle turns into its lookup map the first
   * time a key is read.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys must match DialogResources exactly, or lookups silently fall back to the English parent.
   * Mnemonics stay the Latin letters F, A and N, and placeholders move to where Japanese word
   * order needs them; for example, format of ColumnHeaderJoin with "EMP" gives "EMPの主キー列".
   */
  static final Object[][] contents = {{"ForeignKeyCreatePanel.Title.text",
      "外部キーの作成"}, {"ForeignKeyCreatePanel.NameLabel.text",
      "外部キー名:"}, {"ForeignKeyCreatePanel.NameLabel.mnemonic", "F"},
      {"ForeignKeyCreatePanel.AssocLabel.text", "外部キー・アソシエーション:"},
      {"ForeignKeyCreatePanel.AssocLabel.mnemonic", "A"},
      {"ForeignKeyCreatePanel.NotNullLabel.text", "新規列をNull以外に設定します"},
      {"ForeignKeyCreatePanel.NotNullLabel.mnemonic", "N"},
      {"ForeignKeyCreatePanel.ColumnHeaderJoin.text",
      "{0}の主キー列"},
      {"ForeignKeyCreatePanel.ColumnHeaderThis.text", "{0}の列"},
      {"ForeignKeyMessage.Title.text", "参照表に主キーがありません"},
      {"ForeignKeyMessage.Message.text",
      "外部キーを選択した参照表には主キーがありません。続行する場合は、デフォルトの主キーが作成されます。続行しますか。"},
      {"JoinObjectMessage.Title.text", "結合オブジェクトはこのビューで表示できません"},
      {"JoinObjectMessage.Message.text",
      "結合オブジェクトを表示できないビューでは結合オブジェクトを作成できません。結合オブジェクトをこのビューで表示できるようにしますか。"},
      {"ConfirmReplace.Title.text", "置換の確認"},
      {"ConfirmReplace.Message.text",
      "ダイアグラムにドロップすることを決定した1つ以上のデータベース・オブジェクトが、すでにプロジェクトのオフライン・データベースに存在します。ドロップを続行すると、既存のオフライン・オブジェクトが置換され、変更内容が失われます。続行しますか。"},
      {"DatabaseObjects.Title.text", "データベース・オブジェクト"},
      {"AddToDiagram.Database.text", "データベース"},
      {"AddToDiagram.Offline.text", "オフライン・ソース"},
      {"AddToDiagram.Online.text", "オンライン・ソース"},
      {"AddToDiagram.OnlineObjects.text", "データベース接続"}};

  /**
   * These key strings are identical to the DialogResources constants, so callers can use either
   * set.
   */
  public static final String FOREIGNKEYCREATEPANEL_TITLE_TEXT =
    "ForeignKeyCreatePanel.Title.text";
  public static final String FOREIGNKEYCREATEPANEL_NAMELABEL_TEXT =
    "ForeignKeyCreatePanel.NameLabel.text";
  public static final String FOREIGNKEYCREATEPANEL_NAMELABEL_MNEMONIC =
    "ForeignKeyCreatePanel.NameLabel.mnemonic";
  public static final String FOREIGNKEYCREATEPANEL_ASSOCLABEL_TEXT =
    "ForeignKeyCreatePanel.AssocLabel.text";
  public static final String FOREIGNKEYCREATEPANEL_ASSOCLABEL_MNEMONIC =
    "ForeignKeyCreatePanel.AssocLabel.mnemonic";
  public static final String FOREIGNKEYCREATEPANEL_NOTNULLLABEL_TEXT =
    "ForeignKeyCreatePanel.NotNullLabel.text";
  public static final String FOREIGNKEYCREATEPANEL_NOTNULLLABEL_MNEMONIC =
    "ForeignKeyCreatePanel.NotNullLabel.mnemonic";
  public static final String FOREIGNKEYCREATEPANEL_COLUMNHEADERJOIN_TEXT =
    "ForeignKeyCreatePanel.ColumnHeaderJoin.text";
  public static final String FOREIGNKEYCREATEPANEL_COLUMNHEADERTHIS_TEXT =
    "ForeignKeyCreatePanel.ColumnHeaderThis.text";
  public static final String FOREIGNKEYMESSAGE_TITLE_TEXT =
    "ForeignKeyMessage.Title.text";
  public static final String FOREIGNKEYMESSAGE_MESSAGE_TEXT =
    "ForeignKeyMessage.Message.text";
  public static final String JOINOBJECTMESSAGE_TITLE_TEXT =
    "JoinObjectMessage.Title.text";
  public static final String JOINOBJECTMESSAGE_MESSAGE_TEXT =
    "JoinObjectMessage.Message.text";
  public static final String CONFIRMREPLACE_TITLE_TEXT =
    "ConfirmReplace.Title.text";
  public static final String CONFIRMREPLACE_MESSAGE_TEXT =
    "ConfirmReplace.Message.text";
  public static final String DATABASEOBJECTS_TITLE_TEXT =
    "DatabaseObjects.Title.text";
  public static final String ADDTODIAGRAM_DATABASE_TEXT =
    "AddToDiagram.Database.text";
  public static final String ADDTODIAGRAM_OFFLINE_TEXT =
    "AddToDiagram.Offline.text";
  public static final String ADDTODIAGRAM_ONLINE_TEXT =
    "AddToDiagram.Online.text";
  public static final String ADDTODIAGRAM_ONLINEOBJECTS_TEXT =
    "AddToDiagram.OnlineObjects.text";

}
