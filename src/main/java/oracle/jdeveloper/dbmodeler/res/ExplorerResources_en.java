/*
 * English bundle inheriting every ExplorerResources entry unchanged, selected for English locales.
 */
package oracle.jdeveloper.dbmodeler.res;

public class ExplorerResources_en extends ExplorerResources
{
  public ExplorerResources_en()
  {
    super();
  }
}
