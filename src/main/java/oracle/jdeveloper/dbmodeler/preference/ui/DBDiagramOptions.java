/*
 * Builds the database diagram options page: a handler that names the twelve preferences it
 * manages, and a Swing panel that binds one control to each of them. The panel constructor follows
 * a fixed order. It creates the controls and registers one transfer per preference, places them
 * row by row with LayoutBuilder, applies text from two resource bundles, and then enables the
 * controls. Each transfer pairs one preference definition with one checkbox, integer spinner or
 * combo box, so the handler's array and the panel's registrations must list the same preferences.
 * The getters return the same component instances that the transfers hold.
 */
package oracle.jdeveloper.dbmodeler.preference.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import oracle.bali.ewt.graphics.GraphicUtils;
import oracle.bm.util.ResourcePicker;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;
import oracle.modeler.preference.ui.transfer.ComboBoxIndexTransfer;
import oracle.modeler.preference.ui.transfer.IntegerSpinnerTransfer;

/**
 * Class <code>DBDiagramOptions</code> handles the display of the database diagram
 * options
 *
 */
public class DBDiagramOptions extends GenericPanelContentHandler
{
  /**
   * This array lists the preferences the handler manages, and each entry has a matching transfer
   * registered in the panel. All of them come from the database set. When adding a preference, add
   * it here and in createComponents.
   */
  public DBDiagramOptions(String titleNodeId)
  {
    // The panel is passed as a class rather than an instance. DBDiagramOptionsPanel is public and
    // static and has a public no-argument constructor, so it can be created without an enclosing
    // DBDiagramOptions. titleNodeId is forwarded unchanged.
    super(DBDiagramOptionsPanel.class,
          new PreferenceDefinition[]{DatabaseModelerPreferences.DB_DIAGRAM_SHOW_GRID,
                            DatabaseModelerPreferences.DB_DIAGRAM_SNAP_TO_GRID,
                            DatabaseModelerPreferences.DB_DIAGRAM_GRID_SIZE,
                            DatabaseModelerPreferences.DB_DIAGRAM_MAX_ENTRIES_IN_SHAPE,
                            DatabaseModelerPreferences.DB_DIAGRAM_MAX_SHAPE_WIDTH,
                            DatabaseModelerPreferences.DB_DIAGRAM_LAYOUT,
                            DatabaseModelerPreferences.DB_DIAGRAM_CONTAINER_LAYOUT,
                            DatabaseModelerPreferences.DB_DIAGRAM_MIN_LAYOUT_DISTANCE,
                            DatabaseModelerPreferences.DB_DIAGRAM_PAGE_ORIENTATION,
                            DatabaseModelerPreferences.DB_DIAGRAM_ANTIALIAS_TEXT,
                            DatabaseModelerPreferences.DB_DIAGRAM_EDGE_CROSSINGS,
                            DatabaseModelerPreferences.DB_DIAGRAM_FK_NOTATION},
          titleNodeId);
  }

  /**
   * Holds one control per managed preference, plus a label for each spinner and combo box. The two
   * grid checkboxes and the antialias checkbox have no separate label.
   */
  public static class DBDiagramOptionsPanel extends TransferPanel
  {
    public DBDiagramOptionsPanel()
    {
      super();
      setName("DBDiagramOptionsPanel");
      // createComponents must run first, because layoutComponents and localizeComponentsMethod
      // read the m_ fields it assigns and would meet null fields if called earlier.
      createComponents();
      layoutComponents();
      // Localization runs after layout, so bundle text is applied to components already placed in
      // this panel. A missing bundle throws IllegalStateException out of this constructor and no
      // panel is created.
      localizeComponentsMethod();
      // These spinners, labels and the notation combo are enabled explicitly once text is applied.
      // The two grid checkboxes and the layout, container layout, orientation and edge crossing
      // combo boxes keep their default state.
      m_GridSize.setEnabled(true);
      m_GridSizeLabel.setEnabled(true);
      m_MaxEntriesShownInList.setEnabled(true);
      m_MaxWidth.setEnabled(true);
      m_MaxWidthLabel.setEnabled(true);
      m_LayoutDistance.setEnabled(true);
      m_LayoutDistanceLabel.setEnabled(true);
      m_FkNotationLabel.setEnabled(true);
      m_FkNotation.setEnabled(true);
      // When GraphicUtils reports that text antialiasing is in use, the antialias checkbox is
      // disabled so it cannot be changed here. Its transfer is registered either way.
      if (GraphicUtils.useTextAntialiasing())
      {
        m_AntialiasText.setEnabled(false);
      }
    }

