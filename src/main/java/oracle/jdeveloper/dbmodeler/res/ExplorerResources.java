/*
 * Holds English text for explorer entries and for create actions on tables, views and relation
 * usages. It offers the same cached static lookup as DialogResources: getBundle resolves the
 * bundle once, get and res read a key, and format fills the placeholders.
 */
package oracle.jdeveloper.dbmodeler.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class ExplorerResources extends ListResourceBundle
{
  private static ResourceBundle instance;

  public ExplorerResources()
  {
  }

  /**
   * Resolved from the default locale current at the first call and reused afterwards.
   */
  public static final ResourceBundle getBundle()
  {
    if (instance == null)
      instance =
          ResourceBundle.getBundle("oracle.jdeveloper.dbmodeler.res.ExplorerResources");

    return instance;
  }

  public static String get(String key)
  {
    return getBundle().getString(key);
  }

  public static String res(String key)
  {
    return get(key);
  }

  /**
   * Fills {0} and {1} in order, so RelationDependencyItem.text with "A" and "B" gives "A
   * specializes B".
   */
  public static String format(String key, Object... arguments)
  {
    return MessageFormat.format( get(key), arguments);
  }

  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {{"RelationDependencyItem.text",
      "{0} specializes {1}"}, {"RelationUsage.CreateSelectObject.presentablename",
      "Create Select Object"}, {"Table.CreateColumn.presentablename",
      "Create Column"}, {"View.CreateSelectObject.presentablename",
      "Create Select Object"}, {"View.CreateFromObject.presentablename",
      "Create From Object"}};

  /**
   * These constants mirror the contents keys; looking up a key absent from the table throws
   * MissingResourceException.
   */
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
