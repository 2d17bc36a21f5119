/*
 * Wires database support into the modeler. initConfig registers the DB element reference creator,
 * the context menu listener and a diagram extension that supplies preferences. For each diagram,
 * install(DiagramContext) adds drop handlers for online and offline database elements to the
 * diagram's modular drop handler. For each modeler context, install creates a database event
 * bridge and stores it as an extension. deinstall looks that bridge up again to stop its
 * observation and clear it, so deinstall only has an effect after install.
 */
package oracle.jdeveloper.dbmodeler.config;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.dragdrop.DiagramDropPlugin;
import oracle.diagram.framework.dragdrop.handler.ModularDropHandler;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.datatransfer.TransferableContext;
import oracle.jdeveloper.dbmodeler.dnd.diagram.OfflineDropHandler;
import oracle.jdeveloper.dbmodeler.dnd.diagram.OnlineDropHandler;
import oracle.jdeveloper.dbmodeler.event.DatabaseEventBridge;
import oracle.jdeveloper.dbmodeler.id.DBElementReferenceCreator;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.modeler.config.DiagramExtension;
import oracle.modeler.config.ExtensionCombiner;
import oracle.modeler.config.ModelerComponent;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReferenceFactory;

public class DatabaseModelerComponent extends ModelerComponent {
    public DatabaseModelerComponent() {
        super();

    }

    /**
     * Requires an ElementReferenceFactory extension to be present already, since the result is
     * used without a null check.
     */
    protected void initConfig() {
        DBElementReferenceCreator creator = new DBElementReferenceCreator();
        // Registers the creator under the "DB" key of the shared reference factory, so that kind
        // of reference is created by it.
        getExtension(ElementReferenceFactory.class).registerCreator("DB", creator);
        
        //register menulistener and diagram config extension
        putExtension(ContextMenuListener.class, new DatabaseModelerMenuListener());
        putExtension(DiagramExtension.class, new DBDiagramExtension());
    }

    //register the drop handlers for online and offline database elements on the diagram
    public void install(DiagramContext context) {
        DiagramDropPlugin dp = context.getPlugin(DiagramDropPlugin.class);
        // Assumes that the drop handler for the transferable context flavor is a
        // ModularDropHandler; the cast fails at run time if it is not.
        ModularDropHandler mdh = (ModularDropHandler)(Object)dp.getDropHandler(TransferableContext.contextFlavor);
        mdh.registerSubHandler(new OnlineDropHandler());
        mdh.registerSubHandler(new OfflineDropHandler());
        // Both sub handlers are registered before the superclass install runs.
        super.install(context);
    }

    public void install(ModelerContext context) {
        DatabaseEventBridge eb = new DatabaseEventBridge();
        // The bridge is initialized before it is published, so anything that fetches it from the
        // context finds it ready.
        eb.init(context);
        context.putExtension(DatabaseEventBridge.class, eb);
    }

    public void deinstall(ModelerContext context) {
        DatabaseEventBridge bridge =
            context.getExtension(DatabaseEventBridge.class);
        if (bridge != null) {
            bridge.unobserveAll();
            context.putExtension(DatabaseEventBridge.class, null);
        }
    }

    /**
     * DiagramExtension implementation for this class
     */
    private static class DBDiagramExtension implements DiagramExtension {
        public Set<ExtensionCombiner<?>> getCombiners() {
            return new HashSet<ExtensionCombiner<?>>();
        }

        public Map<Class<?>, Object> getExtensions(ModelerConfig diagramConfig) {
            // Passes no preference types, only the database diagram's non-core preferences under
            // the "db-diagram" key.
            DefaultPreferencesProvider provider =
                new DefaultPreferencesProvider("db-diagram",
                                               DatabaseModelerPreferences.getDBDiagramNonCorePreferences(),
                                               new PreferenceType[0]);
            Map<Class<?>, Object> extensions = new HashMap<Class<?>, Object>();
            extensions.put(PreferencesProvider.class, provider);

            return extensions;
        }
    }
}
