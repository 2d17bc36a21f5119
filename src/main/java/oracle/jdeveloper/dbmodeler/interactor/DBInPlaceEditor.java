/*
 * Edits a table-shaped diagram row in place and writes the result through a Signature. Cells for
 * each configured column ID, plus the "ObjectText" column, are read from the row to fill the
 * editor. On commit the edited pairs become one text string, which is passed to Signature.update.
 * Database and modeler errors show a message and reinvoke the editor so the user can correct the
 * input.
 */
package oracle.jdeveloper.dbmodeler.interactor;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.ide.Ide;
import oracle.javatools.db.DBException;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.dbmodeler.DBModelerLog;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;
import oracle.jdeveloper.dbmodeler.sig.Signature;
import oracle.modeler.shape.graphic.table.TableColumn;
import oracle.modeler.shape.graphic.table.TableInPlaceEditor;
import oracle.modeler.shape.graphic.table.TableRow;
import oracle.modeler.shape.graphic.table.TableShape;

class DBInPlaceEditor extends TableInPlaceEditor {
  Signature m_sig;
  /**
   * Ordered column IDs: they pick which row properties are shown, and their order sets the order
   * of segments in the joined text.
   */
  String[] m_columnIDs;

  DBInPlaceEditor(EditInteractor editInteractor, InPlaceEditContext initialContext, Signature sig, boolean autoReinvoke,
                  String... columnIDs) {
    super(editInteractor, initialContext, autoReinvoke);
    m_sig = sig;
    m_columnIDs = columnIDs;
  }

  /**
   * Returns false on any failure. DBModelerException and DBException show a message and reinvoke
   * the editor. Any other Throwable is only logged at INFO, and the editor is not reinvoked.
   */
  protected boolean updateLabel(InPlaceEditContext context, Map<String, String> pairs) {
    boolean success = true;
    try {
      m_sig.update(getTextImpl(pairs));
    } catch (DBModelerException dbme) {
      dbme.showAlert(Ide.getMainWindow());
      success = false;
      reinvoke(true);
    } catch (DBException dbe) {
      DBModelerUtil.showExceptionDialog(dbe);
      success = false;
      reinvoke(true);
    } catch (Throwable t) {
      DBModelerLog.getLogger().log(Level.INFO, t.getMessage());
      success = false;
    }
    return success;
  }

  /**
   * Columns missing from the table are skipped, and a cell may be mapped to a null property value.
   */
  protected Map<TableColumn, String> getObjectLabels(TableRow editedRow) {
    TableShape ts = editedRow.getTable();
    HashMap<TableColumn, String> map = new HashMap<TableColumn, String>();
    for (String columnID : m_columnIDs) {
      TableColumn column = ts.getColumn(columnID);
      String segment = (String)editedRow.getProperty(columnID);
      if (column != null)
        map.put(column, segment);
    }
    {
      String text = (String)editedRow.getProperty("ObjectText");
      TableColumn textCol = ts.getColumn("ObjectText");
      if (textCol != null)
        map.put(textCol, text);
    }
    return map;
  }

  public TableInPlaceEditor.CommitType getCommit() {
    return TableInPlaceEditor.CommitType.COMMIT_REINVOKE;
  }

  /**
   * Every edit is accepted here; rejection only happens when Signature.update throws in
   * updateLabel.
   */
  public TableInPlaceEditor.EditStatus validateEditing(Map<TableColumn, String[]> values) {
    return TableInPlaceEditor.EditStatus.COMMIT;
  }
  
  /**
   * A non-empty ObjectText wins. Otherwise the non-empty segments are joined with colons, so
   * {a:"X", b:"", c:"Y"} with IDs a,b,c gives "X:Y", and no segments give "".
   */
  protected String getTextImpl(Map<String, String> pairs) {
    String text = pairs.get("ObjectText");
    if (!ModelUtil.hasLength(text)) {
      StringBuilder builder = new StringBuilder();
      for (String columnID : m_columnIDs) {
        String segment = pairs.get(columnID);
        if (ModelUtil.hasLength(segment)) {
          if (builder.length() > 0)
            builder.append(":");
          builder.append(segment);
        }
      }
      text = builder.toString();
    }
    return text;
  }
}
