/*
 * Builds the preferences page that sets how sequence boxes are drawn. The handler passes the panel
 * class, eight preference definitions and a localized title to GenericPanelContentHandler. The
 * nested panel holds a hint label and eight check boxes. Its constructor creates and names the
 * controls, pairs each box with one preference through a CheckBoxTransfer, lays them out in rows,
 * and finally localizes them from the PreferencesResources bundle. These steps must run in that
 * order, because layout reads the fields that creation fills and localization is given the
 * finished panel.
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
 * Sequence display options handler.
 */
public class SequenceDisplayOptions extends GenericPanelContentHandler {

    /**
     * Ctor
     */
    public SequenceDisplayOptions() {

        // The panel is passed as a Class rather than an instance, so the nested panel is public
        // static with a public no-argument constructor. The title is looked up under
        // DisplayOptions.text in DatabaseModelerPreferences.RES; a missing key makes getString
        // throw MissingResourceException and this constructor fails.
        super(SequenceDisplayOptionsPanel.class,
              new PreferenceDefinition[] {
                UMLPreferences.SHOW_PACKAGE,
                DatabaseModelerPreferences.BASE_DBMODELER_SHOW_SCHEMA,
                UMLPreferences.SHOW_STEREOTYPE,
                DatabaseModelerPreferences.SEQ_SHOW_COMPARTMENT_PROPS,
                DatabaseModelerPreferences.SEQ_SHOW_INCREMENT,
                DatabaseModelerPreferences.SEQ_SHOW_MAX_VALUE,
                DatabaseModelerPreferences.SEQ_SHOW_MIN_VALUE,
                DatabaseModelerPreferences.SEQ_SHOW_STARTWITH,
              },
              DatabaseModelerPreferences.RES.getString("DisplayOptions.text"));
    }

    /**
     * Sequence Display Panel. Retains the display properties of a sequence box.
     */
    public static class SequenceDisplayOptionsPanel extends TransferPanel {
        /**
         * The hint label sits alone in the first row of the layout and is not registered with any
         * transfer.
         */
        private HintLabel m_HintText;
        private JCheckBox m_ShowDatabase;
        private JCheckBox m_ShowSchema;
        private JCheckBox m_ShowStereotype;
        /**
         * Box for the sequence properties compartment, paired with SEQ_SHOW_COMPARTMENT_PROPS.
         */
        private JCheckBox m_Properties;
        /**
         * These four boxes are each paired with one sequence value preference: increment, maximum,
         * minimum and start-with, in that order.
         */
        private JCheckBox m_Increment;
        private JCheckBox m_MaxValue;
        private JCheckBox m_MinValue;
        private JCheckBox m_StartWith;

        /**
         * Ctor
         */
        public SequenceDisplayOptionsPanel() {
              setName("SequenceOptionsPanel");
              // Creation must come first, because layoutComponents hands these fields to the
              // builder and would otherwise pass it null components.
              createComponents();
              layoutComponents();
              // Runs last, after every control is in the panel; if the resource bundle cannot be
              // loaded it throws IllegalStateException and the constructor fails.
              localizeComponentsMethod();
        }

