/*
 * Supplies the IDE selection for a diagram graphic by turning the diagram context into the
 * modeler's IDE context and delegating to IdeNodeUtil, which may return null.
 */
package oracle.jdeveloper.dbmodeler.config;

import ilog.views.IlvGraphic;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.framework.selection.IdeSelectablePlugin;
import oracle.ide.model.Element;
import oracle.modeler.config.ModelerContext;

public class IdeSelectablePluginNodeAdapter extends AbstractPlugin implements IdeSelectablePlugin {

	public Element[] getIdeSelection(DiagramContext context, IlvGraphic g) {
		return IdeNodeUtil.getRepresentedElements(ModelerContext.getContext(context).getIdeContext(), g);
	}

}
