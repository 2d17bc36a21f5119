// Plain stand-in for the diagram framework: an open diagram's context, with its IDE context and
// its extensions (reference factory and manager, mediation manager, graphic bridge, undo manager,
// graphic grouper, the diagram's manager), kept on the diagram's top graphic.
package oracle.modeler.config;

import java.util.HashMap;
import java.util.Map;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGrapher;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.DiagramView;
import oracle.ide.Context;

public class ModelerContext {
  public static final String CONTEXT_PROPERTY = "modeler.context";
  private final Context m_ideContext;
  private final Map<Class<?>, Object> m_extensions = new HashMap<>();

  public ModelerContext(Context ideContext, IlvGrapher grapher) {
    m_ideContext = ideContext;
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

  public static ModelerContext getContext(DiagramView view) {
    return getContext(view.getManager());
  }

  public static ModelerContext getContext(DiagramContext context) {
    return getContext(context.getView());
  }

  public Context getIdeContext() {
    return m_ideContext;
  }

  public <T> T getExtension(Class<T> type) {
    return type.cast(m_extensions.get(type));
  }

  public void putExtension(Class<?> type, Object extension) {
    m_extensions.put(type, extension);
  }
}
