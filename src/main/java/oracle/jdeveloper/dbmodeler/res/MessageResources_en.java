package oracle.jdeveloper.dbmodeler.res;

/** English variant of the message resource bundle
 *
 */
public class MessageResources_en extends MessageResources
{
}
