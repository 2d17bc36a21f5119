/*
 * Places the view display options panel and the shared color and font panel as tabs under a title
 * the caller supplies.
 */
package oracle.jdeveloper.dbmodeler.preference.ui;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

public class ViewOptions extends TabbedContentHandler {

    public ViewOptions(String title) {
        super(title, new PanelContentHandler[]{new ViewDisplayOptions(), new ColorFontOptions()});
    }

}
