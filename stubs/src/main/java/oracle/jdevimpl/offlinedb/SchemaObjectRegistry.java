// Working replacement of the host's offline databases: the types of schema object an offline
// database holds, each with its display name ("Materialized View").
package oracle.jdevimpl.offlinedb;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import oracle.javatools.db.Sequence;
import oracle.javatools.db.Synonym;
import oracle.javatools.db.Table;
import oracle.javatools.db.View;
import oracle.javatools.db.ora.MaterializedView;

public class SchemaObjectRegistry {
  private static final SchemaObjectRegistry s_instance = new SchemaObjectRegistry();
  private final Map<String, RegistryEntry> m_entries = new HashMap<>();

  private SchemaObjectRegistry() {
    for (String type : new String[] { Table.TYPE, View.TYPE, MaterializedView.TYPE, Sequence.TYPE, Synonym.TYPE }) {
      m_entries.put(type, new RegistryEntry(type));
    }
  }

  public static SchemaObjectRegistry getInstance() {
    return s_instance;
  }

  /** The entry of a schema object type, or null for any other type. */
  public RegistryEntry getEntry(String type) {
    return m_entries.get(type);
  }

  public static class RegistryEntry {
    private final String m_name;

    RegistryEntry(String type) {
      m_name = Arrays.stream(type.split(" ")).map(w -> w.charAt(0) + w.substring(1).toLowerCase()).collect(Collectors.joining(" "));
    }

    public String getName() {
      return m_name;
    }
  }
}
