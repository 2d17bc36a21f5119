// Plain stand-in for the IDE: reads each META-INF/extension.xml on the class path once, as the IDE
// does at start: creates each add-in and calls initialize(), registers the preference defaults,
// and keeps the diagram types and preference pages for when they are opened.
package oracle.ideimpl;

import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.ide.Addin;
import oracle.modeler.preference.ui.PanelContentHandler;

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
          for (Element addin : elements(doc, "addin")) {
            ((Addin) newInstance(addin.getAttribute("class"))).initialize();
          }
          for (Element defaults : elements(doc, "preference-defaults")) {
            newInstance(defaults.getAttribute("class"));
          }
        }
      } catch (Exception e) {
        throw new IllegalStateException("Cannot load the extensions", e);
      }
    }
    return s_extensions;
  }

  /** The declaration of the diagram type, or null. */
  public static Element getDiagramType(String id) {
    for (Document doc : load()) {
      for (Element type : elements(doc, "diagram-type")) {
        if (type.getAttribute("id").equals(id)) {
          return type;
        }
      }
    }
    return null;
  }

  /** The text of an extension's resource key. */
  public static String getText(Element element, String key) {
    return ResourceBundle.getBundle(element.getOwnerDocument().getDocumentElement().getAttribute("bundle")).getString(key);
  }

  /** The preference page of the preference group, made as the IDE makes it, or null. */
  public static PanelContentHandler createPreferencePage(String group) throws ReflectiveOperationException {
    for (Document doc : load()) {
      for (Element page : elements(doc, "page")) {
        if (page.getAttribute("group").equals(group)) {
          return (PanelContentHandler) Class.forName(page.getAttribute("class")).getConstructor(String.class)
              .newInstance(getText(page, page.getAttribute("name-key")));
        }
      }
    }
    return null;
  }

  /** The elements of the tag under the node. */
  public static List<Element> elements(org.w3c.dom.Node node, String tag) {
    NodeList list = node instanceof Document ? ((Document) node).getElementsByTagName(tag) : ((Element) node).getElementsByTagName(tag);
    List<Element> elements = new ArrayList<>();
    for (int i = 0; i < list.getLength(); i++) {
      elements.add((Element) list.item(i));
    }
    return elements;
  }

  static Object newInstance(String className) throws ReflectiveOperationException {
    return Class.forName(className).getDeclaredConstructor().newInstance();
  }
}
