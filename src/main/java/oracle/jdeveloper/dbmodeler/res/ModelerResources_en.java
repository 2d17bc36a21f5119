package oracle.jdeveloper.dbmodeler.res;

/** English variant of the modeler resource bundle
 *
 */
public class ModelerResources_en extends ModelerResources
{
}
