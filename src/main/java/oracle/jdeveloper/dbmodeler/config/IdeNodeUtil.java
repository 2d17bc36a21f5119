package oracle.jdeveloper.dbmodeler.config;

import ilog.views.IlvGraphic;

import java.net.URL;
import java.util.logging.Level;

import oracle.ide.Context;
import oracle.ide.db.DBURLFactory;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;
import oracle.jdeveloper.dbmodeler.DBModelerLog;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;

/**
 * Provides utility methods to adapt Ide (application) API calls.
 */
public final class IdeNodeUtil {

    /**
     * Static helpers only. Not instantiable.
     */
    private IdeNodeUtil() { }
    
    /** 
     * Finds Ide (application) {@link Element elements} represented by the given
     * Modeler (diagram) element (an IlvGraphic). If no such elements exist, <code>null</code> is retuned.
     * This method calls the {@link #getRepresentedURLs} method to locate URLs of represented elements and
     * converts them into Ide <code>Element</code>s using the {@link NodeFactory#findOrCreate} method. 
     * @see #getRepresentedURLs
     */
    public static Element[] getRepresentedElements( Context context, IlvGraphic graphic ) {
        // getRepresentedURLs returns null or exactly one URL, so this array has at most one
        // element.
        URL[] urls = getRepresentedURLs( context, graphic );
        if (urls != null) {
            Element[] elements = new Element[urls.length];
            try {
                int counter = 0;
                // If findOrCreate throws, the exception is printed and null is returned.
                for (URL url : urls) {
                    elements[counter++] = NodeFactory.findOrCreate(url);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return elements;
        }
        return null;
    }    
    
    /**
     * Finds URL of the Ide (application) elements that represent the given
     * Modeler (diagram) element. If no such elements exist, <code>null</code> is returned.
     */
    public static URL[] getRepresentedURLs( Context context, IlvGraphic graphic ) {
        URL url = null;
        // Any exception during lookup is logged and treated as no represented element, so the
        // method returns null.
        try {
            DBObjectProvider prv = ProviderUtil.getProvider( context, graphic );
            DBObject obj = DBModelerUtil.getObjectFromGraphic( context, graphic );
            if (obj != null) {
                // Offline providers look the URL up in their node cache by object ID. Online, only
                // SchemaObjects get a URL, and other objects yield null.
                if (ProviderUtil.isOffline(prv)) {
                    url = ((OfflineDBObjectProvider)prv).getNodeCache().findURL(obj.getID());
                } else if (obj instanceof SchemaObject) {
                    url = DBURLFactory.getURL(prv, (SchemaObject)obj);
                }
            }
        } catch (Exception e) {
            DBModelerLog.getLogger().log(Level.WARNING, e.getMessage(), e);
        }
        // Never returns an empty array: the result is either null or a single URL.
        if (url == null) {
            return null;
        } else {
            return new URL[] { url };
        }
    }
    
}
