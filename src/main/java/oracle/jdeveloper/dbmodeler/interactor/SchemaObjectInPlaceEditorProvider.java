/*
 * Base provider that turns diagram edit requests into in-place editors for database objects.
 * getInPlaceEditorForGraphic resolves the IDE context, the target sub-graphic and the object, then
 * calls the overridable getInPlaceEditor. It uses the "NewObject" property during creation and
 * otherwise looks the object up from the graphic. The default offers a name editor for schema
 * objects, gated by getVerifier, which subclasses override to restrict renames.
 */
package oracle.jdeveloper.dbmodeler.interactor;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.ide.Context;
import oracle.ide.db.verifiers.SchemaObjectInfoVerifier;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.sig.SchemaObjectNameSignature;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.edit.InPlaceEditorProvider;

public class SchemaObjectInPlaceEditorProvider implements InPlaceEditorProvider {
  /**
   * This method is final, so the lookup order is fixed; subclasses customise only getInPlaceEditor
   * and getVerifier.
   */
  public final InPlaceEditor getInPlaceEditorForGraphic(EditInteractor editInteractor, InPlaceEditContext initialContext) {
    Context context = ModelerContext.getContext(initialContext.getManager()).getIdeContext();
    IlvGraphic target = initialContext.getSubObject();

    DBObject obj = (DBObject)initialContext.getProperty("NewObject");
    CreateContext createContext = (CreateContext)initialContext.getProperty("CreateContext");
    // An object being created, carried in "NewObject", takes precedence over the object behind the
    // graphic.
    if (obj == null)
      obj = DBModelerUtil.getObjectFromGraphic(context, target);
    if (obj == null)
      return null;

    return getInPlaceEditor(editInteractor, initialContext, context, target, obj, createContext);
  }

  protected InPlaceEditor getInPlaceEditor(EditInteractor editInteractor, InPlaceEditContext initialContext, Context context,
                                           IlvGraphic target, DBObject obj, CreateContext createContext) {
    if (!(obj instanceof SchemaObject))
      return null;

    DBObjectProvider prv = ProviderUtil.getProvider(context, target);
    if (prv == null)
      throw new IllegalStateException("Could not determine provider for diagram");
    
    if ("name".equals(target.getName())) {
      SchemaObjectInfoVerifier v = getVerifier(prv, (SchemaObject)obj);
      // A null verifier means no restriction, so the name editor is offered.
      if (v == null || v.canChangeName())
        return new SignatureInPlaceEditor(editInteractor, initialContext, createContext,
                                          new SchemaObjectNameSignature(ModelerContext.getContext(initialContext.getManager()),
                                                                        initialContext.getMainObject(),
                                                                        (SchemaObject)obj));
    }
    return null;
  }

  /**
   * By default there is no verifier, so schema object names stay editable.
   */
  protected SchemaObjectInfoVerifier getVerifier(DBObjectProvider prv, SchemaObject obj) {
    return null;
  }
}
