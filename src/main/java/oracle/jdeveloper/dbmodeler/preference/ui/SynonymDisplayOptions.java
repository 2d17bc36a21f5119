/*
 * Builds the preferences page for synonym boxes. It follows the same pattern as the sequence page,
 * with fewer controls. The handler passes the panel class, four preference definitions and a
 * title, and the nested panel holds a hint label and four check boxes. Its constructor creates,
 * names and registers the boxes, lays them out in rows, and then localizes them from the
 * PreferencesResources bundle. Layout needs the fields that creation fills, and localization is
 * given the finished panel.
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
import oracle.modeler.uml.preference.UMLPreferences;

/**
 * Synonym display options handler.
 */
public class SynonymDisplayOptions extends GenericPanelContentHandler {

  /**
   * Ctor
   */
  public SynonymDisplayOptions() {
    // The title is read from the PreferencesResources bundle under DisplayOptions.text at
    // construction. A missing bundle or key throws MissingResourceException out of this
    // constructor.
    super(SynonymDisplayOptionsPanel.class,
          new PreferenceDefinition[] {
                                      UMLPreferences.SHOW_PACKAGE,
                                      DatabaseModelerPreferences.BASE_DBMODELER_SHOW_SCHEMA,
                                      UMLPreferences.SHOW_STEREOTYPE,
                                      DatabaseModelerPreferences.SYN_SHOW_COMPARTMENT_OBJS
          },
          ResourceBundle.getBundle("oracle.jdeveloper.dbmodeler.res.PreferencesResources").getString("DisplayOptions.text"));
  }

  /**
   * Synonym Display Panel. Retains the display properties of a synonym box.
   */
  public static class SynonymDisplayOptionsPanel extends TransferPanel {
    private HintLabel m_HintText;
    private JCheckBox m_ShowDatabase;
    private JCheckBox m_ShowSchema;
    private JCheckBox m_ShowStereotype;
    /**
     * Box for the synonym objects compartment; it is the last control in the layout.
     */
    private JCheckBox m_BaseObjects;

    /**
     * Ctor
     */
    public SynonymDisplayOptionsPanel() {
      setName("SynonymOptionsPanel");
      // Order matters here. layoutComponents reads the fields that createComponents assigns, and
      // localizeComponentsMethod runs on the finished panel and throws IllegalStateException on
      // failure.
      createComponents();
      layoutComponents();
      localizeComponentsMethod();
    }

    private void createComponents() {
      m_HintText = new HintLabel();
      m_HintText.setName("HintText");
      m_ShowDatabase = new JCheckBox();
      m_ShowDatabase.setName("ShowDatabase");
      m_ShowSchema = new JCheckBox();
      m_ShowSchema.setName("ShowSchema");
      m_ShowStereotype = new JCheckBox();
      m_ShowStereotype.setName("ShowStereotype");
      m_BaseObjects = new JCheckBox();
      m_BaseObjects.setName("ShowSynonymObjectsCompartment");
      
      // One try block covers all four registrations. A failure prints its trace, skips the
      // registrations after it, and construction continues.
      try {            
          registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.BASE_DBMODELER_SHOW_DB,
                                                    m_ShowDatabase));
          registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.BASE_DBMODELER_SHOW_SCHEMA,
                                                    m_ShowSchema));
          registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_STEREOTYPE,
                                                    m_ShowStereotype));
          registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.SYN_SHOW_COMPARTMENT_OBJS,
                                                    m_BaseObjects));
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
        // Passes 2 where the single-box rows pass 1; row 1 is the only row with two boxes.
        builder.add(c, i, 2, false, true);
        builder.nl();
        // Start Row 1
        c = m_ShowDatabase;
        builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
        builder.add(c, i, 1, false, true);
        // Database and schema boxes share row 1, because nl() follows only the second add.
        c = m_ShowSchema;
        builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
        builder.add(c, i, 1, false, true);
        builder.nl();
        // Start Row 2
        c = m_ShowStereotype;
        builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
        builder.add(c, i, 1, false, true);
        builder.nl();
        // Start Row 3
        c = m_BaseObjects;
        builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
        builder.add(c, i, 1, false, true);
        builder.nl();

        // Start Row 4
        builder.addVFiller();
        builder.nl();

        // Now layout panel
        builder.addToPanel(this);      
    }

    private void localizeComponentsMethod() {
      try {
          // rp.start receives the whole panel after layout. Any exception is printed and rethrown
          // as IllegalStateException carrying only a message.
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

    /**
     * The getters return the live fields registered above, so callers act on the registered
     * components themselves.
     */
    public JCheckBox getShowDatabase() {
      return m_ShowDatabase;
    }

    public JCheckBox getShowSchema() {
      return m_ShowSchema;
    }

    public JCheckBox getShowStereotype() {
      return m_ShowStereotype;
    }

    /**
     * Returns m_BaseObjects, the box bound to DatabaseModelerPreferences.SYN_SHOW_COMPARTMENT_OBJS in createComponents.
     */
    public JCheckBox getShowAttributes() {
      return m_BaseObjects;
    }    
  }
}
