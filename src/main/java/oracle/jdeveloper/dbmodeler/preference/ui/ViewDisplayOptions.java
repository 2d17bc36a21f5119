/*
 * Builds a preferences page of check boxes that control how database views are drawn on diagrams.
 * The outer handler gives GenericPanelContentHandler the panel class, a list of preference
 * definitions and a localized title. The nested panel creates one check box per setting and binds
 * each box to a preference through a CheckBoxTransfer. It then lays the boxes out in rows and
 * applies localized resources, in that fixed order.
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
import oracle.ide.feedback.FeedbackManager;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;
import oracle.modeler.uml.preference.UMLPreferences;

public class ViewDisplayOptions extends GenericPanelContentHandler {
    public ViewDisplayOptions() {
        // The panel is passed as a class object rather than an instance, and the definitions array
        // and title are fixed at construction. The title is read from
        // DatabaseModelerPreferences.RES under the key DisplayOptions.text.
        super(ViewDisplayOptionsPanel.class, new PreferenceDefinition[] {
                                           oracle.modeler.uml.preference.UMLPreferences.SHOW_PACKAGE,
                                          oracle.modeler.uml.preference.UMLPreferences.SHOW_STEREOTYPE, 
                                          oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences.BASE_DBMODELER_SHOW_SCHEMA,
                                          oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences.BASE_DBMODELER_USE_TABULAR_LAYOUT,
                                          oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences.VIEW_SHOW_COMPARTMENT_SELECT,
                                          oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences.VIEW_SHOW_SELECTOBJECTEXP,
                                          oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences.VIEW_SHOW_COMPARTMENT_FROM,
                                          oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences.VIEW_SHOW_FROMOBJECTEXP, 
                                          oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences.VIEW_SHOW_DEPENDENCIES,
                                          oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences.VIEW_SHOW_JOINS }, 
                                          oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences.RES.getString("DisplayOptions.text"));
    }
    
    /**
     * Holds a hint label and one check box per display setting. Each field is assigned once in
     * createComponents and then used by the layout, by localization and by the getters.
     */
    public static class ViewDisplayOptionsPanel extends TransferPanel {

        private HintLabel m_HintText;
        private JCheckBox m_ShowDatabase;
        private JCheckBox m_ShowSchema;
        private JCheckBox m_ShowStereotype;
        private JCheckBox m_UseTabularLayout;
        
        /**
         * The six boxes below cover view-specific parts of the shape; the four above them map to
         * general modeler and UML settings.
         */
        private JCheckBox m_SelectObjects;
        private JCheckBox m_SelectObjectExp;
        private JCheckBox m_FromObjects;
        private JCheckBox m_FromObjectExp;
        private JCheckBox m_Dependencies;
        private JCheckBox m_Joins;
        
        public ViewDisplayOptionsPanel() {
            // The panel name is set before any child is built, so it is already in place when the
            // ResourcePicker is started on this panel.
            setName("ViewOptionsPanel");

            // Order matters: layoutComponents hands these fields to the builder, so running it
            // before createComponents would pass null components.
            createComponents();
            layoutComponents();
            localizeComponentsMethod();
        }
        
        /**
         * Every component is created and named here, then the check boxes are bound to
         * preferences; the hint label gets a name but no transfer.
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
            
            m_SelectObjects = new JCheckBox();
            m_SelectObjects.setName("ShowViewSelectObjectsCompartment");
            
            m_SelectObjectExp = new JCheckBox();
            m_SelectObjectExp.setName("ShowViewSelectObjectExpression");
            
            m_FromObjects = new JCheckBox();
            m_FromObjects.setName("ShowViewFromObjectsCompartment");

            m_FromObjectExp = new JCheckBox();
            m_FromObjectExp.setName("ShowViewFromObjectExpression");
            
            m_Dependencies = new JCheckBox();
            m_Dependencies.setName("ShowViewDependencies");

            m_Joins = new JCheckBox();
            m_Joins.setName("ShowViewJoins");
            
            // All ten registrations share one try block, so an exception from any of them skips
            // the ones after it. The panel is still built, with those boxes unbound, and the error
            // goes to FeedbackManager instead of propagating out of the constructor.
            try {
                registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.BASE_DBMODELER_SHOW_DB,m_ShowDatabase));
                registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.BASE_DBMODELER_SHOW_SCHEMA,m_ShowSchema));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_STEREOTYPE,m_ShowStereotype));
                registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.BASE_DBMODELER_USE_TABULAR_LAYOUT,m_UseTabularLayout));
                registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.VIEW_SHOW_COMPARTMENT_SELECT,m_SelectObjects));
                registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.VIEW_SHOW_SELECTOBJECTEXP,m_SelectObjectExp));
                registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.VIEW_SHOW_COMPARTMENT_FROM,m_FromObjects));
                registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.VIEW_SHOW_FROMOBJECTEXP,m_FromObjectExp));
                registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.VIEW_SHOW_DEPENDENCIES,m_Dependencies));
                registerTransfer(new CheckBoxTransfer(DatabaseModelerPreferences.VIEW_SHOW_JOINS,m_Joins));

            } catch (Exception e) {
                FeedbackManager.reportException(e);
            }
        }

        private void layoutComponents() {
            // Every component gets a 2-pixel inset on all four sides, and all of them share this
            // one Insets object.
            int insetSize = 2;
            Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);
            LayoutBuilder builder = new LayoutBuilder();
            Component c = m_HintText;
            // NORTHWEST anchors components to the top left
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            // The third add argument is 2 for rows that hold a single component and 1 where two
            // boxes share a row, as with database and schema, or select and from objects.
            builder.add(c,i,2,false,true);
            builder.nl();
            c = m_ShowDatabase;
             builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c,i,1,false,true);
            c = m_ShowSchema;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c,i,1,false,true);
            builder.nl();
            c = m_ShowStereotype;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c,i,1,false,true);
            builder.nl();
            c = m_UseTabularLayout;
             builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c,i,1,false,true);
            builder.nl();
            // The select and from compartment boxes sit side by side; their matching expression
            // boxes follow, each on its own full-width row.
            c = m_SelectObjects;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c,i,1,false,true);
            c = m_FromObjects;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c,i,1,false,true);
            builder.nl();
            c = m_SelectObjectExp;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c,i,2,false,true);
            builder.nl();
            c = m_FromObjectExp;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c,i,2,false,true);
            builder.nl();
            c = m_Dependencies;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c,i,2,false,true);
            builder.nl();
            c = m_Joins;
             builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c,i,2,false,true);
            // The vertical filler is added after the Joins box, so it sits below every check box.
            builder.addVFiller();
            builder.nl();
            // All the built rows are placed on this panel in one call, after every component has
            // been added.
            builder.addToPanel(this);
        }
        
        /**
         * Unlike a failed registration, a failure here is fatal. The stack trace is printed and an
         * IllegalStateException is thrown, so constructing the panel fails.
         */
        private void localizeComponentsMethod() {
            try {
                ResourcePicker rp = new ResourcePicker(ResourceBundle.getBundle("oracle.jdeveloper.dbmodeler.res.PreferencesResources"));
                rp.start(this);
            } catch ( Exception ex ) {
                ex.printStackTrace();
                throw new IllegalStateException("Cannot find resource for oracle.jdeveloper.dbmodeler.res.PreferencesResources");
            } 
        }
         
        /**
         * The getters return the same component instances the panel lays out, not copies.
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
        
        public JCheckBox getShowSelectObjects() {
            return m_SelectObjects;
        }
        
        public JCheckBox getShowFromObjects() {
            return m_FromObjects;
        }
        public JCheckBox getShowSelectObjectExpression() {
            return m_SelectObjectExp;
        }
        
        public JCheckBox getShowFromObjectExpression() {
            return m_FromObjectExp;
        }
        
        public JCheckBox getShowDependencies() {
            return m_Dependencies;
        }
        
        public JCheckBox getShowJoins() {
            return m_Joins;
        }
    }
}
