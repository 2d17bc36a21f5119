/*
 * Groups the sequence preferences under one name as a tabbed handler made of two content handlers:
 * the sequence display options and the shared color and font options.
 */
package oracle.jdeveloper.dbmodeler.preference.ui;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

/**
 * Sequence options handler.
 */
public class SequenceOptions extends TabbedContentHandler {

  /**
   * Ctor
   * 
   * @param name Sequence options name.
   */
  public SequenceOptions(String name) {

    // Both handlers are created fresh on each construction, with the display options listed first.
    super(name,
          new PanelContentHandler[] { new SequenceDisplayOptions(),
                                      new ColorFontOptions() });
  }
}
