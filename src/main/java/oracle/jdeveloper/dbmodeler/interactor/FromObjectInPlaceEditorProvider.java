/*
 * Picks a SignatureInPlaceEditor backed by an SQLFragmentSignature for query-model objects. A
 * "name" label on a FromObject edits that fragment. During creation, it also installs a setter
 * that, when called with an alias fragment, binds the diagram graphic to it and posts a
 * semantic-create mediation event. A "CreateSelectObject" target builds a select object against
 * the relation owning the FromObject, and any SelectObject is edited directly. Other cases return
 * null without falling back to the base class.
 */
package oracle.jdeveloper.dbmodeler.interactor;

import ilog.views.IlvGraphic;

import java.util.HashSet;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.ide.Context;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Relation;
import oracle.javatools.db.sql.AliasFragment;
import oracle.javatools.db.sql.FromObject;
import oracle.javatools.db.sql.SelectObject;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.jdeveloper.dbmodeler.sig.SQLFragmentSignature;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.CreateContext;

public class FromObjectInPlaceEditorProvider extends SchemaObjectInPlaceEditorProvider {
  @Override
  protected InPlaceEditor getInPlaceEditor(EditInteractor editInteractor, InPlaceEditContext initialContext, Context context,
                                           IlvGraphic target, DBObject obj, CreateContext createContext) {
    // The provider is resolved before any branch, so a missing provider throws even for targets
    // that would get no editor.
    DBObjectProvider prv = ProviderUtil.getProvider(context, target);
    if (prv == null)
      throw new IllegalStateException("Could not determine provider for diagram");
    String name = target.getName();
    if ("name".equals(name) && obj instanceof FromObject) {
      // A non-null createContext means the graphic is being created, so the signature must be able
      // to attach the new fragment to the diagram.
      if (createContext != null) {
        final SQLFragmentSignature sig = new SQLFragmentSignature(prv, (FromObject)obj);
        // The context and graphic are captured as finals for the setter, which can run after this
        // method has returned.
        final ModelerContext modelerContext = ModelerContext.getContext(initialContext.getManager());
        final IlvGraphic graphic = initialContext.getMainObject();
        sig.setElementReferenceSetter(new SQLFragmentSignature.ElementReferenceSetter() {
          public void setElementReference(AliasFragment frag) {
            ElementReferenceFactory erf = modelerContext.getExtension(ElementReferenceFactory.class);
            ElementReference er = erf.createFromElement(new DBObjectWrapper(prv, frag, "RelationUsage"));
            ElementReferenceManager erm = modelerContext.getExtension(ElementReferenceManager.class);
            // The reference is set before the mediation event is posted, so listeners see the
            // graphic bound to the new fragment.
            erm.setElementReference(er, graphic);

            HashSet<IlvGraphic> mediationSet = new HashSet<IlvGraphic>();
            // The mediation set holds only this one graphic.
            mediationSet.add(graphic);
            MediationManager mm = modelerContext.getExtension(MediationManager.class);
            mm.postMediationEvents(new SimpleMediationEvent[] { new MediationEvent(null, MediationManager.SEMANTIC_CREATE, null, mediationSet) });
          }
        });
        return new SignatureInPlaceEditor(editInteractor, initialContext, createContext, sig);
      } else {
        final SQLFragmentSignature sig = new SQLFragmentSignature(prv, (FromObject)obj);
        // For an existing FromObject, a null create context means abort cannot cancel any
        // creation.
        return new SignatureInPlaceEditor(editInteractor, initialContext, null, sig);
      }
    } else if ("CreateSelectObject".equals(name) && obj instanceof FromObject) {
      // The signature is built against the owner of the FromObject, cast to Relation, with the
      // SelectObject create type.
      final SQLFragmentSignature sig = new SQLFragmentSignature(prv, (Relation)DBModelerUtil.getSchemaObjectOwner((FromObject)obj),
                                                                SQLFragmentSignature.CreateType.SelectObject);
      return new SignatureInPlaceEditor(editInteractor, initialContext, createContext, sig);
    } else if (obj instanceof SelectObject) {
      final SQLFragmentSignature sig = new SQLFragmentSignature(prv, (SelectObject)obj);
      return new SignatureInPlaceEditor(editInteractor, initialContext, createContext, sig);
    }

    return null;
  }
}
