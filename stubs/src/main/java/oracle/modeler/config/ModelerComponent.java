// Plain stand-in for the diagram framework: a diagram type's component, installed in each diagram
// of the type: its extensions (an element reference factory to which it adds its creators, ...)
// and what it installs in the diagram's contexts.
package oracle.modeler.config;

import java.util.HashMap;
import java.util.Map;

import oracle.diagram.core.context.DiagramContext;
import oracle.modeler.ref.ElementReferenceFactory;

public abstract class ModelerComponent {
  private final Map<Class<?>, Object> m_extensions = new HashMap<>();

  protected ModelerComponent() {
    m_extensions.put(ElementReferenceFactory.class, new ElementReferenceFactory());
  }

  protected void initConfig() {
  }

  /** Runs initConfig(); the host calls it once, when the diagram type is loaded. */
  public void init() {
    initConfig();
  }

  public <T> T getExtension(Class<T> type) {
    return type.cast(m_extensions.get(type));
  }

  public void putExtension(Class<?> type, Object extension) {
    m_extensions.put(type, extension);
  }

  public void install(DiagramContext context) {
  }

  public void install(ModelerContext context) {
  }

  public void deinstall(ModelerContext context) {
  }
}
