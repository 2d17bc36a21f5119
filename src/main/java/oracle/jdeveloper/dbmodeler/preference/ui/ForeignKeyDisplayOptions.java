/*
 * Builds the display tab for foreign key shapes: a handler naming four UML preferences, and a
 * panel that binds three checkboxes and an edge type combo box to them through transfers. The
 * handler's title is read from the database preferences bundle when the handler is constructed.
 * The panel follows the same create, layout and localize order as the diagram options panel, with
 * a hint label placed above the controls.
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
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;
import oracle.modeler.preference.ui.transfer.ComboBoxIndexTransfer;
import oracle.modeler.uml.preference.UMLPreferences;

/**
 * Class <code>ForeignKeyDisplayOptions</code> displays the display preference
 * options for the Foreign Key shape
 */
public class ForeignKeyDisplayOptions extends GenericPanelContentHandler
{
  public ForeignKeyDisplayOptions()
  {
    // The managed preferences come from UMLPreferences, not from the database set, and each has
    // exactly one transfer registered in createComponents. The title uses key DisplayOptions.text.
    // getString throws MissingResourceException if the bundle or key is absent, so the handler
    // cannot be built without it.
    super(ForeignKeyDisplayOptionsPanel.class,
          new PreferenceDefinition[]{UMLPreferences.SHOW_STEREOTYPE,
                                     UMLPreferences.SHOW_NAME,
                                     UMLPreferences.ASSOCIATION_SHOW_CARDINALITY,
                                     UMLPreferences.EDGE_TYPE},
          ResourceBundle.getBundle(
            "oracle.jdeveloper.dbmodeler.res.PreferencesResources").getString(
            "DisplayOptions.text"));
  }

  public static class ForeignKeyDisplayOptionsPanel extends TransferPanel
  {
    public ForeignKeyDisplayOptionsPanel()
    {
      super();
      setName("ForeignKeyOptionsPanel");
      // createComponents must run first, because layout and localization read the fields it
      // assigns. Afterwards only the cardinality checkbox is enabled explicitly.
      createComponents();
      layoutComponents();
      localizeComponentsMethod();
      m_ShowCardinality.setEnabled(true);
    }

    private void createComponents()
    {
      m_HintText = new HintLabel();
      m_HintText.setName("HintText");
      m_ShowForeignKeyName = new JCheckBox();
      m_ShowForeignKeyName.setName("ShowForeignKeyName");
      m_ShowStereotype = new JCheckBox();
      m_ShowStereotype.setName("ShowStereotype");
      m_ShowCardinality = new JCheckBox();
      m_ShowCardinality.setName("ShowForeignKeyCardinality");
      m_EdgeTypeLabel = new JLabel();
      m_EdgeTypeLabel.setName("EdgeTypeLabel");
      m_EdgeType = new JComboBox();
      m_EdgeType.setName("EdgeType");
      m_EdgeTypeLabel.setLabelFor(m_EdgeType);

      // A failure while building or registering a transfer is printed and skips the remaining
      // registrations in this block. Construction continues.
      try
      {

        registerTransfer(new CheckBoxTransfer(
                           UMLPreferences.SHOW_NAME,
                           m_ShowForeignKeyName));
        registerTransfer(new CheckBoxTransfer(
                           UMLPreferences.SHOW_STEREOTYPE,
                           m_ShowStereotype));
        registerTransfer(new CheckBoxTransfer(
                           UMLPreferences.ASSOCIATION_SHOW_CARDINALITY,
                           m_ShowCardinality));
        registerTransfer(new ComboBoxIndexTransfer(
                           UMLPreferences.EDGE_TYPE,
                           m_EdgeType));
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }

    }

    private void layoutComponents()
    {
      //LayoutBuilder automatically attaches components in sequence.
      Insets i = new Insets(2, 2, 2, 2);
      LayoutBuilder builder = new LayoutBuilder();
      Component c = m_HintText;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      // The hint label and, below, the edge type combo pass 2 as the third argument where the
      // other controls pass 1.
      builder.add(c, i, 2, false, true);
      builder.nl();
      c = m_ShowForeignKeyName;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 1, false, true);
      // With no nl() before it, the stereotype checkbox shares a row with the name checkbox.
      c = m_ShowStereotype;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 1, false, true);
      builder.nl();
      c = m_ShowCardinality;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 1, false, true);
      builder.nl();
      c = m_EdgeTypeLabel;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      // The edge type label takes its own row and its combo box sits on the row beneath it, rather
      // than beside it as in the diagram options panel.
      builder.add(c, i, 1, false, false);
      builder.nl();
      c = m_EdgeType;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c, i, 2, false, true);
      builder.nl();
      builder.addVFiller();
      builder.nl();
      builder.addToPanel(this);

    }

    /**
     * Only the database preferences bundle is applied here. A missing bundle or any failure inside
     * ResourcePicker becomes IllegalStateException and stops panel construction.
     */
    private void localizeComponentsMethod()
    {
      try
      {
        ResourcePicker rp = new ResourcePicker(
          ResourceBundle.getBundle("oracle.jdeveloper.dbmodeler.res.PreferencesResources"));
        rp.start(this);
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
        throw new IllegalStateException(
          "Cannot find resource for oracle.jdeveloper.dbmodeler.res.PreferencesResources");
      }
    }

    /**
     * The accessors return the instances created in createComponents, the same ones held by the
     * transfers.
     */
    public HintLabel getHintText()
    {
      return m_HintText;
    }

    public JCheckBox getShowForeignKeyName()
    {
      return m_ShowForeignKeyName;
    }

    public JCheckBox getShowStereotype()
    {
      return m_ShowStereotype;
    }

    public JCheckBox getShowCardinality()
    {
      return m_ShowCardinality;
    }

    public JLabel getEdgeTypeLabel()
    {
      return m_EdgeTypeLabel;
    }

    public JComboBox getEdgeType()
    {
      return m_EdgeType;
    }

    private HintLabel m_HintText;
    private JCheckBox m_ShowForeignKeyName;
    private JCheckBox m_ShowStereotype;
    private JCheckBox m_ShowCardinality;
    private JLabel m_EdgeTypeLabel;
    private JComboBox m_EdgeType;
  }
}