    /**
     * Assigns every component field and names each component, then registers the transfers. All
     * fields are assigned before the try block, so a failure in registration leaves no field null.
     */
    private void createComponents()
    {
      m_ShowGrid = new JCheckBox();
      m_ShowGrid.setName("ShowGrid");
      m_EnableGrid = new JCheckBox();
      m_EnableGrid.setName("EnableGrid");
      m_GridSizeLabel = new JLabel();
      m_GridSizeLabel.setName("GridSizeLabel");
      // SpinnerNumberModel takes the initial value, minimum, maximum and step. Grid size starts at
      // 1, ranges from 1 to 100 and steps by 1, so the down arrow from 1 stays at 1.
      m_GridSize = new JSpinner(new SpinnerNumberModel(1,1,100,1));
      m_GridSize.setName("GridSize");
      m_MaxEntriesShownInListLabel = new JLabel();
      m_MaxEntriesShownInListLabel.setName("MaxEntriesShownInListLabel");
      // Maximum entries starts at and cannot be stepped below 2, with an upper bound of 100.
      m_MaxEntriesShownInList = new JSpinner(new SpinnerNumberModel(2,2,100,1));
      m_MaxEntriesShownInList.setName("MaxEntriesShownInList");
      m_MaxWidthLabel = new JLabel();
      m_MaxWidthLabel.setName("MaxWidthLabel");
      // Shape width runs from 50 to 1000 in steps of 1, starting at the minimum.
      m_MaxWidth = new JSpinner(new SpinnerNumberModel(50,50,1000,1));
      m_MaxWidth.setName("MaxWidth");
      m_DiagramLayoutStyleLabel = new JLabel();
      m_DiagramLayoutStyleLabel.setName("DiagramLayoutStyleLabel");
      // The combo boxes get no items in this class; only their bound preference is set up below.
      m_DiagramLayoutStyle = new JComboBox();
      m_DiagramLayoutStyle.setName("DiagramLayoutStyle");
      m_ContainerLayoutStyleLabel = new JLabel();
      m_ContainerLayoutStyleLabel.setName("ContainerLayoutStyleLabel");
      m_ContainerLayoutStyle = new JComboBox();
      m_ContainerLayoutStyle.setName("ContainerLayoutStyle");
      m_LayoutDistanceLabel = new JLabel();
      m_LayoutDistanceLabel.setName("LayoutDistanceLabel");
      // Layout distance starts at 10 and runs up to 300.
      m_LayoutDistance = new JSpinner(new SpinnerNumberModel(10,10,300,1));
      m_LayoutDistance.setName("LayoutDistance");
      m_OrientationLabel = new JLabel();
      m_OrientationLabel.setName("OrientationLabel");
      m_Orientation = new JComboBox();
      m_Orientation.setName("Orientation");
      m_AntialiasText = new JCheckBox();
      m_AntialiasText.setName("AntialiasText");
      // setLabelFor ties each label to its control, so the label's mnemonic moves focus to that
      // control and accessibility tools read the label as the control's name.
      m_GridSizeLabel.setLabelFor(m_GridSize);
      m_MaxEntriesShownInListLabel.setLabelFor(m_MaxEntriesShownInList);
      m_MaxWidthLabel.setLabelFor(m_MaxWidth);
      m_DiagramLayoutStyleLabel.setLabelFor(m_DiagramLayoutStyle);
      m_ContainerLayoutStyleLabel.setLabelFor(m_ContainerLayoutStyle);
      m_LayoutDistanceLabel.setLabelFor(m_LayoutDistance);
      m_OrientationLabel.setLabelFor(m_Orientation);
      m_EdgeCrossingsLabel = new JLabel();
      m_EdgeCrossingsLabel.setName("EdgeCrossingTypeLabel");
      m_EdgeCrossings = new JComboBox();
      m_EdgeCrossings.setName("EdgeCrossingType");
      m_EdgeCrossingsLabel.setLabelFor(m_EdgeCrossings);
      m_FkNotationLabel = new JLabel();
      m_FkNotationLabel.setName("ForeignKeyNotation");
      m_FkNotation = new JComboBox();
      m_FkNotation.setName("ForeignKeyNotation");
      m_FkNotationLabel.setLabelFor(m_FkNotation);
      
      // Transfers are registered in the same order as the handler's preference array. If building
      // or registering one throws, the stack trace is printed, the remaining registrations in this
      // block are skipped, and panel construction continues.
      try
      {
        registerTransfer(new CheckBoxTransfer(
                           DatabaseModelerPreferences.DB_DIAGRAM_SHOW_GRID,
                           m_ShowGrid));
        registerTransfer(new CheckBoxTransfer(
                           DatabaseModelerPreferences.DB_DIAGRAM_SNAP_TO_GRID, m_EnableGrid));
        // IntegerSpinnerTransfer is used for all four spinners, each of which has an integer
        // SpinnerNumberModel.
        registerTransfer(new IntegerSpinnerTransfer(
                           DatabaseModelerPreferences.DB_DIAGRAM_GRID_SIZE, m_GridSize));
        registerTransfer(new IntegerSpinnerTransfer(
                           DatabaseModelerPreferences.DB_DIAGRAM_MAX_ENTRIES_IN_SHAPE, m_MaxEntriesShownInList));
        registerTransfer(new IntegerSpinnerTransfer(
                           DatabaseModelerPreferences.DB_DIAGRAM_MAX_SHAPE_WIDTH, m_MaxWidth));
        // The four combo boxes, layout, container layout, orientation and edge crossings, plus the
        // notation combo, all use ComboBoxIndexTransfer.
        registerTransfer(new ComboBoxIndexTransfer(
                           DatabaseModelerPreferences.DB_DIAGRAM_LAYOUT,
                           m_DiagramLayoutStyle));
        registerTransfer(new ComboBoxIndexTransfer(
                           DatabaseModelerPreferences.DB_DIAGRAM_CONTAINER_LAYOUT,
                           m_ContainerLayoutStyle));
        registerTransfer(new IntegerSpinnerTransfer(
                           DatabaseModelerPreferences.DB_DIAGRAM_MIN_LAYOUT_DISTANCE,
                           m_LayoutDistance));
        registerTransfer(new ComboBoxIndexTransfer(
                           DatabaseModelerPreferences.DB_DIAGRAM_PAGE_ORIENTATION,
                           m_Orientation));
        registerTransfer(new CheckBoxTransfer(
                           DatabaseModelerPreferences.DB_DIAGRAM_ANTIALIAS_TEXT, m_AntialiasText));
        registerTransfer(new ComboBoxIndexTransfer(
                           DatabaseModelerPreferences.DB_DIAGRAM_EDGE_CROSSINGS,
                           m_EdgeCrossings));
        registerTransfer(new ComboBoxIndexTransfer(
                           DatabaseModelerPreferences.DB_DIAGRAM_FK_NOTATION,
                           m_FkNotation));
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }

    /**
     * Places one row per control. A row holds a label, a horizontal gap and the control, and nl()
     * ends the row. The first row instead holds both grid checkboxes separated by a gap, and the
     * antialias checkbox stands alone on its row.
     */
    private void layoutComponents()
    {
      //LayoutBuilder automatically attaches components in sequence.
      Insets i = new Insets(2, 2, 2, 2);
      LayoutBuilder builder = new LayoutBuilder();
      Component c = m_ShowGrid;
      // NORTHWEST is set as the default anchor before every add, so every cell is aligned
      // top-left.
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      // The last argument to add is true for the snap-to-grid checkbox, the antialias checkbox and
      // every combo box. It is false for the show-grid checkbox, the labels and the spinners.
      builder.add(c, i, 1, false, false);
      builder.addHGap();
      c = m_EnableGrid;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c,i,1,false,true);
      builder.nl();
      c = m_GridSizeLabel;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c,i,1,false,false);
      builder.addHGap();
      c = m_GridSize;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c,i,1,false,false);
      builder.nl();
      c = m_MaxEntriesShownInListLabel;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c,i,1,false,false);
      builder.addHGap();
      c = m_MaxEntriesShownInList;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c,i,1,false,false);
      builder.nl();
      c = m_MaxWidthLabel;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c,i,1,false,false);
      builder.addHGap();
      c = m_MaxWidth;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c,i,1,false,false);
      builder.nl();
      c = m_DiagramLayoutStyleLabel;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c,i,1,false,false);
      builder.addHGap();
      c = m_DiagramLayoutStyle;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c,i,1,false,true);
      builder.nl();
      c = m_ContainerLayoutStyleLabel;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c,i,1,false,false);
      builder.addHGap();
      c = m_ContainerLayoutStyle;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c,i,1,false,true);
      builder.nl();
      c = m_LayoutDistanceLabel;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c,i,1,false,false);
      builder.addHGap();
      c = m_LayoutDistance;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c,i,1,false,false);
      builder.nl();
      c = m_OrientationLabel;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c,i,1,false,false);
      builder.addHGap();
      c = m_Orientation;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c,i,1,false,true);
      builder.nl();
      c = m_AntialiasText;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c,i,1,false,true);
      builder.nl();
      c = m_EdgeCrossingsLabel;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c,i,1,false,false);
      builder.addHGap();
      c = m_EdgeCrossings;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c,i,1,false,true);
      builder.nl();
      c = m_FkNotationLabel;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c,i,1,false,false);
      builder.addHGap();
      c = m_FkNotation;
      builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
      builder.add(c,i,1,false,true);
      builder.nl();
      // A filler row follows the foreign key notation row. addToPanel then installs the whole grid
      // in this panel, so no component appears before that call.
      builder.addVFiller();
      builder.nl();
      builder.addToPanel(this);

    }

    /**
     * Applies two bundles in turn to this panel: the database preferences bundle first, then the
     * shared diagram panel bundle. Any exception, including MissingResourceException from
     * getBundle, is printed and rethrown as IllegalStateException, which ends panel construction.
     */
    private void localizeComponentsMethod()
    {
      try
      {
        ResourcePicker dbrp = new ResourcePicker(ResourceBundle.getBundle("oracle.jdeveloper.dbmodeler.res.PreferencesResources"));
        dbrp.start(this);
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
        throw new IllegalStateException(
          "Cannot find resource for oracle.jdeveloper.dbmodeler.res.PreferencesResources");
      }

      try 
      {
        // The second bundle is applied to the same panel after the first has been applied.
        ResourcePicker drp = new ResourcePicker(ResourceBundle.getBundle("oracle.modeler.res.DiagramPrefPanelResource"));
        drp.start(this);            
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
        throw new IllegalStateException("Cannot find resource for DiagramPrefPanelResource");
      }

    }
    /**
     * The accessors return the instances created in createComponents, the same ones registered
     * with the transfers. None is null once construction completes.
     */
    public JCheckBox getShowGrid()
    {
      return m_ShowGrid;
    }

    public JCheckBox getEnableGrid()
    {
      return m_EnableGrid;
    }

    public JLabel getGridSizeLabel()
    {
      return m_GridSizeLabel;
    }

    public JSpinner getGridSize()
    {
      return m_GridSize;
    }

    public JLabel getMaxEntriesShownInListLabel()
    {
      return m_MaxEntriesShownInListLabel;
    }

    public JSpinner getMaxEntriesShownInList()
    {
      return m_MaxEntriesShownInList;
    }

    public JLabel getMaxWidthLabel()
    {
      return m_MaxWidthLabel;
    }

    public JSpinner getMaxWidth()
    {
      return m_MaxWidth;
    }
    
    public JLabel getDiagramLayoutStyleLabel()
    {
      return m_DiagramLayoutStyleLabel;
    }

    public JComboBox getDiagramLayoutStyle()
    {
      return m_DiagramLayoutStyle;
    }
    
    public JLabel getContainerLayoutStyleLabel()
    {
      return m_ContainerLayoutStyleLabel;
    }

    public JComboBox getContainerLayoutStyle()
    {
      return m_ContainerLayoutStyle;
    }

    public JLabel getLayoutDistanceLabel()
    {
      return m_LayoutDistanceLabel;
    }

    public JSpinner getLayoutDistance()
    {
      return m_LayoutDistance;
    }
    
    public JLabel getOrientationLabel()
    {
      return m_OrientationLabel;
    }

    public JComboBox getOrientation()
    {
      return m_Orientation;
    }

    public JCheckBox getAntialiasText()
    {
      return m_AntialiasText;
    }

    public JLabel getEdgeCrossingsLabel()
    {
      return m_EdgeCrossingsLabel;
    }

    public JComboBox getEdgeCrossings()
    {
      return m_EdgeCrossings;
    }
    
    public JLabel getFkNotationLabel()
    {
      return m_FkNotationLabel;
    }

    public JComboBox getFkNotation()
    {
      return m_FkNotation;
    }


    /**
     * Assigned only in createComponents. Each label pairs with the control of the same stem, for
     * example m_GridSizeLabel with m_GridSize, through setLabelFor.
     */
    private JCheckBox m_ShowGrid;
    private JCheckBox m_EnableGrid;
    private JLabel m_GridSizeLabel;
    private JSpinner m_GridSize;
    private JLabel m_MaxEntriesShownInListLabel;
    private JSpinner m_MaxEntriesShownInList;
    private JLabel m_MaxWidthLabel;
    private JSpinner m_MaxWidth;
    private JLabel m_DiagramLayoutStyleLabel;
    private JComboBox m_DiagramLayoutStyle;
    private JLabel m_ContainerLayoutStyleLabel;
    private JComboBox m_ContainerLayoutStyle;
    private JLabel m_LayoutDistanceLabel;
    private JSpinner m_LayoutDistance;
    private JLabel m_OrientationLabel;
    private JComboBox m_Orientation;
    private JCheckBox m_AntialiasText;
    private JLabel m_EdgeCrossingsLabel;
    private JComboBox m_EdgeCrossings;
    private JLabel m_FkNotationLabel;
    private JComboBox m_FkNotation;
  }
}
