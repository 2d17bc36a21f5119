// Plain stand-in for the diagram framework: an open diagram's context, with its IDE context and
// its extensions (reference factory and manager, mediation manager, undo manager, ...), kept on
// the diagram's top graphic.
package oracle.modeler.config;

import java.util.HashMap;
import java.util.Map;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGrapher;

import oracle.ide.Context;

public class ModelerContext {
  public static final String CONTEXT_PROPERTY = "modeler.context";
  private final Context m_ideContext;
  private final IlvGrapher m_grapher;
  private final Map<Class<?>, Object> m_extensions = new HashMap<>();

  public ModelerContext(Context ideContext, IlvGrapher grapher) {
    m_ideContext = ideContext;
    m_grapher = grapher;
    grapher.setProperty(CONTEXT_PROPERTY, this);
  }

  /** The context of the diagram that holds the graphic. */
  public static ModelerContext getContext(IlvGraphic graphic) {
    IlvGraphic top = graphic;
    for (IlvGraphicBag bag = graphic.getGraphicBag(); bag instanceof IlvGraphic; bag = bag.getGraphicBag()) {
      top = (IlvGraphic) bag;
    }
    return (ModelerContext) top.getProperty(CONTEXT_PROPERTY);
  }

  public Context getIdeContext() {
    return m_ideContext;
  }

  /** The diagram's top graphic. */
  public IlvGrapher getGrapher() {
    return m_grapher;
  }

  public Object getExtension(Class<?> type) {
    return m_extensions.get(type);
  }

  public void putExtension(Class<?> type, Object extension) {
    m_extensions.put(type, extension);
  }
}
