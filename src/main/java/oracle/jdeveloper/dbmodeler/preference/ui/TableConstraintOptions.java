/*
 * Builds the preference page that controls how constraints are shown on tables. The handler passes
 * its nested panel class, eight constraint preference definitions and a localized title to
 * GenericPanelContentHandler. The panel's constructor creates one checkbox per preference and
 * pairs each with its definition through a CheckBoxTransfer. It then lays the checkboxes out as
 * kind-and-detail pairs and localizes the finished panel last.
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

/**
 * Each of the eight definitions passed to the superclass has exactly one checkbox registered for
 * it in ConstraintOptionsPanel.createComponents, so a new constraint preference needs an entry in
 * both places.
 */
public class TableConstraintOptions extends GenericPanelContentHandler {

  public TableConstraintOptions() {
    // The superclass gets the panel as a Class object rather than an instance, along with a page
    // title that is read from DatabaseModelerPreferences.RES under Constraints.text once, when the
    // handler is built.
    super(ConstraintOptionsPanel.class, new PreferenceDefinition[]{
            DatabaseModelerPreferences.TABLE_CONSTRAINT_SHOW_PK,
            DatabaseModelerPreferences.TABLE_CONSTRAINT_SHOW_PK_COLS,
            DatabaseModelerPreferences.TABLE_CONSTRAINT_SHOW_UKS,
            DatabaseModelerPreferences.TABLE_CONSTRAINT_SHOW_UNIQUE_COLS,
            DatabaseModelerPreferences.TABLE_CONSTRAINT_SHOW_FKS,
            DatabaseModelerPreferences.TABLE_CONSTRAINT_SHOW_FK_COLS,
            DatabaseModelerPreferences.TABLE_CONSTRAINT_SHOW_CHECKS,
            DatabaseModelerPreferences.TABLE_CONSTRAINT_SHOW_CHECK_COND,
          }, DatabaseModelerPreferences.RES.getString("Constraints.text"));
  }

  /**
   * The public no-argument constructor builds a complete panel by itself, so nothing outside the
   * class has to set it up before use.
   */
  public static class ConstraintOptionsPanel extends TransferPanel {
    private HintLabel m_HintText;
    private JCheckBox m_ShowPK;

    private JCheckBox m_ShowUKs;

    private JCheckBox m_ShowFKs;

    private JCheckBox m_ShowChecks;

    private JCheckBox m_ShowPKCols;

    private JCheckBox m_ShowUKCols;

    private JCheckBox m_ShowFKCols;

    private JCheckBox m_ShowCheckCondition;

    /**
     * The order is required: layoutComponents reads the fields that createComponents fills, and
     * localization runs only after every component has been added to the panel it is started on.
     */
    public ConstraintOptionsPanel() {
      setName("ConstraintOptionsPanel");
      createComponents();
      layoutComponents();
      localizeComponentsMethod();
    }

