// Plain stand-in for the IDE: reads each META-INF/extension.xml on the class path once, as the IDE
// does at start, creating each add-in and calling initialize().
package oracle.ideimpl;

import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.ide.Addin;

public class ExtensionLoader {
  private static List<Document> s_extensions;

  /** The extensions read, reading them on the first call. */
  public static synchronized List<Document> load() {
    if (s_extensions == null) {
      s_extensions = new ArrayList<>();
      try {
        Enumeration<URL> urls = ExtensionLoader.class.getClassLoader().getResources("META-INF/extension.xml");
        while (urls.hasMoreElements()) {
          Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(urls.nextElement().openStream());
          s_extensions.add(doc);
          NodeList addins = doc.getElementsByTagName("addin");
          for (int i = 0; i < addins.getLength(); i++) {
            ((Addin) newInstance(((Element) addins.item(i)).getAttribute("class"))).initialize();
          }
        }
      } catch (Exception e) {
        throw new IllegalStateException("Cannot load the extensions", e);
      }
    }
    return s_extensions;
  }

  static Object newInstance(String className) throws ReflectiveOperationException {
    return Class.forName(className).getDeclaredConstructor().newInstance();
  }
}
