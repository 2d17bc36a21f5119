// Working replacement of the host's offline database: the settings stored with an offline
// database: its ID and, once objects were re-created, the map from their old IDs to the new ones.
package oracle.jdeveloper.offlinedb;

import oracle.jdeveloper.offlinedb.model.IDMigrationMap;

public class OfflineDBSettings {
  private final String m_id;
  private IDMigrationMap m_migrationMap;

  OfflineDBSettings(String id) {
    m_id = id;
  }

  public String getID() {
    return m_id;
  }

  public IDMigrationMap getMigrationMap() {
    return m_migrationMap;
  }

  public void setMigrationMap(IDMigrationMap map) {
    m_migrationMap = map;
  }
}
