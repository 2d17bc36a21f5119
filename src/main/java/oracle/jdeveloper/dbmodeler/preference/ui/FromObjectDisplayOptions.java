/*
 * Builds the display-options page for one diagram element type. The handler passes its superclass
 * three things: the panel class, the four preferences the page covers, and a title read from the
 * PreferencesResources bundle. The nested panel creates a hint label and four checkboxes and ties
 * each checkbox to one of those preferences through a CheckBoxTransfer. It then lays them out
 * top-left and finally starts a ResourcePicker over the same bundle on itself. The getters hand
 * out the live components held by the panel.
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

public class FromObjectDisplayOptions extends GenericPanelContentHandler {
  public FromObjectDisplayOptions() {
    // The title lookup runs inside the super call, so a missing bundle or a missing
    // DisplayOptions.text key throws MissingResourceException straight out of this constructor.
    super( FromObjectDisplayOptionsPanel.class, new PreferenceDefinition[]{
      UMLPreferences.SHOW_STEREOTYPE,
      DatabaseModelerPreferences.RELUSAGE_SHOW_COMPARTMENT_SELECT,
      DatabaseModelerPreferences.RELUSAGE_SHOW_SELECT_OBJECT_EXPRESSION,
      DatabaseModelerPreferences.RELUSAGE_SHOW_JOIN_EDGES},
     ResourceBundle.getBundle( "oracle.jdeveloper.dbmodeler.res.PreferencesResources" ).getString( "DisplayOptions.text" ));
  }

  public static class FromObjectDisplayOptionsPanel extends TransferPanel {

    private HintLabel m_HintText;
    private JCheckBox m_ShowStereotype;
    private JCheckBox m_SelectObjects;
    private JCheckBox m_ShowSelectObjectsExpression;
    private JCheckBox m_Joins;
    
    public FromObjectDisplayOptionsPanel() {
      setName( "FromObjectOptionsPanel" );
      // Order matters: the components must exist before they are laid out, and localization comes
      // last so the ResourcePicker is started on a panel that already holds every named control.
      createComponents();
      layoutComponents();
      localizeComponentsMethod();
    }
    
    private void createComponents() {
      m_HintText = new HintLabel();
      m_HintText.setName( "HintText" );     
      m_ShowStereotype = new JCheckBox();
      m_ShowStereotype.setName( "ShowStereotype" );
      m_SelectObjects = new JCheckBox();
      m_SelectObjects.setName( "ShowRelationUsageSelectObjectsCompartment" );
      m_ShowSelectObjectsExpression = new JCheckBox();
      m_ShowSelectObjectsExpression.setName( "ShowSelectObjectExpression" );
      m_Joins = new JCheckBox();
      m_Joins.setName( "ShowRelationUsageJoins" );      
      // If any registration throws, the exception is only printed and every registration after it
      // in this block is skipped, so later checkboxes stay unbound while the panel still finishes
      // building.
      try {
        registerTransfer( new CheckBoxTransfer( UMLPreferences.SHOW_STEREOTYPE, m_ShowStereotype ));
        registerTransfer( new CheckBoxTransfer( DatabaseModelerPreferences.RELUSAGE_SHOW_COMPARTMENT_SELECT, m_SelectObjects ));
        registerTransfer( new CheckBoxTransfer( DatabaseModelerPreferences.RELUSAGE_SHOW_SELECT_OBJECT_EXPRESSION, m_ShowSelectObjectsExpression ));
        registerTransfer( new CheckBoxTransfer( DatabaseModelerPreferences.RELUSAGE_SHOW_JOIN_EDGES, m_Joins ));
      } catch (Exception e) {
        e.printStackTrace(); 
      }
    }
  
    private void layoutComponents() {

      final int insetSize = 2;

      // All four sides use the same value, giving each control a two-pixel margin on top, left,
      // bottom and right.
      Insets i = new Insets( insetSize, insetSize, insetSize, insetSize );
      LayoutBuilder builder = new LayoutBuilder();
      Component c;

      c = m_HintText;
      // NORTHWEST places the control at the upper-left of its grid cell; the same anchor is set
      // again before each add below.
      builder.setDefaultAnchor( GridBagConstraints.NORTHWEST );
      builder.add( c, i, 2, false, true );      
      builder.nl();
      c = m_ShowStereotype;
      builder.setDefaultAnchor( GridBagConstraints.NORTHWEST );
      builder.add( c, i, 1, false, true );
      builder.nl();
      c = m_SelectObjects;
      builder.setDefaultAnchor( GridBagConstraints.NORTHWEST );
      builder.add( c, i, 1, false, true );
      builder.nl();
      c = m_ShowSelectObjectsExpression;
      builder.setDefaultAnchor( GridBagConstraints.NORTHWEST );
      builder.add( c, i, 1, false, true );
      builder.nl();
      c = m_Joins;
      builder.setDefaultAnchor( GridBagConstraints.NORTHWEST );
      builder.add( c, i, 1, false, true );      
      builder.nl();
      builder.addVFiller();
      builder.nl();
      builder.addToPanel( this );
    }

    private void localizeComponentsMethod() {
      // Any failure, whether from the bundle lookup or from rp.start, is printed and rethrown as
      // IllegalStateException naming the bundle, so the panel constructor fails instead of
      // returning a half-localized panel.
      try {
        ResourcePicker rp =
          new ResourcePicker( ResourceBundle.getBundle( "oracle.jdeveloper.dbmodeler.res.PreferencesResources" ) );
        rp.start( this );
      } catch (Exception ex) {
        ex.printStackTrace();
        throw new IllegalStateException( "Cannot find resource for " + "oracle.jdeveloper.dbmodeler.res.PreferencesResources" );
      }
    }
    
    /**
     * Each getter returns the field itself, the same instance that was registered with its
     * transfer, so changes made through it act on the bound control directly.
     */
    public HintLabel getHintText() {
      return m_HintText;
    }

    public JCheckBox getShowStereotype() {
      return m_ShowStereotype;
    }

    public JCheckBox getShowSelectObjects() {
      return m_SelectObjects;
    }

    public JCheckBox getShowJoins() {
      return m_Joins;
    }
  }
  
}
