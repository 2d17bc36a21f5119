/*
 * Registers a database selectable type recognizer with the shared recognizer registry when the IDE
 * initializes the add-in, so selections of database elements can be recognized.
 */
package oracle.jdeveloper.dbmodeler.addin;

import oracle.bm.browse.SelectableTypeRecognizerRegistry;
import oracle.ide.Addin;
import oracle.jdeveloper.dbmodeler.config.select.DatabaseSelectableTypeRecognizer;
import oracle.jdeveloper.dbmodeler.id.DBElementReferenceCreator;

/**
 * Add-in for registration of selectable type recognizer
 *
 */
public class DatabaseModelerAddin implements Addin {
    public DatabaseModelerAddin() {
    }
    
    public void initialize() {
        SelectableTypeRecognizerRegistry registry = SelectableTypeRecognizerRegistry.getInstance();
        // The recognizer gets its own reference creator for building references to database
        // elements.
        registry.register(new DatabaseSelectableTypeRecognizer(new DBElementReferenceCreator()));
    }
}
