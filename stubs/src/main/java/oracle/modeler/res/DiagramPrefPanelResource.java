// Plain stand-in for the diagram framework: the labels of the diagram's own option page.
package oracle.modeler.res;

import java.util.ListResourceBundle;

/** Keys are component names plus ".text", ".mnemonic", or ".0", ".1", ... for combo box items. */
public class DiagramPrefPanelResource extends ListResourceBundle {
  private static final Object[][] CONTENTS = {
    {"ShowGrid.text", "Show Grid"},
    {"ShowGrid.mnemonic", "G"},
    {"EnableGrid.text", "Snap to Grid"},
    {"EnableGrid.mnemonic", "T"},
    {"GridSizeLabel.text", "Grid Size:"},
    {"GridSizeLabel.mnemonic", "Z"},
    {"MaxEntriesShownInListLabel.text", "Maximum Entries Shown in a Shape:"},
    {"MaxEntriesShownInListLabel.mnemonic", "E"},
    {"MaxWidthLabel.text", "Maximum Shape Width:"},
    {"MaxWidthLabel.mnemonic", "W"},
    {"DiagramLayoutStyleLabel.text", "Diagram Layout:"},
    {"DiagramLayoutStyleLabel.mnemonic", "Y"},
    {"DiagramLayoutStyle.0", "Top to Bottom"},
    {"DiagramLayoutStyle.1", "Left to Right"},
    {"ContainerLayoutStyleLabel.text", "Container Layout:"},
    {"ContainerLayoutStyleLabel.mnemonic", "C"},
    {"ContainerLayoutStyle.0", "Top to Bottom"},
    {"ContainerLayoutStyle.1", "Left to Right"},
    {"LayoutDistanceLabel.text", "Minimum Layout Distance:"},
    {"LayoutDistanceLabel.mnemonic", "D"},
    {"OrientationLabel.text", "Page Orientation:"},
    {"OrientationLabel.mnemonic", "O"},
    {"Orientation.0", "Portrait"},
    {"Orientation.1", "Landscape"},
    {"AntialiasText.text", "Antialias Text"},
    {"AntialiasText.mnemonic", "A"},
  };

  @Override
  protected Object[][] getContents() {
    return CONTENTS;
  }
}
