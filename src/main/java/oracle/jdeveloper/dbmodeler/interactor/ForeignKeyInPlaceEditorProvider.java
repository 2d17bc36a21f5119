/*
 * Supplies an in-place editor only for the "name" label of a foreign-key constraint; every other
 * target gets null. The editor reads the name straight from the constraint. On commit it renames
 * the constraint inside a copy of its owning relation, then hands both the base relation and the
 * copy to the provider's updateObject.
 */
package oracle.jdeveloper.dbmodeler.interactor;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.diagram.framework.interaction.LabelInPlaceEditor;
import oracle.ide.Context;
import oracle.javatools.db.Constraint;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.FKConstraint;
import oracle.javatools.db.Relation;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;
import oracle.modeler.shape.config.CreateContext;

public class ForeignKeyInPlaceEditorProvider extends SchemaObjectInPlaceEditorProvider {
  @Override
  protected InPlaceEditor getInPlaceEditor(EditInteractor editInteractor, InPlaceEditContext initialContext,
                                           Context context, IlvGraphic target, DBObject obj, CreateContext createContext) {
    // This fully replaces the base logic, so no fallback editor is offered for other objects.
    if (obj instanceof FKConstraint && "name".equals(target.getName())) {
      DBObjectProvider prv = ProviderUtil.getProvider(context, target);
      if (prv == null)
        throw new IllegalStateException("Could not determine provider for diagram");

      return new ForeignKeyNameInPlaceEditor(editInteractor, initialContext, prv, (FKConstraint)obj);
    }

    return null;
  }

  private static class ForeignKeyNameInPlaceEditor extends LabelInPlaceEditor {
    private DBObjectProvider _prv;
    private FKConstraint _fk;

    public ForeignKeyNameInPlaceEditor(final EditInteractor editInteractor, final InPlaceEditContext initialContext, final DBObjectProvider prv,
                                       FKConstraint fk) {
      super(editInteractor, initialContext);
      _prv = prv;
      _fk = fk;
    }

    /**
     * The graphic argument is ignored; the label always comes from the held constraint.
     */
    protected String getObjectLabel(IlvGraphic obj) {
      return _fk.getName();
    }

    protected boolean setObjectLabel(IlvGraphic obj, String label) {
      String oldLabel = getObjectLabel(obj);
      // An unchanged name returns true without contacting the provider.
      if (oldLabel != null && oldLabel.equals(label))
        return true;

      boolean success = true;
      Relation baseTbl = _fk.getRelation();
      // The rename is applied to the copy so the provider receives both the original and the
      // changed relation.
      Relation updateTbl = DBModelerUtil.getCopy(baseTbl);

      // The constraint is looked up in the copy by its current name, before the rename.
      Constraint updateFk = updateTbl.getConstraint(_fk.getName());
      try {
        DBModelerUtil.setName(_prv, updateFk, label);
        _prv.updateObject(baseTbl, updateTbl);
      } catch (DBException e) {
        DBModelerUtil.showExceptionDialog(e);
        success = false;
      } catch (DBModelerException e) {
        // The alert is shown with a null parent window.
        e.showAlert(null);
        success = false;
      }

      return success;
    }
  }
}
