/*
 * Picks the in-place editor for a view diagram. A create gesture on a view or materialized view
 * opens a signature editor for a new select or from entry. An aliased SQL fragment opens an editor
 * that shows it as alias(expression). Other cases go to the superclass, and a view verifier is
 * offered only while the provider is online.
 */
package oracle.jdeveloper.dbmodeler.interactor;

import ilog.views.IlvGraphic;

import java.util.Map;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.ide.Context;
import oracle.ide.db.verifiers.SchemaObjectInfoVerifier;
import oracle.ideimpl.db.ora.verifiers.EditViewVerifier;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Relation;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.View;
import oracle.javatools.db.ora.MaterializedView;
import oracle.javatools.db.sql.AliasFragment;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.sig.SQLFragmentSignature;
import oracle.jdeveloper.dbmodeler.sig.Signature;
import oracle.modeler.shape.config.CreateContext;

/**
 * Provides in place editors for views: creation of select and from objects,
 * and editing of aliased SQL fragments.
 */
public class ViewInPlaceEditorProvider extends SchemaObjectInPlaceEditorProvider {

    @Override
    protected InPlaceEditor getInPlaceEditor(EditInteractor editInteractor, InPlaceEditContext initialContext, Context context,
                                             IlvGraphic target, DBObject obj, CreateContext createContext) {

        DBObjectProvider prv = ProviderUtil.getProvider(context, target);
        if (prv == null)
            throw new IllegalStateException("Could not determine provider for diagram");
        String name = target.getName();
        // Materialized views count as views here, so both create gestures apply to them too.
        boolean isView = obj instanceof View || obj instanceof MaterializedView;

        if (isView && "CreateSelectObject".equals(name)) {
            // The object is cast to Relation for the fragment signature. The CreateType picks
            // whether a select item or a from item is created.
            SQLFragmentSignature sig = new SQLFragmentSignature(prv, (Relation)obj, SQLFragmentSignature.CreateType.SelectObject);
            return new SignatureInPlaceEditor(editInteractor, initialContext, createContext, sig);
            
        } else if (isView && "CreateFromObject".equals(name)) {
            SQLFragmentSignature sig = new SQLFragmentSignature(prv, (Relation)obj, SQLFragmentSignature.CreateType.FromObject);
            return new SignatureInPlaceEditor(editInteractor, initialContext, createContext, sig);

        } else if (obj instanceof AliasFragment) {
            // Editing an existing fragment uses the fragment-only constructor, which takes no
            // CreateType.
            SQLFragmentSignature sig = new SQLFragmentSignature(prv, (AliasFragment)obj);

            return new ViewInPlaceEditor(editInteractor, initialContext, sig);

        }
        // Fragments, and views hit on any other graphic, fall through to the superclass's choice
        // of editor.
        return super.getInPlaceEditor(editInteractor, initialContext, context, target, obj, createContext);
    }
    
    @Override
    protected SchemaObjectInfoVerifier getVerifier(DBObjectProvider prv, SchemaObject obj) {
        // Offline providers get no verifier, so the method returns null instead of an
        // EditViewVerifier.
        if (ProviderUtil.isOnline(prv)) {
            EditViewVerifier v = new EditViewVerifier();
            v.initializeVerifier(prv, obj, null);
            return v;
        }
        return null;
    }
    
    /**
     * Override to support an Alias.
     */
    private static final class ViewInPlaceEditor extends DBInPlaceEditor {

        ViewInPlaceEditor(EditInteractor editInteractor, InPlaceEditContext initialContext, Signature sig) {
            super(editInteractor, initialContext, sig, true, "Expression", "Alias");
        }

        @Override
        protected String getTextImpl(Map<String, String> pairs) {
            String text = pairs.get("ObjectText");
            // Stored ObjectText, when it has length, is shown as it is. Otherwise the label is
            // rebuilt from the Alias and Expression pairs.
            if (!ModelUtil.hasLength(text)) {
                StringBuilder builder = new StringBuilder();
                String alias = pairs.get("Alias");
                String expr = pairs.get("Expression");
                // With alias "A" and expression "x+1" the text becomes "A(x+1)". With no alias it
                // is just "x+1". The alias check runs twice so the closing parenthesis is added
                // only when the opening one was.
                if (ModelUtil.hasLength(alias)) {
                    builder.append(alias).append("(");
                }
                builder.append(expr);
                if (ModelUtil.hasLength(alias)) {
                    builder.append(")");
                }
                text = builder.toString();
            }
            return text;
        }
    }
}
