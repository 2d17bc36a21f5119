/*
 * Lets synonyms be renamed inline through the base name editor. When the provider is online, a
 * SynonymInfoVerifier initialised for the synonym decides whether the name can change. Offline, no
 * verifier is returned, so renaming is always offered.
 */
package oracle.jdeveloper.dbmodeler.interactor;

import oracle.ide.db.verifiers.SchemaObjectInfoVerifier;
import oracle.ide.db.verifiers.SynonymInfoVerifier;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;
import oracle.jdeveloper.dbmodeler.ProviderUtil;

public class SynonymInPlaceEditorProvider extends SchemaObjectInPlaceEditorProvider {
  @Override
  protected SchemaObjectInfoVerifier getVerifier(DBObjectProvider prv, SchemaObject obj) {
    if (ProviderUtil.isOnline(prv)) {
      SynonymInfoVerifier v = new SynonymInfoVerifier();
      v.initializeVerifier(prv, obj, null);
      return v;
    }
    return null;
  }
}
