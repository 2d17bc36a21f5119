/*
 * Diagram configuration for database diagrams. After the base setup, it adds a diagram extension
 * whose only contribution is a preference defaults provider under the "db-diagram" key. initConfig
 * runs the superclass setup before putting its own extension.
 */
package oracle.jdeveloper.dbmodeler.config;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.modeler.config.DiagramExtension;
import oracle.modeler.config.ExtensionCombiner;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.DefaultPreferenceDefaultsProvider;
import oracle.modeler.preference.PreferenceDefaultsProvider;

public class DBDiagramConfig extends ModelerConfig {
    /** type string for this configuration */
    public static final String TYPE = "db_diagram";

    /**
     * Constructs a new instance of this class.
     */
    public DBDiagramConfig() {
    }

    public void initConfig() {
        super.initConfig();
        putExtension(DiagramExtension.class, new DBDiagramExtension());
    }

    /**
     * DiagramExtension implementation for this class
     */
    private static class DBDiagramExtension implements DiagramExtension {
        public Set<ExtensionCombiner<?>> getCombiners() {
            // Returns a new empty set on each call, so this extension supplies no combiners for
            // merging with other extensions.
            return new HashSet<ExtensionCombiner<?>>();
        }

        public Map<Class<?>, Object> getExtensions(ModelerConfig diagramConfig) {
            DefaultPreferenceDefaultsProvider provider =
                new DefaultPreferenceDefaultsProvider("db-diagram"); //Nothing to override in preferences default for DBdiagram
            Map<Class<?>, Object> extensions = new HashMap<Class<?>, Object>();
            // The map holds one entry, keyed by the provider interface, so the modeler can look it
            // up by class.
            extensions.put(PreferenceDefaultsProvider.class, provider);

            return extensions;
        }
    }
}
