// Plain stand-in for the diagram framework: the diagram framework's part of a view, which gives
// the diagram's extensions.
package oracle.modeler.config;

import ilog.views.IlvManagerView;

public class ModelerPlugin {
  private final ModelerContext m_context;

  private ModelerPlugin(ModelerContext context) {
    m_context = context;
  }

  public static ModelerPlugin getPlugin(IlvManagerView view) {
    return new ModelerPlugin(ModelerContext.getContext(view.getManager()));
  }

  public <T> T getExtension(Class<T> type) {
    return m_context.getExtension(type);
  }
}
