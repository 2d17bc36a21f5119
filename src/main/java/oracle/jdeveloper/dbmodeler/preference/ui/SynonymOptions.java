/*
 * Groups the synonym preferences under one name as a tabbed handler built from the synonym display
 * options and the shared color and font options.
 */
package oracle.jdeveloper.dbmodeler.preference.ui;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

/**
 * Synonym options handler.
 */
public class SynonymOptions extends TabbedContentHandler {

  /**
   * Ctor
   * 
   * @param name Synonym options name.
   */
  public SynonymOptions(String name) {
    // Both handlers are created fresh per construction, with the display options first.
    super(name,
          new PanelContentHandler[] { new SynonymDisplayOptions(),
                                      new ColorFontOptions() });
  }
}
