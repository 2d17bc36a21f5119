// Plain stand-in for the IDE: the IDE's node of each document URL, made once.
package oracle.ide.model;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class NodeFactory {
  private static final Map<String, Node> s_nodes = new HashMap<>();

  public static synchronized Node findOrCreate(URL url) {
    return s_nodes.computeIfAbsent(url.toExternalForm(), u -> new UrlNode(url));
  }

  /** A node of a document. */
  public static class UrlNode extends Node {
    private final URL m_url;

    UrlNode(URL url) {
      m_url = url;
    }

    public URL getURL() {
      return m_url;
    }
  }
}
