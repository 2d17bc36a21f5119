// Working replacement of the host's offline databases: generates the DDL of objects of an offline
// database, named by its location.
package oracle.jdevimpl.offlinedb.transfer;

import java.net.URL;

import oracle.ide.db.transfer.generate.GenerateController;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;

public abstract class OfflineGenerateController extends GenerateController {
  /** An offline database can generate once it has a schema. */
  protected boolean canGenerate(OfflineDBObjectProvider provider) {
    try {
      return provider.listSchemas(false).length > 0;
    } catch (DBException e) {
      return false;
    }
  }

  @Override
  protected DBObjectProvider getSourceProvider(Object sourceIdentifier) {
    return OfflineDBObjectProvider.findProvider((URL) sourceIdentifier);
  }
}
