/*
 * Chooses the in-place editor for a table-diagram element from the type of the database object
 * being edited and, for a table, from the name of the target graphic. Each branch builds a
 * signature bound to the diagram's provider and wraps it in an editor. Any case that matches no
 * branch goes to the superclass.
 */
package oracle.jdeveloper.dbmodeler.interactor;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.ide.Context;
import oracle.javatools.db.Column;
import oracle.javatools.db.Constraint;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Index;
import oracle.javatools.db.Table;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.sig.ColumnCreateSignature;
import oracle.jdeveloper.dbmodeler.sig.ColumnUpdateSignature;
import oracle.jdeveloper.dbmodeler.sig.ConstraintSignature;
import oracle.jdeveloper.dbmodeler.sig.IndexSignature;
import oracle.jdeveloper.dbmodeler.sig.Signature;
import oracle.modeler.shape.config.CreateContext;

public class TableInPlaceEditorProvider extends SchemaObjectInPlaceEditorProvider {

    @Override
    protected InPlaceEditor getInPlaceEditor(EditInteractor editInteractor, InPlaceEditContext initialContext, Context context,
                                             IlvGraphic target, DBObject obj, CreateContext createContext) {
        // Every branch needs the provider, so a diagram without one fails here before any editor
        // is built.
        DBObjectProvider prv = ProviderUtil.getProvider(context, target);
        if (prv == null)
            throw new IllegalStateException("Could not determine provider for diagram");
        String name = target.getName();
        // Only the graphic named "CreateColumn" starts column creation. A table hit on any other
        // graphic falls through to the superclass.
        if (obj instanceof Table && "CreateColumn".equals(name)) {
            Signature sig = new ColumnCreateSignature();
            ((ColumnCreateSignature)sig).init(prv, (Table)obj);
            return new SignatureInPlaceEditor(editInteractor, initialContext, createContext, sig, true);
        } else if (obj instanceof Column) {
            Signature sig = new ColumnUpdateSignature();
            ((ColumnUpdateSignature)sig).init(prv, (Column)obj);
            // Existing columns, constraints and indexes each get a DBInPlaceEditor with the false
            // flag and a pair of field keys. Only the signature and the keys differ between the
            // three branches.
            return new DBInPlaceEditor(editInteractor, initialContext, sig, false, "columnName", "columnType");
        } else if (obj instanceof Constraint) {
            Signature sig = new ConstraintSignature();
            ((ConstraintSignature)sig).init(prv, (Constraint)obj);
            return new DBInPlaceEditor(editInteractor, initialContext, sig, false, "constraintName", "constraintType");
        } else if (obj instanceof Index) {
            // Unlike the other branches, IndexSignature takes the provider and the index in its
            // constructor instead of through an init call.
            return new DBInPlaceEditor(editInteractor, initialContext, new IndexSignature(prv, (Index)obj), false, "indexName", "indexCols");
        }
        return super.getInPlaceEditor(editInteractor, initialContext, context, target, obj, createContext);
    }
}
