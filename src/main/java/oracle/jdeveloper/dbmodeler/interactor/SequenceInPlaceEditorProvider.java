/*
 * Edits sequences shown as tables on the diagram. When the target is a TableRow of a Sequence, the
 * row's "id" property chooses which sequence property a SequencePropertySignature writes, and a
 * table editor commits that value once. Other targets fall through to the base name editing.
 * There, online providers supply a SequenceInfoVerifier that decides whether renaming is allowed.
 */
package oracle.jdeveloper.dbmodeler.interactor;

import ilog.views.IlvGraphic;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.ide.Context;
import oracle.ide.db.verifiers.SchemaObjectInfoVerifier;
import oracle.ide.db.verifiers.SequenceInfoVerifier;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Sequence;
import oracle.jdeveloper.dbmodeler.DBModelerLog;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;
import oracle.jdeveloper.dbmodeler.sig.SequencePropertySignature;
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.graphic.table.TableColumn;
import oracle.modeler.shape.graphic.table.TableInPlaceEditor;
import oracle.modeler.shape.graphic.table.TableRow;
import oracle.modeler.shape.graphic.table.TableShape;

public class SequenceInPlaceEditorProvider extends SchemaObjectInPlaceEditorProvider {
  @Override
  protected InPlaceEditor getInPlaceEditor(EditInteractor editInteractor, InPlaceEditContext initialContext, Context context,
                                           IlvGraphic target, DBObject obj, CreateContext createContext) {
    DBObjectProvider prv = ProviderUtil.getProvider(context, target);
    if (prv == null)
      throw new IllegalStateException("Could not determine provider for diagram");

    // Both conditions are needed; a sequence name label that is not a row falls through to the
    // base class.
    if (obj instanceof Sequence && target instanceof TableRow) {
      TableRow row = (TableRow)target;
      return new SequenceTableEditor(editInteractor, initialContext,
                                     new SequencePropertySignature(prv, (Sequence)obj, (String)row.getProperty("id")), true);
    }
    
    // The base method resolves the provider again and returns null for non-schema objects.
    return super.getInPlaceEditor(editInteractor, initialContext, context, target, obj, createContext);
  }

  @Override
  protected SchemaObjectInfoVerifier getVerifier(DBObjectProvider prv, SchemaObject obj) {
    // Offline, no verifier is returned, so the base class always offers rename.
    if (ProviderUtil.isOnline(prv)) {
      SequenceInfoVerifier v = new SequenceInfoVerifier();
      v.initializeVerifier(prv, obj, null);
      return v;
    }
    return null;
  }

  /**
   * Edits a single property row of a sequence.
   */
  private static class SequenceTableEditor extends TableInPlaceEditor {
    SequencePropertySignature m_sig;

    SequenceTableEditor(EditInteractor editInteractor, InPlaceEditContext initialContext, SequencePropertySignature sig,
                        boolean autoReinvoke) {
      super(editInteractor, initialContext, autoReinvoke);
      m_sig = sig;
    }

    /**
     * The "value" cell is preferred; a null or empty value falls back to ObjectText. For example,
     * {"value":"", "ObjectText":"10"} passes "10" to update. Modeler and database errors show a
     * message and reinvoke the editor; other Throwables are only logged and return false.
     */
    protected boolean updateLabel(InPlaceEditContext context, Map<String, String> pairs) {
      String val = pairs.get("value");
      if (val == null || val.isEmpty())
        val = pairs.get("ObjectText");
      boolean success = true;
      try {
        m_sig.update(val);
      } catch (DBModelerException dbme) {
        dbme.showAlert(null);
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
     * Initial cells come from the row's "value" and "ObjectText" properties; columns absent from
     * the table are skipped.
     */
    protected Map<TableColumn, String> getObjectLabels(TableRow editedRow) {
      TableShape ts = editedRow.getTable();
      HashMap<TableColumn, String> map = new HashMap<TableColumn, String>();

      {
        String value = (String)editedRow.getProperty("value");
          TableColumn valueCol = ts.getColumn("value");
          if (valueCol != null)
              map.put(valueCol, value);
      }
      
      {
        String text = (String)editedRow.getProperty("ObjectText");
        TableColumn textCol = ts.getColumn("ObjectText");
        if (textCol != null)
          map.put(textCol, text);
      }
      
      return map;
    }

    /**
     * Unlike DBInPlaceEditor, which uses COMMIT_REINVOKE, this editor commits with
     * COMMIT_ONE_SHOT.
     */
    public TableInPlaceEditor.CommitType getCommit() {
      return TableInPlaceEditor.CommitType.COMMIT_ONE_SHOT;
    }

    /**
     * No validation happens here; errors surface from the signature update in updateLabel.
     */
    public TableInPlaceEditor.EditStatus validateEditing(Map<TableColumn, String[]> values) {
      return TableInPlaceEditor.EditStatus.COMMIT;
    }
  }

  
}
