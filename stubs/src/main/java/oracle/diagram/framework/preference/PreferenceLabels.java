// Plain stand-in for the diagram framework: the labels of the framework's own preferences.
package oracle.diagram.framework.preference;

import java.util.ListResourceBundle;

public class PreferenceLabels extends ListResourceBundle {
  private static final Object[][] CONTENTS = {
    {"DisplayOptionsGroup.name.text", "Display Options"},
    {"FillColorPref.name.text", "Fill Color"},
    {"DiagramShowGridPref.name.text", "Show Grid"},
    {"DiagramSnapToGridPref.name.text", "Snap to Grid"},
    {"DiagramAntialiasTextPref.name.text", "Antialias Text"},
    {"DiagramGridSizePref.name.text", "Grid Size"},
    {"DiagramMaxEntriesInShapePref.name.text", "Maximum Entries Shown in Shape"},
    {"DiagramMaxShapeWidthPref.name.text", "Maximum Shape Width"},
    {"DiagramMinLayoutDistancePref.name.text", "Minimum Layout Distance"},
    {"DiagramLayoutPref.name.text", "Diagram Layout"},
    {"DiagramContainerLayoutPref.name.text", "Container Layout"},
    {"DiagramPageOrientationPref.name.text", "Page Orientation"},
    {"EdgeCrossingTypePref.name.text", "Edge Crossings"},
    {"NodeLineColorPref.name.text", "Line Color"},
    {"FontColorPref.name.text", "Font Color"},
    {"FontPref.name.text", "Font"},
    {"EdgeTypePref.name.text", "Line Style"},
    {"PresentationPref.name.text", "Presentation"},
    {"ShowNamePref.name.text", "Show Name"},
    {"ShowPackagePref.name.text", "Show Package"},
    {"ShowStereotypePref.name.text", "Show Stereotype"},
    {"ShowAttributesPref.name.text", "Show Attributes"},
    {"ShowAttributeTypePref.name.text", "Show Attribute Type"},
    {"SortAttributesAlphaPref.name.text", "Sort Attributes Alphabetically"},
    {"AttributeExcludeFilterPref.name.text", "Exclude Attributes Matching"},
    {"ShowInnerClassesPref.name.text", "Show Inner Classes"},
    {"AssociationShowCardinalityPref.name.text", "Show Cardinality"},
    {"EdgeLineColorPref.name.text", "Line Color"},
    {"LineWidthPref.name.text", "Line Width"},
    {"TableShowHeaderPref.name.text", "Show Header"},
    {"TableAlternateRowColorsPref.name.text", "Alternate Row Colors"},
    {"TableResizeLastColumnOnlyPref.name.text", "Resize Last Column Only"},
    {"TableShowHorizontalGridPref.name.text", "Show Horizontal Grid"},
    {"TableShowVerticalGridPref.name.text", "Show Vertical Grid"},
    {"TableEvenRowColorPref.name.text", "Even Row Color"},
    {"TableOddRowColorPref.name.text", "Odd Row Color"},
    {"TableGridColorPref.name.text", "Grid Color"},
    {"TableHeaderColorPref.name.text", "Header Color"},
  };

  @Override
  protected Object[][] getContents() {
    return CONTENTS;
  }
}