    private void createComponents() {
      m_HintText = new HintLabel();
      m_HintText.setName("HintText");
      m_ShowPK = new javax.swing.JCheckBox();
      m_ShowPK.setName("ShowPK");
      m_ShowUKs = new javax.swing.JCheckBox();
      m_ShowUKs.setName("ShowUKs");
      m_ShowFKs = new javax.swing.JCheckBox();
      m_ShowFKs.setName("ShowFKs");
      m_ShowChecks = new javax.swing.JCheckBox();
      m_ShowChecks.setName("ShowChecks");
      m_ShowPKCols = new JCheckBox();
      m_ShowPKCols.setName("ShowPKCols");
      m_ShowUKCols = new JCheckBox();
      m_ShowUKCols.setName("ShowUniqueCols");
      m_ShowFKCols = new JCheckBox();
      m_ShowFKCols.setName("ShowFKCols");
      m_ShowCheckCondition = new JCheckBox();
      m_ShowCheckCondition.setName("ShowCheckCondition");

      // If any registerTransfer call throws, the stack trace is printed and the registrations
      // after it in this block are skipped; the constructor still completes, leaving those
      // checkboxes without a transfer.
      try {
        registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.TABLE_CONSTRAINT_SHOW_PK, m_ShowPK));
        registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.TABLE_CONSTRAINT_SHOW_UKS, m_ShowUKs));
        registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.TABLE_CONSTRAINT_SHOW_FKS, m_ShowFKs));
        registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.TABLE_CONSTRAINT_SHOW_CHECKS, m_ShowChecks));
        registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.TABLE_CONSTRAINT_SHOW_PK_COLS, m_ShowPKCols));
        registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.TABLE_CONSTRAINT_SHOW_UNIQUE_COLS,
                m_ShowUKCols));
        registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.TABLE_CONSTRAINT_SHOW_FK_COLS, m_ShowFKCols));
        registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.TABLE_CONSTRAINT_SHOW_CHECK_COND,
                m_ShowCheckCondition));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    /**
     * One Insets object of 2 on every side is shared by all add calls, and the anchor is set to
     * NORTHWEST before each component, so changing one entry's anchor means editing only the
     * setDefaultAnchor call just before it.
     */
    private void layoutComponents() {
      int insetSize = 2;
      Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);
      LayoutBuilder builder = new LayoutBuilder();
      Component c;

      // The hint label is added before any checkbox, so it sits at the top of the page.
      c = m_HintText;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 2, false, true);
      builder.nl();

      // Each constraint-kind checkbox is followed by its detail checkbox: ShowPK then ShowPKCols,
      // ShowUKs then ShowUKCols, ShowFKs then ShowFKCols, ShowChecks then ShowCheckCondition.
      c = m_ShowPK;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 1, false, true);
      builder.nl();

      builder.add(c, i, 2, false, true);
      builder.nl();

      c = m_ShowPKCols;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 2, false, true);
      builder.nl();

      c = m_ShowUKs;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 1, false, true);
      builder.nl();

      builder.add(c, i, 2, false, true);
      builder.nl();

      c = m_ShowUKCols;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 2, false, true);
      builder.nl();

      c = m_ShowFKs;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 1, false, true);
      builder.nl();

      builder.add(c, i, 2, false, true);
      builder.nl();

      c = m_ShowFKCols;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 2, false, true);
      builder.nl();

      c = m_ShowChecks;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 1, false, true);
      builder.nl();

      builder.add(c, i, 2, false, true);
      builder.nl();

      c = m_ShowCheckCondition;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 2, false, true);
      builder.nl();

      // The vertical filler comes after the last checkbox, and addToPanel(this) hands the
      // accumulated layout to this panel; components are placed on the panel only by that final
      // call.
      builder.addVFiller();
      builder.nl();
      builder.addToPanel(this);
    }

    /**
     * A missing bundle or any exception from rp.start is printed and rethrown as
     * IllegalStateException, so the panel constructor fails instead of returning a panel whose
     * components were never localized.
     */
    private void localizeComponentsMethod() {
      try {
        ResourcePicker rp =
          new ResourcePicker(ResourceBundle.getBundle("oracle.jdeveloper.dbmodeler.res.PreferencesResources"));
        rp.start(this);
      } catch (Exception ex) {
        ex.printStackTrace();
        // This message names the bundle even when the failure actually came from rp.start rather
        // than from the lookup.
        throw new IllegalStateException("Cannot find resource for " +
          "oracle.jdeveloper.dbmodeler.res.PreferencesResources");
      }
    }

    /**
     * Each getter returns the field itself, the same instance that was registered with its
     * CheckBoxTransfer and laid out, not a copy.
     */
    public HintLabel getHintText() {
      return m_HintText;
    }

    public JCheckBox getShowPK() {
      return m_ShowPK;
    }

    public JCheckBox getShowUKs() {
      return m_ShowUKs;
    }

    public JCheckBox getShowFKs() {
      return m_ShowFKs;
    }

    public JCheckBox getShowChecks() {
      return m_ShowChecks;
    }

    public JCheckBox getShowPKCols() {
      return m_ShowPKCols;
    }

    public JCheckBox getShowUKCols() {
      return m_ShowUKCols;
    }

    public JCheckBox getShowFKCols() {
      return m_ShowFKCols;
    }

    public JCheckBox getShowCheckCondition() {
      return m_ShowCheckCondition;
    }
  }

}
