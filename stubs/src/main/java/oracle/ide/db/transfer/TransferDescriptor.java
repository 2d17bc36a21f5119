// Working replacement of the host's database transfers: what a transfer moves (objects named by
// descriptors or IDs), from which source to which target, and the operation that does it.
package oracle.ide.db.transfer;

import oracle.ide.db.SchemaObjectDescriptor;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.SystemObject;

public class TransferDescriptor {
  /** The operation of a kind of transfer. */
  public interface Transfer {
    /** The objects transferred, each at its descriptor's or ID's place (null where none was). */
    SystemObject[] run(TransferDescriptor desc) throws DBException;
  }

  private final Transfer m_transfer;
  private Object m_source;
  private Object m_target;
  private SchemaObjectDescriptor[] m_descriptors = new SchemaObjectDescriptor[0];
  private DBObjectID[] m_objectIDs = new DBObjectID[0];
  private boolean m_replace;

  public TransferDescriptor(Transfer transfer) {
    m_transfer = transfer;
  }

  /** Runs the transfer. */
  public SystemObject[] transfer() throws DBException {
    return m_transfer.run(this);
  }

  /** Where the objects come from: a connection name, or an offline database's location. */
  public Object getSource() {
    return m_source;
  }

  public void setSource(Object source) {
    m_source = source;
  }

  public Object getTarget() {
    return m_target;
  }

  public void setTarget(Object target) {
    m_target = target;
  }

  public SchemaObjectDescriptor[] getSchemaObjectDescriptors() {
    return m_descriptors;
  }

  public void setSchemaObjectDescriptors(SchemaObjectDescriptor[] descriptors) {
    m_descriptors = descriptors;
  }

  public DBObjectID[] getObjectIDs() {
    return m_objectIDs;
  }

  public void setObjectIDs(DBObjectID[] ids) {
    m_objectIDs = ids;
  }

  /** True when objects that exist in the target already give way to those transferred. */
  public boolean isReplace() {
    return m_replace;
  }

  public void setReplace(boolean replace) {
    m_replace = replace;
  }
}
