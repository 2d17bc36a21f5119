/*
 * Routes schema objects to change listeners chosen by the object's type string. init creates the
 * type map and the provider and default listeners only when they are null, so repeated calls keep
 * the first set and ignore later contexts. observe first registers the provider with the provider
 * listener and then hands the object to the listener for its type, or to the default listener.
 * unobserve uses the same lookup, and unobserveAll releases every listener. The other methods
 * dereference the fields that init fills, so init must run first.
 */
package oracle.jdeveloper.dbmodeler.event;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;
import oracle.modeler.config.ModelerContext;

public class DatabaseEventBridge {
    private DBModelerSchemaObjectListener                 m_defaultListener;
    private DBModelerProviderListener                     m_providerListener;
    private Map<String, DBModelerSchemaObjectListener>    m_map;

    public void init(ModelerContext context) {

        if (null == m_map) {
            m_map = new HashMap<String, DBModelerSchemaObjectListener>();
            m_map.put("TABLE", new DBModelerTableListener(context));
            // Views and materialized views each get a separate view-listener instance, so each
            // tracks its own observed objects.
            m_map.put("VIEW", new DBModelerViewListener<>(context));
            m_map.put("MATERIALIZED VIEW", new DBModelerViewListener<>(context));
            m_map.put("SYNONYM", new DBModelerSynonymListener(context));
            m_map.put("SEQUENCE", new DBModelerSequenceListener(context));
        }

        if (null == m_providerListener) {
            // The provider listener is given this bridge as well as the context.
            m_providerListener = new DBModelerProviderListener(context, this);
        }

        if (null == m_defaultListener) {
            m_defaultListener = new DBModelerSchemaObjectListener(context);
        }
    }
    

    public void unobserve(SchemaObject obj) {
        // A type with no entry in the map, including a null type, falls back to the default
        // listener.
        DBModelerSchemaObjectListener listener = m_map.get(obj.getType());

        if (null != listener) {
            listener.unobserve(obj);
        } else {
            m_defaultListener.unobserve(obj);
        }
    }

    public void unobserveAll() {
        Iterator<Map.Entry<String, DBModelerSchemaObjectListener>> iter = null;
        iter = m_map.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, DBModelerSchemaObjectListener> entry =
                iter.next();
            DBModelerSchemaObjectListener listener = entry.getValue();
            listener.unobserveAll();
        }

        m_providerListener.unobserveAll();
        m_defaultListener.unobserveAll();
    }


    public void observe(DBObjectProvider prv, SchemaObject obj) {
        DBModelerSchemaObjectListener listener = m_map.get(obj.getType());

        // Observe the provider
        m_providerListener.observe(prv);

        // The provider is observed before the object, whichever listener handles the object.
        if (null != listener) {
            listener.observe(prv, obj);
        } else {
            m_defaultListener.observe(prv, obj);
        }
    }
}
