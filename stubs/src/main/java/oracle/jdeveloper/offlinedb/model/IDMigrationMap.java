// Working replacement of the host's offline database: old object IDs mapped to new ones.
package oracle.jdeveloper.offlinedb.model;

import java.util.HashMap;
import java.util.Map;

import oracle.jdeveloper.offlinedb.OfflineDBSettings;

public class IDMigrationMap {
  private final Map<String, String> m_ids = new HashMap<>();

  public static boolean hasIDMigrationMap(OfflineDBSettings settings) {
    return settings.getMigrationMap() != null;
  }

  /** The settings' map, made when there is none. */
  public static IDMigrationMap getIDMigrationMap(OfflineDBSettings settings) {
    if (settings.getMigrationMap() == null) {
      settings.setMigrationMap(new IDMigrationMap());
    }
    return settings.getMigrationMap();
  }

  public String get(String oldID) {
    return m_ids.get(oldID);
  }

  public void put(String oldID, String newID) {
    m_ids.put(oldID, newID);
  }
}
