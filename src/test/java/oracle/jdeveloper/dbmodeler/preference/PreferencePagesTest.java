/*
 * Checks the option pages in two ways. For each group, the page must build with labelled check
 * boxes, and a value saved into a PreferenceStore must load back into a newly built page. In
 * addition, saving changes into the live group stores must update graphics already on a diagram.
 * The second test alters shared group stores, so its finally block sets each changed preference
 * back to null. The last assertion depends on that reset, because it expects the column type to be
 * shown again.
 */
package oracle.jdeveloper.dbmodeler.preference;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JTabbedPane;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import oracle.diagram.framework.link.glyph.CrowsFootGlyph;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.ideimpl.ExtensionLoader;
import oracle.javatools.db.Table;
import oracle.jdeveloper.dbmodeler.config.DiagramFixture;
import oracle.jdeveloper.dbmodeler.preference.ui.DBDiagramOptions;
import oracle.jdeveloper.dbmodeler.preference.ui.SynonymDisplayOptions;
import oracle.jdeveloper.dbmodeler.preference.ui.TableColumnOptions;
import oracle.jdeveloper.dbmodeler.preference.ui.TableDisplayOptions;
import oracle.jdeveloper.dbmodeler.preference.ui.ViewDisplayOptions;
import oracle.modeler.preference.GroupDefaultsInitializer;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.shape.graphic.table.TableGraphic;

import org.junit.jupiter.api.Test;

/** Job 16: the option pages, their values, and applied changes reaching the diagram. */
class PreferencePagesTest {
  /**
   * Each of these groups must have registered definitions and a page with at least one check box.
   */
  private static final String[] GROUPS = { "db-diagram", "db-table", "db-foreign-key", "db-view", "db-materialized_view",
      "db-fromobject", "db-relation-dependency", "db-joinobject", "db-joinobjectlink", "db-sequence", "db-synonym" };

  /**
   * Collects only JCheckBox instances, walking the component tree depth-first in child order, so
   * the first box found is the first in that order.
   */
  private static void buttons(Component component, List<AbstractButton> found) {
    if (component instanceof JCheckBox) {
      found.add((AbstractButton) component);
    }
    if (component instanceof Container) {
      for (Component child : ((Container) component).getComponents()) {
        buttons(child, found);
      }
    }
  }

  @Test
  void everyPageBuildsWithItsLabelsAndKeepsItsValues() throws Exception {
    // Extensions are loaded first so that the definitions and page factories are registered before
    // any lookup.
    ExtensionLoader.load();
    for (String group : GROUPS) {
      assertNotNull(GroupDefaultsInitializer.getRegisteredDefinitions(group), group);
      PanelContentHandler page = ExtensionLoader.createPreferencePage(group);
      List<AbstractButton> boxes = new java.util.ArrayList<>();
      buttons(page.getComponent(), boxes);
      assertFalse(boxes.isEmpty(), group);
      for (AbstractButton box : boxes) {
        assertFalse(box.getText() == null || box.getText().isEmpty(), group + " " + box.getName());
      }
      // A fresh store keeps this round trip away from the shared group stores.
      PreferenceStore store = new PreferenceStore();
      page.load(store);
      // Flipping the box's loaded state makes the saved value differ from the loaded one, so a
      // page that ignored the change would fail the comparison.
      boolean changed = !boxes.get(0).isSelected();
      boxes.get(0).setSelected(changed);
      page.save(store);
      // A second, newly built page is used so that the checked value can only have come from the
      // store.
      PanelContentHandler again = ExtensionLoader.createPreferencePage(group);
      List<AbstractButton> reloaded = new java.util.ArrayList<>();
      buttons(again.getComponent(), reloaded);
      again.load(store);
      assertEquals(changed, reloaded.get(0).isSelected(), group);
    }
    // NotationPropertyEditor offers exactly two tags, in the order UML then ERD.
    assertArrayEquals(new String[] { "UML", "ERD" }, new NotationPropertyEditor().getTags());
  }

