/*
 * Groups two preference panels, join link display settings and shared color and font settings,
 * under one tabbed handler identified by the given name.
 */
package oracle.jdeveloper.dbmodeler.preference.ui;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

public class JoinLinkOptions extends TabbedContentHandler {

  public JoinLinkOptions( String name ) {
    super( name, new PanelContentHandler[] {
        new JoinLinkDisplayOptions(),
        new ColorFontOptions()     
    });
  }
  
}
