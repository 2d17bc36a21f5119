/*
 * Groups five table preference handlers, including display, color and font, column, constraint and
 * index options, under one name through TabbedContentHandler, creating fresh handler instances for
 * each TableOptions.
 */
package oracle.jdeveloper.dbmodeler.preference.ui;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

public class TableOptions extends TabbedContentHandler {

  public TableOptions(String name) {
    super(name,
          new PanelContentHandler[]{
            new TableDisplayOptions(),
            new ColorFontOptions(),
            new TableColumnOptions(),
            new TableConstraintOptions(),
            new TableIndexOptions()
          });
  }
}