        private void createComponents() {
            // Each component gets a fixed name right after it is created; no text or selection
            // state is set in this method.
            m_HintText = new HintLabel();
            m_HintText.setName("HintText");
            m_ShowDatabase = new JCheckBox();
            m_ShowDatabase.setName("ShowDatabase");
            m_ShowSchema = new JCheckBox();
            m_ShowSchema.setName("ShowSchema");
            m_ShowStereotype = new JCheckBox();
            m_ShowStereotype.setName("ShowStereotype");
            m_Properties = new JCheckBox();
            m_Properties.setName("ShowSequencePropertiesCompartment");
            m_Increment = new JCheckBox();
            m_Increment.setName("Increment");
            m_MaxValue = new JCheckBox();
            m_MaxValue.setName("MaxValue");
            m_MinValue = new JCheckBox();
            m_MinValue.setName("MinValue");
            m_StartWith = new JCheckBox();
            m_StartWith.setName("StartWith");
            
            // All eight registrations share one try block. An exception from any of them is
            // printed, the boxes after it stay unregistered, and the panel is still built.
            try {            
                // Each CheckBoxTransfer pairs one preference definition with one box. The instance
                // registered here is the same one the matching getter returns.
                registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.BASE_DBMODELER_SHOW_DB,
                                                          m_ShowDatabase));
                registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.BASE_DBMODELER_SHOW_SCHEMA,
                                                          m_ShowSchema));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_STEREOTYPE,
                                                          m_ShowStereotype));
                registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.SEQ_SHOW_COMPARTMENT_PROPS,
                                                          m_Properties));
                registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.SEQ_SHOW_INCREMENT,
                                                          m_Increment));
                registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.SEQ_SHOW_MAX_VALUE,
                                                          m_MaxValue));
                registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.SEQ_SHOW_MIN_VALUE,
                                                          m_MinValue));
                registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.SEQ_SHOW_STARTWITH,
                                                          m_StartWith));
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void layoutComponents() {
              // A uniform 2-pixel gap on all four sides, shared by every component.
              int insetSize = 2;
              Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);

              LayoutBuilder builder = new LayoutBuilder();

              // Start Row 0
              Component c = m_HintText;
              // The anchor is set to NORTHWEST before each add. Every call uses the same value, so
              // all components anchor to the top left of their cells.
              builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
              // The hint label passes 2 where the single-box rows pass 1; row 1 is the only row
              // that holds two boxes.
              builder.add(c, i, 2, false, true);
              builder.nl();
              // Start Row 1
              c = m_ShowDatabase;
              builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
              builder.add(c, i, 1, false, true);
              // Database and schema boxes share row 1, because nl() is called only after both have
              // been added.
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
              c = m_Properties;
              builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
              builder.add(c, i, 1, false, true);
              builder.nl();
              // Start Row 4
              c = m_Increment;
              builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
              builder.add(c, i, 1, false, true);
              builder.nl();
              // Start Row 5
              c = m_MaxValue;
              builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
              builder.add(c, i, 1, false, true);
              builder.nl();
              // Start Row 6
              c = m_MinValue;
              builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
              builder.add(c, i, 1, false, true);
              builder.nl();
              // Start Row 7
              c = m_StartWith;
              builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
              builder.add(c, i, 1, false, true);
              builder.nl();

              // Start Row 8
              builder.addVFiller();
              builder.nl();

              // Now layout panel
              builder.addToPanel(this);

        }

        private void localizeComponentsMethod() {
            try {
                // Loads the PreferencesResources bundle by name; a missing bundle throws
                // MissingResourceException, which the catch below handles.
                ResourcePicker rp = new ResourcePicker(ResourceBundle.getBundle("oracle.jdeveloper.dbmodeler.res.PreferencesResources"));
                rp.start(this);
            } catch (Exception ex) {
                // Any failure, including one from rp.start, is printed and rethrown as
                // IllegalStateException. The new exception carries only a message, not the
                // original as its cause.
                ex.printStackTrace();
                throw new IllegalStateException("Cannot find resource for oracle.jdeveloper.dbmodeler.res.PreferencesResources");
            }
        }


        /**
         * The getters return the live fields, so changes made through them act on the same
         * components that were registered and laid out.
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

        /**
         * Returns m_Properties, the box paired with SEQ_SHOW_COMPARTMENT_PROPS.
         */
        public JCheckBox getShowProperties() {
            return m_Properties;
        }

        public JCheckBox getShowIncrement() {
            return m_Increment;
        }
        
        public JCheckBox getShowMaxValue() {
            return m_MaxValue;
        }
        
        public JCheckBox getShowMinValue() {
            return m_MinValue;
        }
        
        /**
         * Returns the box paired with SEQ_SHOW_STARTWITH, the last control in the layout.
         */
        public JCheckBox getShowStartWith() {
            return m_StartWith;
        }

    }
}
