/*
 * Holds the English dialog text for creating foreign keys, join-object and replace confirmations,
 * and adding database objects to a diagram, and gives callers static lookups over it. getBundle
 * loads the bundle that matches the locale on its first call and keeps it in a static field. get
 * and res read a string by key from that bundle, and format passes the string to MessageFormat.
 * The key constants name each entry of the contents table, so callers can pass a constant instead
 * of a literal key.
 */
package oracle.jdeveloper.dbmodeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Base class of its bundle family: ResourceBundle falls back to it when no locale-specific class
 * matches, and makes it the parent of DialogResources_ja, so a key missing there still resolves
 * here.
 */
public class DialogResources extends ListResourceBundle
{
  /**
   * Cached bundle shared by every caller; it stays null until the first getBundle call.
   */
  private static ResourceBundle instance;

  public DialogResources()
  {
  }

  public static final ResourceBundle getBundle()
  {
    // The base name is resolved against the JVM default locale current at the first call, so a
    // Japanese default yields DialogResources_ja. Once cached, later changes to the default locale
    // no longer change what is returned.
    if (instance == null)
      instance = ResourceBundle.getBundle("oracle.jdeveloper.dbmodeler.res.DialogResources");

    return instance;
  }

  /**
   * Throws MissingResourceException when the key is found neither in the chosen bundle nor in its
   * parents.
   */
  public static String get(String key)
  {
    return getBundle().getString(key);
  }

  /**
   * Returns the same result as get.
   */
  public static String res(String key)
  {
    return get(key);
  }

  /**
   * The stored string is the pattern and arguments fill its numbered slots, so ColumnHeaderThis
   * with "EMP" gives "Column in EMP". A key without placeholders comes back unchanged.
   */
  public static String format(String key, Object... arguments)
  {
    return MessageFormat.format( get(key), arguments);
  }

  /**
   * ListResourceBundle reads this table to build its key map the first time a key is looked up;
   * the static array itself is returned.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Key/value pairs in which each key is a String and each value a non-null String. Mnemonic
   * entries hold a single letter, and {0} slots are filled through format.
   */
  static final Object[][] contents = {{"ForeignKeyCreatePanel.Title.text",
      "Create Foreign Key"}, {"ForeignKeyCreatePanel.NameLabel.text",
      "Foreign Key Name:"}, {"ForeignKeyCreatePanel.NameLabel.mnemonic", "F"},
      {"ForeignKeyCreatePanel.AssocLabel.text", "Foreign Key Associations:"},
      {"ForeignKeyCreatePanel.AssocLabel.mnemonic", "A"},
      {"ForeignKeyCreatePanel.NotNullLabel.text", "Set new columns to Not Null"},
      {"ForeignKeyCreatePanel.NotNullLabel.mnemonic", "N"},
      {"ForeignKeyCreatePanel.ColumnHeaderJoin.text",
      "Primary Key Column in {0}"},
      {"ForeignKeyCreatePanel.ColumnHeaderThis.text", "Column in {0}"},
      {"ForeignKeyMessage.Title.text", "No Primary Key In Reference Table"},
      {"ForeignKeyMessage.Message.text",
      "The reference table that you have chosen for your foreign key has no primary key. If you continue, a default primary key will be created for you. Do you want to continue?"},
      {"JoinObjectMessage.Title.text", "Join Objects Not Displayable In This View"},
      {"JoinObjectMessage.Message.text",
      "It is not possible to create join objects in a view for which join objects are not displayable. Make join objects displayable in this view?"},
      {"ConfirmReplace.Title.text", "Confirm Replace"},
      {"ConfirmReplace.Message.text",
      "One or more of the database objects that you have decided to drop onto the diagram already exists in an offline database in your project. Proceeding with the drop will replace the existing offline object and lose any changes. Do you want to continue?"},
      {"DatabaseObjects.Title.text", "Database Objects"},
      {"AddToDiagram.Database.text", "Database"},
      {"AddToDiagram.Offline.text", "Offline Sources"},
      {"AddToDiagram.Online.text", "Online Sources"},
      {"AddToDiagram.OnlineObjects.text", "Database Connections"}};

  /**
   * The constants repeat the contents keys letter for letter; a mismatch only shows up as a
   * MissingResourceException at lookup.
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
