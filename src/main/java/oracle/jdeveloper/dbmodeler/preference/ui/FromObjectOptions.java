/*
 * Combines the from-object display page and a ColorFontOptions page, in that array order, into one
 * TabbedContentHandler under the caller's name.
 */
package oracle.jdeveloper.dbmodeler.preference.ui;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

public class FromObjectOptions extends TabbedContentHandler {

  public FromObjectOptions( String name ) {
    super( name, new PanelContentHandler[] {
        new FromObjectDisplayOptions(),
        new ColorFontOptions()     
    });
  }

}
