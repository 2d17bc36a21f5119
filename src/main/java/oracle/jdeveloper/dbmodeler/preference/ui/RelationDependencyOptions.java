/*
 * Combines the relation-dependency display page and a ColorFontOptions page, in that array order,
 * into one TabbedContentHandler under the caller's name.
 */
package oracle.jdeveloper.dbmodeler.preference.ui;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

public class RelationDependencyOptions extends TabbedContentHandler {

  public RelationDependencyOptions( String name ) {
    super( name, new PanelContentHandler[] {
        new RelationDependencyDisplayOptions(),
        new ColorFontOptions()     
    });
  }
  
}
