/*
 * Builds the index preference page, a hint label and one checkbox bound to TABLE_INDEX_SHOW_COLS.
 * It follows the same sequence as the other table pages: create, bind, lay out, then localize.
 */
package oracle.jdeveloper.dbmodeler.preference.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;

import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;

public class TableIndexOptions extends GenericPanelContentHandler {

  /**
   * The panel class passed here is this file's own nested ConstraintOptionsPanel, a distinct type
   * from the one nested in TableConstraintOptions despite the shared simple name.
   */
  public TableIndexOptions() {
    super(ConstraintOptionsPanel.class, new PreferenceDefinition[]{DatabaseModelerPreferences.TABLE_INDEX_SHOW_COLS}, 
          DatabaseModelerPreferences.RES.getString("Indexes.text"));
  }

  public static class ConstraintOptionsPanel extends TransferPanel {
    private HintLabel m_HintText;
    private JCheckBox m_ShowCols;

    /**
     * Fields must be created before layout reads them, and localization runs last on the assembled
     * panel.
     */
    public ConstraintOptionsPanel() {
      setName("IndexOptionsPanel");
      createComponents();
      layoutComponents();
      localizeComponentsMethod();
    }

    private void createComponents() {
      m_HintText = new HintLabel();
      m_HintText.setName("HintText");
      m_ShowCols = new javax.swing.JCheckBox();
      m_ShowCols.setName("ShowIndexCols");

      // A failure here is only printed, so the panel is still built, but the checkbox is left
      // without its transfer.
      try {
        registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.TABLE_INDEX_SHOW_COLS, m_ShowCols));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    private void layoutComponents() {
      int insetSize = 2;
      Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);
      LayoutBuilder builder = new LayoutBuilder();
      Component c;

      c = m_HintText;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 2, false, true);
      builder.nl();

      c = m_ShowCols;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 1, false, true);
      builder.nl();

      builder.add(c, i, 2, false, true);
      builder.nl();

      builder.addVFiller();
      builder.nl();
      builder.addToPanel(this);
    }

    /**
     * A missing bundle or a failure in rp.start is rethrown as IllegalStateException, so the panel
     * constructor fails.
     */
    private void localizeComponentsMethod() {
      try {
        ResourcePicker rp =
          new ResourcePicker(ResourceBundle.getBundle("oracle.jdeveloper.dbmodeler.res.PreferencesResources"));
        rp.start(this);
      } catch (Exception ex) {
        ex.printStackTrace();
        throw new IllegalStateException("Cannot find resource for " +
          "oracle.jdeveloper.dbmodeler.res.PreferencesResources");
      }
    }

    public HintLabel getHintText() {
      return m_HintText;
    }

    public JCheckBox getShowIndexCols() {
      return m_ShowCols;
    }
  }

}
