// Plain stand-in for the diagram framework: edits a row of a table shape; the texts committed,
// by column ID, go to updateLabel once validateEditing lets them.
package oracle.modeler.shape.graphic.table;

import java.util.HashMap;
import java.util.Map;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;

public abstract class TableInPlaceEditor extends InPlaceEditor {
  public enum CommitType {
    COMMIT_ONE_SHOT, COMMIT_REINVOKE
  }

  public enum EditStatus {
    COMMIT, CONTINUE, CANCEL
  }

  private final boolean m_autoReinvoke;

  public TableInPlaceEditor(EditInteractor interactor, InPlaceEditContext context, boolean autoReinvoke) {
    super(interactor, context);
    m_autoReinvoke = autoReinvoke;
  }

  protected abstract boolean updateLabel(InPlaceEditContext context, Map<String, String> pairs);

  protected abstract Map<TableColumn, String> getObjectLabels(TableRow editedRow);

  public abstract CommitType getCommit();

  public abstract EditStatus validateEditing(Map<TableColumn, String[]> values);

  /** The user commits texts by column ID. */
  public boolean commit(Map<String, String> pairs) {
    TableShape table = ((TableRow) getContext().getSubObject()).getTable();
    Map<TableColumn, String[]> values = new HashMap<>();
    pairs.forEach((id, text) -> {
      if (table.getColumn(id) != null) {
        values.put(table.getColumn(id), new String[] { text });
      }
    });
    if (validateEditing(values) != EditStatus.COMMIT) {
      return false;
    }
    boolean taken = edit(() -> updateLabel(getContext(), pairs));
    if (taken && m_autoReinvoke && getCommit() == CommitType.COMMIT_REINVOKE) {
      reinvoke(true);
    }
    return taken;
  }

  /** The user commits the row's whole text. */
  public boolean commit(String text) {
    return commit(Map.of("ObjectText", text));
  }
}
