/*
 * Japanese text for the ExplorerResources keys, returned by ExplorerResources.getBundle under a
 * Japanese default locale. ExplorerResources is its parent for any missing key, and it has no
 * static lookup helpers of its own.
 */
package oracle.jdeveloper.dbmodeler.res;

import java.util.ListResourceBundle;

public class ExplorerResources_ja extends ListResourceBundle
{
  public ExplorerResources_ja()
  {
  }

  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Here {0} and {1} keep their roles while the word order changes; for example, format with "A"
   * and "B" gives "AはBを特化します".
   */
  static final Object[][] contents = {{"RelationDependencyItem.text",
      "{0}は{1}を特化します"}, {"RelationUsage.CreateSelectObject.presentablename",
      "SELECTオブジェクトの作成"}, {"Table.CreateColumn.presentablename",
      "列の作成"}, {"View.CreateSelectObject.presentablename",
      "SELECTオブジェクトの作成"}, {"View.CreateFromObject.presentablename",
      "FROMオブジェクトの作成"}};

  public static final String RELATIONDEPENDENCYITEM_TEXT =
    "RelationDependencyItem.text";
  public static final String RELATIONUSAGE_CREATESELECTOBJECT_PRESENTABLENAME =
    "RelationUsage.CreateSelectObject.presentablename";
  public static final String TABLE_CREATECOLUMN_PRESENTABLENAME =
    "Table.CreateColumn.presentablename";
  public static final String VIEW_CREATESELECTOBJECT_PRESENTABLENAME =
    "View.CreateSelectObject.presentablename";
  public static final String VIEW_CREATEFROMOBJECT_PRESENTABLENAME =
    "View.CreateFromObject.presentablename";

}
