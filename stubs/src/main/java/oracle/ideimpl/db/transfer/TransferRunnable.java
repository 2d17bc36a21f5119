// Working replacement of the host's database transfers: runs a transfer, keeping its result or
// its failure.
package oracle.ideimpl.db.transfer;

import oracle.ide.db.transfer.TransferDescriptor;
import oracle.ide.db.transfer.TransferFailedException;
import oracle.javatools.db.DBException;
import oracle.javatools.db.SystemObject;

public class TransferRunnable implements Runnable {
  private final TransferDescriptor m_desc;
  private SystemObject[] m_result;
  private TransferFailedException m_failure;

  private TransferRunnable(TransferDescriptor desc) {
    m_desc = desc;
  }

  /** Checks that the descriptor names a source, a target and objects; the runnable transfers them. */
  public static TransferRunnable createPrepareAndTransferRunnable(TransferDescriptor desc) throws TransferFailedException {
    if (desc.getSource() == null || desc.getTarget() == null || desc.getSchemaObjectDescriptors().length == 0) {
      throw new TransferFailedException("Nothing to transfer: a source, a target and objects are needed", null);
    }
    return new TransferRunnable(desc);
  }

  public void run() {
    try {
      m_result = m_desc.transfer();
    } catch (DBException e) {
      m_failure = new TransferFailedException(e.getMessage(), e);
    }
  }

  /** The objects transferred (null where one could not be, and all null before the run). */
  public SystemObject[] getTransferResult() throws TransferFailedException {
    if (m_failure != null) {
      throw m_failure;
    }
    return m_result;
  }
}
