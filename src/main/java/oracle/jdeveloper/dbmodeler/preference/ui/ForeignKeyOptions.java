package oracle.jdeveloper.dbmodeler.preference.ui;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

/**
 * Class <code>ForeignKeyOptions</code> displays the preference options
 * for the Foreign Key shape
 */
public class ForeignKeyOptions extends TabbedContentHandler
{
  /**
   * Two tabs are built: foreign key display options, then colour and font options, in that order.
   */
  public ForeignKeyOptions(String titleNodeId)
  {
    super(titleNodeId,
          new PanelContentHandler[]{
            new ForeignKeyDisplayOptions(),
            new ColorFontOptions()
          });
  }
}