  @Test
  void appliedPagesChangeTheDiagram() throws Exception {
    DiagramFixture f = new DiagramFixture("Prefs");
    f.drop("TABLE", "DEPT", "TABLE", "EMP", "VIEW", "EMP_DEPT", "SYNONYM", "STAFF");
    IlvGraphic emp = f.graphic(f.object("TABLE", "EMP"));
    PreferenceStore tables = PreferencesProvider.getGroupStore("db-table");
    PreferenceStore diagrams = PreferencesProvider.getGroupStore("db-diagram");
    PreferenceStore views = PreferencesProvider.getGroupStore("db-view");
    PreferenceStore synonyms = PreferencesProvider.getGroupStore("db-synonym");
    try {
      PanelContentHandler view = ExtensionLoader.createPreferencePage("db-view");
      view.load(views);
      ((ViewDisplayOptions.ViewDisplayOptionsPanel) ((JTabbedPane) view.getComponent()).getComponentAt(0)).getShowDependencies().setSelected(false);
      view.save(views);
      // Saving into the group store is enough for the diagram to drop its RelationDependency
      // graphics; the test makes no other call in between.
      assertFalse(f.diagram.print().contains("RelationDependency"), f.diagram.print());

      PanelContentHandler synonym = ExtensionLoader.createPreferencePage("db-synonym");
      synonym.load(synonyms);
      ((SynonymDisplayOptions.SynonymDisplayOptionsPanel) ((JTabbedPane) synonym.getComponent()).getComponentAt(0)).getShowAttributes().setSelected(false);
      synonym.save(synonyms);
      // Hiding synonym attributes removes the BaseObjectCompartment from the synonym's node.
      assertFalse(f.diagram.print().contains("BaseObjectCompartment"), f.diagram.print());

      PanelContentHandler table = ExtensionLoader.createPreferencePage("db-table");
      JTabbedPane tabs = (JTabbedPane) table.getComponent();
      // On the table page, tab 0 holds the display options and tab 2 the column options.
      table.load(tables);
      ((TableColumnOptions.ColumnOptionsPanel) tabs.getComponentAt(2)).getShowAttributeType().setSelected(false);
      ((TableDisplayOptions.TableDisplayOptionsPanel) tabs.getComponentAt(0)).getUseTabularLayout().setSelected(true);
      ((TableDisplayOptions.TableDisplayOptionsPanel) tabs.getComponentAt(0)).getShowIcons().setSelected(true);
      table.save(tables);
      // With types hidden, the ENAME row is just the name, without " : ".
      assertEquals("ENAME", DiagramFixture.rows(emp, "ColumnCompartment").get(1));
      TableGraphic columns = (TableGraphic) ((IlvManager) emp).getObject("ColumnCompartment");
      // Tabular layout gives the column compartment a table shape with a columnName column. Icons
      // put a pk.svg path on the first row, and the columnType column is hidden.
      assertNotNull(columns.getTableShape().getColumn("columnName"));
      assertTrue(((String) columns.getTableShape().getRow(0).getProperty("columnContraintIcon")).endsWith("/images/pk.svg"));
      assertFalse(columns.getTableShape().getColumn("columnType").isVisible());

      PanelContentHandler diagram = ExtensionLoader.createPreferencePage("db-diagram");
      diagram.load(diagrams);
      ((DBDiagramOptions.DBDiagramOptionsPanel) diagram.getComponent()).getFkNotation().setSelectedIndex(1);
      // Index 1 of the FK notation switches the foreign key to crow's feet: an empty source
      // multiplicity label and a CrowsFootGlyph at the destination.
      diagram.save(diagrams);
      LabelledLinkImage fk = (LabelledLinkImage) f.graphic(((Table) f.object("TABLE", "EMP")).getConstraint("EMP_DEPT_FK"));
      assertEquals("", fk.getLabel("sourcemultiplicity").getLabel());
      assertTrue(fk.getDestinationGlyph() instanceof CrowsFootGlyph);
    } finally {
      for (PreferenceDefinition def : new PreferenceDefinition[] { DatabaseModelerPreferences.TABLE_COLUMN_SHOW_TYPE,
          DatabaseModelerPreferences.BASE_DBMODELER_USE_TABULAR_LAYOUT, DatabaseModelerPreferences.TABLE_SHOW_ICONS }) {
        // Setting a value to null clears it from the shared store, so later tests see the
        // defaults.
        tables.setPreferenceValue(def, null);
      }
      diagrams.setPreferenceValue(DatabaseModelerPreferences.DB_DIAGRAM_FK_NOTATION, null);
      views.setPreferenceValue(DatabaseModelerPreferences.VIEW_SHOW_DEPENDENCIES, null);
      synonyms.setPreferenceValue(DatabaseModelerPreferences.SYN_SHOW_COMPARTMENT_OBJS, null);
    }
    // Once the table preferences are cleared, the ENAME row shows its type again.
    assertTrue(DiagramFixture.rows(emp, "ColumnCompartment").get(1).startsWith("ENAME : "));
  }
}
