/*
 * Turns an in-place edit of a schema object's name into model changes, and renders that name back
 * as text. The display side joins the schema and object names on request. The no-argument form
 * shows the schema only when a diagram preference for the target graphic enables it. update splits
 * the typed text into an optional schema name and an object name, and looks up or creates the
 * schema. It then creates the object in the provider when its ID does not resolve, binding it to
 * the graphic, or renames a copy of the existing object through the provider.
 */
package oracle.jdeveloper.dbmodeler.sig;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.HashSet;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.IdentifierBasedID;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.exception.DBExceptionMessage;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;

public class SchemaObjectNameSignature implements Signature {

  private ModelerContext m_context;

  /**
   * Null when built with the provider constructor; the preference lookup and the diagram binding
   * after creation are then skipped.
   */
  private IlvGraphic m_target;

  private DBObjectProvider m_prv;

  private SchemaObject m_obj;

  public SchemaObjectNameSignature(ModelerContext context, IlvGraphic target, SchemaObject obj) {
    m_context = context;
    m_target = target;
    m_obj = obj;
    // The provider is looked up from the IDE context and the target graphic rather than being
    // passed in.
    m_prv = ProviderUtil.getProvider(m_context.getIdeContext(), m_target);
  }

  public SchemaObjectNameSignature(ModelerContext context, DBObjectProvider prv, SchemaObject obj) {
    m_context = context;
    m_obj = obj;
    m_prv = prv;
    m_target = null;
  }

  public String getSignatureText(int components) {
    StringBuilder builder = new StringBuilder();
    // With NAME|DEFINITION (6) this yields schema, dot, object name; DEFINITION alone (4) yields
    // just the schema with no trailing dot; NAME alone (2) yields just the object name.
    if (Signature.DEFINITION == (components & Signature.DEFINITION)) {
      if (m_obj.getSchema() != null) {
        builder.append(DBModelerUtil.getName(m_prv, m_obj.getSchema()));
        if (Signature.NAME == (components & Signature.NAME)) {
          builder.append('.');
        }
      }
    }
    if (Signature.NAME == (components & Signature.NAME)) {
      builder.append(DBModelerUtil.getName(m_prv, m_obj));
    }
    return builder.toString();
  }

  public String getSignatureText() {
    Boolean showSchema = Boolean.FALSE;
    // Without a target graphic there is no preference store, so only the name is shown.
    if (m_target != null) {
      ModelerConfig config = ModelerConfig.getConfig(m_target);
      PreferenceStore prefs =
        config.getExtension(PreferencesProvider.class).getPreferenceStore(m_target);
      showSchema = (Boolean)prefs.getPreferenceValue(DatabaseModelerPreferences.BASE_DBMODELER_SHOW_SCHEMA);
      if (showSchema == null)
        showSchema = Boolean.FALSE;
    }
    return getSignatureText(showSchema.booleanValue() ? (Signature.NAME | Signature.DEFINITION) : Signature.NAME);
  }

