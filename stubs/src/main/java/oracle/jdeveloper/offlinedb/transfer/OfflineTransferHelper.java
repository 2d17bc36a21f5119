// Working replacement of the host's offline databases: makes the descriptor of an import, from a
// database connection (the source, by name) into an offline database (the target, by location).
package oracle.jdeveloper.offlinedb.transfer;

import java.net.URL;

import oracle.ide.db.transfer.TransferDescriptor;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProviderFactory;
import oracle.javatools.db.Database;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;
import oracle.jdevimpl.offlinedb.transfer.TransferOfflineUtil;

public class OfflineTransferHelper {
  public static TransferDescriptor createImportDescriptor() {
    return new TransferDescriptor(desc -> {
      Database source = (Database) DBObjectProviderFactory.findOrCreateProvider((String) desc.getSource());
      OfflineDBObjectProvider target = OfflineDBObjectProvider.findProvider((URL) desc.getTarget());
      if (target == null) {
        throw new DBException("No offline database at " + desc.getTarget());
      }
      return TransferOfflineUtil.transfer(source, target, desc.getSchemaObjectDescriptors(), desc.isReplace());
    });
  }
}
