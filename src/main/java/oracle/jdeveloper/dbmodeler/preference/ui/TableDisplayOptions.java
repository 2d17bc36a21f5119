/*
 * Builds the general table display preference page, covering schema and database display,
 * stereotype, tabular layout, compartments and icons. The handler hands its nested panel class, a
 * mixed list of DatabaseModelerPreferences and UMLPreferences definitions, and a localized title
 * to GenericPanelContentHandler. The panel constructor creates the checkboxes, binds each one to a
 * preference through CheckBoxTransfer, lays them out and localizes them. Localization always comes
 * last.
 */
package oracle.jdeveloper.dbmodeler.preference.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;

import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;
import oracle.modeler.uml.preference.UMLPreferences;

/**
 * Preference page for the general display of tables. Its preference list is that of its controls.
 */
public class TableDisplayOptions extends GenericPanelContentHandler {

  /**
   * The title comes straight from the PreferencesResources bundle under DisplayOptions.text;
   * ResourceBundle.getBundle and getString throw MissingResourceException when the bundle or the
   * key is absent, and that exception leaves this constructor.
   */
  public TableDisplayOptions() {
    super(TableDisplayOptionsPanel.class, new PreferenceDefinition[] { DatabaseModelerPreferences.BASE_DBMODELER_SHOW_SCHEMA,
            DatabaseModelerPreferences.BASE_DBMODELER_USE_TABULAR_LAYOUT, DatabaseModelerPreferences.TABLE_SHOW_ICONS,
            UMLPreferences.SHOW_STEREOTYPE, UMLPreferences.SHOW_PACKAGE, DatabaseModelerPreferences.TABLE_SHOW_COMPARTMENT_COLUMNS,
            DatabaseModelerPreferences.TABLE_SHOW_COMPARTMENT_CONSTRAINTS, DatabaseModelerPreferences.TABLE_SHOW_COMPARTMENT_INDEXES },
          ResourceBundle.getBundle("oracle.jdeveloper.dbmodeler.res.PreferencesResources").getString("DisplayOptions.text"));
  }

  /**
   * Constructing the panel needs no arguments or outside setup; the constructor creates, binds,
   * lays out and localizes every control.
   */
  public static class TableDisplayOptionsPanel extends TransferPanel {
    private HintLabel m_HintText;

    private JCheckBox m_ShowDatabase;
    
    private JCheckBox m_ShowSchema;
    
    private JCheckBox m_ShowStereotype;

    private JCheckBox m_UseTabularLayout;

    private JCheckBox m_ShowColumns;

    private JCheckBox m_ShowConstraints;

    private JCheckBox m_ShowIndexes;

    private JCheckBox m_ShowIcons;

    /**
     * createComponents must run before layoutComponents, which adds the fields it fills, and
     * localizeComponentsMethod runs last on the fully assembled panel.
     */
    public TableDisplayOptionsPanel() {
      setName("TableOptionsPanel");
      createComponents();
      layoutComponents();
      localizeComponentsMethod();
    }

    /**
     * Each control gets a distinct component name here, before any transfer is registered or
     * layout happens.
     */
    private void createComponents() {
      m_HintText = new HintLabel();
      m_HintText.setName("HintText");
      m_ShowDatabase = new JCheckBox();
      m_ShowDatabase.setName("ShowDatabase");
      m_ShowSchema = new JCheckBox();
      m_ShowSchema.setName("ShowSchema");
      m_ShowStereotype = new JCheckBox();
      m_ShowStereotype.setName("ShowStereotype");
      m_UseTabularLayout = new JCheckBox();
      m_UseTabularLayout.setName("UseTabularLayout");
      m_ShowColumns = new JCheckBox();
      m_ShowColumns.setName("ShowColumnsCompartment");
      m_ShowConstraints = new JCheckBox();
      m_ShowConstraints.setName("ShowConstraintsCompartment");
      m_ShowIndexes = new JCheckBox();
      m_ShowIndexes.setName("ShowIndexesCompartment");
      m_ShowIcons = new JCheckBox();
      m_ShowIcons.setName("ShowIcons");

      // Eight checkboxes are bound here, one per definition. If one registration throws, the trace
      // is printed, the rest of this block is skipped and construction carries on, leaving those
      // checkboxes without a transfer.
      try {
        registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.BASE_DBMODELER_SHOW_SCHEMA, m_ShowSchema));
        registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.BASE_DBMODELER_SHOW_DB, m_ShowDatabase));
        registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_STEREOTYPE, m_ShowStereotype));
        registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.BASE_DBMODELER_USE_TABULAR_LAYOUT,
                                              m_UseTabularLayout));
        registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.TABLE_SHOW_COMPARTMENT_COLUMNS, m_ShowColumns));
        registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.TABLE_SHOW_COMPARTMENT_CONSTRAINTS,
                                              m_ShowConstraints));
        registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.TABLE_SHOW_COMPARTMENT_INDEXES, m_ShowIndexes));
        registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.TABLE_SHOW_ICONS, m_ShowIcons));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    /**
     * Every add uses the same Insets of 2 on all sides and resets the anchor to NORTHWEST first,
     * so one entry's placement can be changed without affecting the others.
     */
    private void layoutComponents() {
      int insetSize = 2;
      Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);
      LayoutBuilder builder = new LayoutBuilder();
      Component c;

      c = m_HintText;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 2, false, true);
      builder.nl();

      // No nl() follows ShowDatabase, so ShowSchema is added before the next nl() call, in the
      // same builder row.
      c = m_ShowDatabase;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 1, false, true);

      c = m_ShowSchema;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 1, false, true);
      builder.nl();

      c = m_ShowStereotype;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 1, false, true);
      builder.nl();

      c = m_UseTabularLayout;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 1, false, true);
      builder.nl();

      // The three compartment checkboxes come together in the order columns, constraints, indexes,
      // followed by the icons checkbox.
      c = m_ShowColumns;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 1, false, true);
      builder.nl();

      c = m_ShowConstraints;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 2, false, true);
      builder.nl();

      c = m_ShowIndexes;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 2, false, true);
      builder.nl();

      c = m_ShowIcons;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 2, false, true);
      builder.nl();

      // The filler goes after the last control, and addToPanel(this) moves the finished layout
      // into this panel; nothing is placed on the panel before that call.
      builder.addVFiller();
      builder.nl();
      builder.addToPanel(this);
    }

    /**
     * Any failure, whether the bundle lookup or rp.start, is printed and turned into
     * IllegalStateException, which aborts the panel constructor rather than leaving the controls
     * unlocalized.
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

    /**
     * Getters return the live field references, the same instances bound to their transfers and
     * laid out.
     */
    public HintLabel getHintText() {
      return m_HintText;
    }

    public JCheckBox getShowDatabase() {
      return m_ShowDatabase;
    }

    public JCheckBox getShowSchema() {
      return m_ShowSchema;
    }

    public JCheckBox getShowStereotype() {
      return m_ShowStereotype;
    }

    public JCheckBox getUseTabularLayout() {
      return m_UseTabularLayout;
    }

    public JCheckBox getShowColumnsCompartment() {
      return m_ShowColumns;
    }

    public JCheckBox getShowConstraints() {
      return m_ShowConstraints;
    }

    public JCheckBox getShowIndexes() {
      return m_ShowIndexes;
    }

    public JCheckBox getShowIcons() {
      return m_ShowIcons;
    }
  }

}
