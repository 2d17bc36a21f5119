package oracle.jdeveloper.dbmodeler.preference;

import oracle.diagram.framework.preference.propertyeditor.EnumeratedStringListPropertyEditor;

/**
 * Class <code>NotationPropertyEditor</code> provides a drop down selection
 * for the notation to use for the Foreign Key
 */
public class NotationPropertyEditor extends EnumeratedStringListPropertyEditor 
{
  public NotationPropertyEditor()
  {
    // The notation choices come from the "ForeignKeyNotationPref.values" entry of the shared
    // resource bundle, not from code.
    super(DatabaseModelerPreferences.RES, "ForeignKeyNotationPref.values");
  }
}
