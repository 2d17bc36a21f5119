/*
 * Combines the join-object display page and a ColorFontOptions page, in that array order, into one
 * TabbedContentHandler under the caller's name.
 */
package oracle.jdeveloper.dbmodeler.preference.ui;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

public class JoinObjectOptions extends TabbedContentHandler {

  public JoinObjectOptions( String name ) {
    super( name, new PanelContentHandler[] {
        new JoinObjectDisplayOptions(),
        new ColorFontOptions()     
    });
  }
  
}
