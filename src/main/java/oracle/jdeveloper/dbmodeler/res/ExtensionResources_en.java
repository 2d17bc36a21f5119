package oracle.jdeveloper.dbmodeler.res;

/** The English resource bundle for Database Modeler.

 */
public class ExtensionResources_en extends ExtensionResources
{

    /**
     * Adds no entries of its own. English locales resolve to this class and read the inherited
     * contents.
     */
    public ExtensionResources_en()
    {
        super();
    }
}
