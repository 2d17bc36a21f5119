// Working replacement of the host's offline database: a project's offline database, a provider
// kept in memory, found in its project by ID.
package oracle.jdeveloper.offlinedb;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.IdentifierBasedID;
import oracle.ide.net.URLFileSystem;

public class OfflineDBObjectProvider extends DBObjectProvider {
  private static final Map<Project, List<OfflineDBObjectProvider>> s_providers = new HashMap<>();
  private final String m_name;
  private final URL m_url;
  private final OfflineDBSettings m_settings;

  /** An offline database named name in the project. */
  public OfflineDBObjectProvider(Project project, String name) {
    m_name = name;
    try {
      m_url = new URL("file:/" + project.getName() + "/database/" + name + ".offlinedb");
    } catch (MalformedURLException e) {
      throw new IllegalArgumentException(e);
    }
    m_settings = new OfflineDBSettings(project.getName() + "." + name);
    s_providers.computeIfAbsent(project, p -> new ArrayList<>()).add(this);
  }

  public String getName() {
    return m_name;
  }

  public URL getURL() {
    return m_url;
  }

  public OfflineDBSettings getSettings() {
    return m_settings;
  }

  /** True for this database, or one at the same location. */
  public boolean isDependentProvider(OfflineDBObjectProvider other) {
    return URLFileSystem.equals(m_url, other.getURL());
  }

  public static Iterator<OfflineDBObjectProvider> getProviderIterator(Project project) {
    return new ArrayList<>(s_providers.getOrDefault(project, List.of())).iterator();
  }

  public static OfflineDBObjectProvider findProviderByID(Project project, String id) {
    for (OfflineDBObjectProvider provider : s_providers.getOrDefault(project, List.of())) {
      if (provider.getSettings().getID().equals(id)) {
        return provider;
      }
    }
    return null;
  }

  /** The offline database of the project that holds the object the ID stands for. */
  public static OfflineDBObjectProvider findProvider(Project project, IdentifierBasedID id) {
    for (OfflineDBObjectProvider provider : s_providers.getOrDefault(project, List.of())) {
      if (provider.findObject(id) != null) {
        return provider;
      }
    }
    return null;
  }

  /** The offline database at the location, in any project; or null. */
  public static OfflineDBObjectProvider findProvider(URL url) {
    for (List<OfflineDBObjectProvider> providers : s_providers.values()) {
      for (OfflineDBObjectProvider provider : providers) {
        if (URLFileSystem.equals(provider.getURL(), url)) {
          return provider;
        }
      }
    }
    return null;
  }

  public NodeCache getNodeCache() {
    return new NodeCache(this);
  }

  /** The project's first offline database, or null. */
  public static OfflineDBObjectProvider getDBObjectProvider(Context context) {
    Iterator<OfflineDBObjectProvider> iter = getProviderIterator(context.getProject());
    return iter.hasNext() ? iter.next() : null;
  }
}
