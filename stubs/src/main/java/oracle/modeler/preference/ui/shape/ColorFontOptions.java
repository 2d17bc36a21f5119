// Plain stand-in for the diagram framework: the colour and font tab of a shape's option page.
package oracle.modeler.preference.ui.shape;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.TextTransfer;

/**
 * The font colour as "#RRGGBB" and the font as "NAME-STYLE-SIZE" (e.g. "Dialog-PLAIN-11"), the
 * two preferences every shape and edge shares with the same default.
 */
public class ColorFontOptions extends GenericPanelContentHandler {
  private static final PreferenceDefinition[] PREFERENCES =
    {BasePreferences.MODELER_FONT_COLOR, BasePreferences.MODELER_FONT};

  public ColorFontOptions() {
    super(ColorFontPanel.class, PREFERENCES, "Color/Font");
  }

  public static class ColorFontPanel extends TransferPanel {
    private static final String[] STYLES = {"PLAIN", "BOLD", "ITALIC", "BOLDITALIC"};

    private final JTextField m_fontColor = new JTextField(8);
    private final JTextField m_font = new JTextField(16);

    public ColorFontPanel() {
      setName("ColorFontPanel");
      m_fontColor.setName("FontColor");
      m_font.setName("Font");
      registerTransfer(new TextTransfer(BasePreferences.MODELER_FONT_COLOR, m_fontColor) {
        @Override
        protected String toText(Object value) {
          return String.format("#%06X", ((Color) value).getRGB() & 0xFFFFFF);
        }

        /** Text that is no colour throws a NumberFormatException. */
        @Override
        protected Object fromText(String text) {
          return Color.decode(text.trim());
        }
      });
      registerTransfer(new TextTransfer(BasePreferences.MODELER_FONT, m_font) {
        @Override
        protected String toText(Object value) {
          Font font = (Font) value;
          return font.getName() + "-" + STYLES[font.getStyle()] + "-" + font.getSize();
        }

        @Override
        protected Object fromText(String text) {
          return Font.decode(text.trim());
        }
      });
      Insets insets = new Insets(2, 2, 2, 2);
      LayoutBuilder builder = new LayoutBuilder();
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      JTextField[] fields = {m_fontColor, m_font};
      for (int i = 0; i < fields.length; i++) {
        JLabel label = new JLabel(PREFERENCES[i].getDisplayName() + ":");
        label.setLabelFor(fields[i]);
        builder.add(label, insets, 1, false, false);
        builder.addHGap();
        builder.add(fields[i], insets, 1, false, true);
        builder.nl();
      }
      builder.addVFiller();
      builder.addToPanel(this);
    }
  }
}
