/*
 * English bundle that reuses every DialogResources entry unchanged by inheritance.
 */
package oracle.jdeveloper.dbmodeler.res;

public class DialogResources_en extends DialogResources
{
  public DialogResources_en()
  {
    super();
  }
}
