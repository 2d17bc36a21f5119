/*
 * Builds the preferences page for table columns. The handler passes the panel class, three
 * preference definitions and a title read under Columns.text. The nested panel holds a hint label,
 * a type check box, a filter text field with its label, and a sort check box. The two boxes are
 * paired with preferences through CheckBoxTransfer and the text field through TextTransfer, while
 * the label and hint take no preference. As on the other display pages, the constructor creates,
 * lays out and then localizes the controls, in that order.
 */
package oracle.jdeveloper.dbmodeler.preference.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;
import oracle.modeler.preference.ui.transfer.TextTransfer;
import oracle.modeler.uml.preference.UMLPreferences;

/**
 * Attribute options handler.
 */
public class TableColumnOptions extends GenericPanelContentHandler {

  /**
   * Ctor
   */
  public TableColumnOptions() {

    // The definitions are listed as type, sort, filter, while createComponents registers type,
    // filter, sort; each definition still gets exactly one registered control. A missing bundle or
    // key throws MissingResourceException out of this constructor.
    super(ColumnOptionsPanel.class,
          new PreferenceDefinition[] {
                                      DatabaseModelerPreferences.TABLE_COLUMN_SHOW_TYPE,
                                      DatabaseModelerPreferences.TABLE_COLUMN_SORT_ALPHA,
                                      UMLPreferences.ATTRIBUTE_EXCLUDE_FILTER,
          },
          ResourceBundle.getBundle("oracle.jdeveloper.dbmodeler.res.PreferencesResources").getString("Columns.text"));
  }

  /**
   * Attribute Display Panel. Retains the display properties of a Column box.
   */
  public static class ColumnOptionsPanel extends TransferPanel {
    private HintLabel m_HintText;
    private JCheckBox m_ShowAttributeType;
    /**
     * Label for the filter field. It is laid out in its own row above the field and has no
     * transfer.
     */
    private JLabel    m_FilterByTextLabel;
    /**
     * Text field that holds the ATTRIBUTE_EXCLUDE_FILTER value.
     */
    private JTextField  m_FilterByText;
    private JCheckBox m_SortAlpha;
    

    /**
     * Ctor
     */
    public ColumnOptionsPanel() {
      setName("ColumnOptionsPanel");
      createComponents();
      layoutComponents();
      localizeComponentsMethod();
    }

    private void createComponents() {
      m_HintText = new HintLabel();
      m_HintText.setName("HintText");

      m_ShowAttributeType = new JCheckBox();
      m_ShowAttributeType.setName("ShowColumnType");

      m_FilterByTextLabel = new JLabel();
      m_FilterByTextLabel.setName("FilterColumnsByTextLabel");

      m_FilterByText = new JTextField();
      m_FilterByText.setName("FilterColumnsByText");

      m_SortAlpha = new JCheckBox();
      m_SortAlpha.setName("SortColumnsAlpha");
      
      // All three registrations share one try block. An exception is printed, the remaining
      // registrations are skipped, and the panel is still built.
      try {
          registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.TABLE_COLUMN_SHOW_TYPE, m_ShowAttributeType));
          // The filter preference is a text value, so it uses TextTransfer with the JTextField
          // instead of a check box transfer.
          registerTransfer(new TextTransfer(UMLPreferences.ATTRIBUTE_EXCLUDE_FILTER, m_FilterByText));
          registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.TABLE_COLUMN_SORT_ALPHA, m_SortAlpha));
      }
      catch (Exception e) {
          e.printStackTrace();
      }            
    }

    private void layoutComponents() {
      int insetSize = 2;
      Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);

      LayoutBuilder builder = new LayoutBuilder();

      // Start Row 0
      Component c = m_HintText;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 2, false, true);
      builder.nl();
      builder.add(c, i, 1, false, true);

      c = m_ShowAttributeType;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 1, false, true);
      builder.nl();

      builder.add(c, i, 2, false, true);
      builder.nl();

      // Start Row 3
      c = m_FilterByTextLabel;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 2, false, true);
      builder.nl();

      // Start Row 4
      c = m_FilterByText;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 2, false, true);
      builder.nl();

      // Start Row 5
      c = m_SortAlpha;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 1, false, true);
      builder.nl();

      // Start Row 6
      builder.addVFiller();
      builder.nl();

      // Now layout panel
      builder.addToPanel(this);
    }

    /**
     * Runs last in the constructor. A missing bundle or any error from rp.start is printed and
     * turned into IllegalStateException, so no panel is produced.
     */
    private void localizeComponentsMethod() {
        try {
            ResourcePicker rp = new ResourcePicker(ResourceBundle.getBundle("oracle.jdeveloper.dbmodeler.res.PreferencesResources"));
            rp.start(this);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new IllegalStateException("Cannot find resource for oracle.jdeveloper.dbmodeler.res.PreferencesResources");
        }
    }


    public HintLabel getHintText() {
      return m_HintText;
    }

    public JCheckBox getShowAttributeType() {
      return m_ShowAttributeType;
    }

    /**
     * Returns the label, which, unlike the field below it, has no registered transfer.
     */
    public JLabel getFilterByTextLabel() {
        return m_FilterByTextLabel;
    }

    public JTextField getFilterByText() {
        return m_FilterByText;
    }

    public JCheckBox getSortAlpha() {
        return m_SortAlpha;
    }

  }
}
