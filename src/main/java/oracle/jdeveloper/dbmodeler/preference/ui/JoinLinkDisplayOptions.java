/*
 * Builds the display-options page for join links. The handler passes its superclass the panel
 * class, a two-entry preference list and a localized title. The panel binds a stereotype checkbox
 * through a CheckBoxTransfer and an edge-type combo box through a ComboBoxIndexTransfer. It lays
 * the controls out top-left with the combo on the row under its label, then localizes itself by
 * starting a ResourcePicker on the panel.
 */
package oracle.jdeveloper.dbmodeler.preference.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;
import oracle.modeler.preference.ui.transfer.ComboBoxIndexTransfer;
import oracle.modeler.uml.preference.UMLPreferences;

public class JoinLinkDisplayOptions extends GenericPanelContentHandler {
  public JoinLinkDisplayOptions() {
    // As in the other display pages, a missing bundle or DisplayOptions.text key throws
    // MissingResourceException from this constructor.
    super( JoinLinkDisplayOptionsPanel.class, new PreferenceDefinition[]{
       DatabaseModelerPreferences.BASE_DBMODELER_SHOW_STEREOTYPE_TRUE,
       UMLPreferences.EDGE_TYPE 
     },
     ResourceBundle.getBundle( "oracle.jdeveloper.dbmodeler.res.PreferencesResources" ).getString( "DisplayOptions.text" )
    );
  }

  public static class JoinLinkDisplayOptionsPanel extends TransferPanel {

    private HintLabel m_HintText;
    private JCheckBox m_ShowStereotype;
    private JLabel m_EdgeTypeLabel;
    private JComboBox m_EdgeType;    
    
    public JoinLinkDisplayOptionsPanel() {
      setName( "JoinLinkOptionsPanel" );
      // The components are created, then laid out, then localized; the ResourcePicker must see a
      // panel that already contains them.
      createComponents();
      layoutComponents();
      localizeComponentsMethod();
    }
    
    private void createComponents() {
      m_HintText = new HintLabel();
      m_HintText.setName( "HintText" );
      m_ShowStereotype = new JCheckBox();
      m_ShowStereotype.setName( "ShowStereotype" );
      m_EdgeTypeLabel = new JLabel();
      m_EdgeTypeLabel.setName( "EdgeTypeLabel" );      
      m_EdgeType = new JComboBox();
      m_EdgeType.setName( "EdgeType" );
      
      // setLabelFor links the label to the combo box, so a mnemonic given to the label moves focus
      // to the combo and accessibility tools read the label as its name.
      m_EdgeTypeLabel.setLabelFor( m_EdgeType );
      
      // If the checkbox registration throws, the combo box registration is skipped as well; the
      // error is only printed and construction continues.
      try {
        registerTransfer( new CheckBoxTransfer( UMLPreferences.SHOW_STEREOTYPE, m_ShowStereotype ));
        registerTransfer( new ComboBoxIndexTransfer( UMLPreferences.EDGE_TYPE, m_EdgeType ));
      } catch (Exception e) {
        e.printStackTrace();
      }
      
    }
  
    private void layoutComponents() {
      final int insetSize = 2;
      // Each control gets a two-pixel margin on all four sides.
      Insets i = new Insets( insetSize, insetSize, insetSize, insetSize );
      LayoutBuilder builder = new LayoutBuilder();
      Component c;

      c = m_HintText;
      builder.setDefaultAnchor( GridBagConstraints.NORTHWEST );
      builder.add( c, i, 2, false, true );
      builder.nl();
      c = m_ShowStereotype;
      builder.setDefaultAnchor( GridBagConstraints.NORTHWEST );
      builder.add( c, i, 1, false, true );
      builder.nl();
      c = m_EdgeTypeLabel;
      builder.setDefaultAnchor( GridBagConstraints.NORTHWEST );
      builder.add( c, i, 1, false, false );
      builder.nl();
      c = m_EdgeType;
      builder.setDefaultAnchor( GridBagConstraints.NORTHWEST );
      // The combo box sits on its own row below its label, anchored top-left like every other
      // control.
      builder.add( c, i, 2, false, true );
      builder.nl();
      builder.addVFiller();
      builder.addToPanel( this );
    }

    private void localizeComponentsMethod() {
      // Any exception here, from the bundle lookup or the picker, is printed and turned into
      // IllegalStateException, aborting construction of the panel.
      try {
        ResourcePicker rp =
          new ResourcePicker( ResourceBundle.getBundle( "oracle.jdeveloper.dbmodeler.res.PreferencesResources" ) );
        rp.start( this );
      } catch (Exception ex) {
        ex.printStackTrace();
        throw new IllegalStateException( "Cannot find resource for " + "oracle.jdeveloper.dbmodeler.res.PreferencesResources" );
      }
    }
    
    public HintLabel getHintText() {
      return m_HintText;
    }

    public JCheckBox getShowStereotype() {
      return m_ShowStereotype;
    }

    /**
     * Both getters return the panel's own instances, the label and the combo it labels.
     */
    public JLabel getEdgeTypeLabel() {
      return m_EdgeTypeLabel;
    }

    public JComboBox getEdgeType() {
      return m_EdgeType;
    }
    
  }
}
