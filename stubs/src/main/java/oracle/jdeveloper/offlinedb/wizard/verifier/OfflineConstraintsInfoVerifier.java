// Working replacement of the host's offline databases: says whether a constraint of a relation may
// be changed.
package oracle.jdeveloper.offlinedb.wizard.verifier;

import oracle.javatools.db.Constraint;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Relation;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;

public class OfflineConstraintsInfoVerifier {
  private DBObjectProvider m_provider;
  private Relation m_relation;

  /** Verifies changes to relation (original: its state before editing, if any) of the provider. */
  public void initializeVerifier(DBObjectProvider provider, Relation relation, Relation original) {
    m_provider = provider;
    m_relation = relation;
  }

  /** True for a constraint of the relation, when the relation is in an offline database. */
  public boolean canModifyConstraint(Constraint constraint) {
    return m_provider instanceof OfflineDBObjectProvider && constraint.getRelation() == m_relation;
  }
}