  public boolean update(String name) throws DBModelerException, DBException {
    if (!ModelUtil.hasLength(name)) {
      return false;
    }
    // Objects whose ID is not identifier based are always treated as new and created.
    boolean create = true;
    if (m_obj.getID() instanceof IdentifierBasedID) {
      try {
        IdentifierBasedID id = (IdentifierBasedID)m_obj.getID();
        // The ID needs a provider before resolveID can look the object up.
        if (id.getProvider() == null) {
          id.setProvider(m_prv);
        }
        create = id.resolveID() == null;
      }
      catch (DBException e) {
        // A failed lookup is treated the same as an object that does not exist yet.
        create = true;
      }
    }
    String schemaName = "";
    String objectName = "";
    // Split on dots to separate an optional schema from the object name; quoted identifiers may
    // themselves contain dots, so quote-aware handling follows.
    String[] components = name.split("\\.");
    String quote = "\"";
    if (components.length <= 1) {
      objectName = name;
    }
    else {
      // Plain two-part case: "HR.EMP" gives schema HR and object EMP.
      if (components.length == 2
          && !(name.startsWith(quote) || name.endsWith(quote))) {
        schemaName = components[0];
        objectName = components[1];
      }
      else {
        int dot = -1;
        // Quoted schema: for "\"HR\".EMP" the closing quote is at 3 and a dot follows at 4, so the
        // schema is "\"HR\"" and the object is EMP.
        if (name.startsWith(quote)) {
          int endQuote = name.indexOf(quote, 1);
          if (endQuote > 1 && endQuote < name.length() - 1
              && name.charAt(endQuote + 1) == '.') {
            dot = endQuote + 1;
          }
        }
        else {
          // Quoted object: for "HR.\"A.B\"" the opening quote is at 3 with a dot at 2, so the
          // schema is HR and the object is "\"A.B\"".
          if (name.endsWith(quote)) {
            int startQuote = name.lastIndexOf(quote, name.length() - 2);
            if (startQuote > 0 && name.charAt(startQuote - 1) == '.') {
              dot = startQuote - 1;
            }
          }
        }
        // A fully quoted name such as "\"A.B\"" with no separating dot is taken whole as the
        // object name.
        if (dot == -1 && name.startsWith(quote) && name.endsWith(quote)) {
          objectName = name;
        }
        else {
          if (dot != -1 && dot < name.length() - 1) {
            schemaName = name.substring(0, dot);
            objectName = name.substring(dot + 1);
          }
        }
      }
    }
    // Anything left unparsed, such as "A.B.C", leaves the object name empty and is rejected with
    // the original text.
    if (!ModelUtil.hasLength(objectName)) {
      ArrayList pList = new ArrayList(1);
      pList.add(name);
      DBExceptionMessage msg = new DBExceptionMessage("InvalidNameSignature", pList);
      throw new DBModelerException(msg);
    }
    Schema schema = null;
    if (ModelUtil.hasLength(schemaName)) {
      schema = findOrCreateSchema(m_prv, schemaName);
      // findOrCreateSchema has already shown an error dialog, so the edit is abandoned quietly.
      if (schema == null) {
        return false;
      }
    }
    if (create) {
      DBModelerUtil.setName(m_prv, m_obj, objectName);
      if (schema != null) {
        m_obj.setSchema(schema);
      }
      m_prv.createObject(m_obj, false);
      // Re-fetch the created object by type, schema and name so later binding uses the provider's
      // stored instance; the result may be null, which skips the binding.
      m_obj = m_prv.getObject(m_obj.getType(), m_obj.getSchema(), m_obj.getName());
      if (m_obj != null && m_context != null && m_target != null) {
        ElementReferenceFactory erf =
          m_context.getExtension(ElementReferenceFactory.class);
        ElementReference er = erf.createFromElement(new DBObjectWrapper(m_prv, m_obj));
        m_context.getExtension(ElementReferenceManager.class).setElementReference(er,
            m_target);
        HashSet<IlvGraphic> mediationSet = new HashSet<IlvGraphic>();
        mediationSet.add(m_target);
        // A SEMANTIC_CREATE event for the target lets the diagram react to the newly created
        // element.
        m_context.getExtension(MediationManager.class).postMediationEvents(new SimpleMediationEvent[] {
          new MediationEvent(null, MediationManager.SEMANTIC_CREATE, null,
              mediationSet)});
      }
    }
    else {
      // Edit a copy so the provider receives both the old and the new state; a failure is reported
      // in a dialog and yields false instead of propagating.
      SchemaObject update = DBModelerUtil.getCopy(m_obj);
      DBModelerUtil.setName(m_prv, update, objectName);
      if (schema != null) {
        update.setSchema(schema);
      }
      try {
        m_prv.updateObject(m_obj, update);
      }
      catch (DBException e) {
        DBModelerUtil.showExceptionDialog(e);
        return false;
      }
    }
    return true;
  }
  
  /**
   * Converts the typed name to the provider's internal form, then looks the schema up. It treats a
   * lookup error as absent and creates the schema when it is missing. It returns null only if
   * creation fails.
   */
  private static final Schema findOrCreateSchema(DBObjectProvider pr, String schemaName) {
    Schema schema = null;
    String internalName = pr.getInternalName(schemaName, "SCHEMA");
    try {
    schema = pr.getSchema(internalName);
    }
    catch (DBException e) {
      schema = null;
    }
    if (schema == null) {
      schema = new Schema(internalName);
      try {
        pr.createSchema(schema, false);
      }
      catch (DBException e) {
        DBModelerUtil.showExceptionDialog(e);
        return null;
      }
    }
    return schema;
  }
  
}
