// Working replacement of the host's offline databases: says whether a constraint of a relation may
// be changed: not one that a foreign key references.
package oracle.jdeveloper.offlinedb.wizard.verifier;

import oracle.javatools.db.Constraint;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.FKConstraint;
import oracle.javatools.db.Relation;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Table;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;

public class OfflineConstraintsInfoVerifier {
  private DBObjectProvider m_provider;
  private Relation m_relation;

  /** Verifies changes to relation (original: its state before editing, if any) of the provider. */
  public void initializeVerifier(DBObjectProvider provider, Relation relation, Relation original) {
    m_provider = provider;
    m_relation = relation;
  }

  /**
   * True for a constraint of the relation, when the relation is in an offline database and no
   * foreign key of the provider references the constraint.
   */
  public boolean canModifyConstraint(Constraint constraint) {
    return m_provider instanceof OfflineDBObjectProvider && constraint.getRelation() == m_relation
        && !isReferenced(constraint);
  }

  private boolean isReferenced(Constraint key) {
    try {
      for (SchemaObject table : m_provider.listObjects(new String[] { Table.TYPE }, null)) {
        for (Constraint c : ((Relation) table).getConstraints()) {
          if (c instanceof FKConstraint && key.getID().equals(((FKConstraint) c).getReferenceID())) {
            return true;
          }
        }
      }
    } catch (DBException e) {
      return true;
    }
    return false;
  }
}
