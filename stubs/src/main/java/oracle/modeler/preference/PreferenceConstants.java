// Plain stand-in for the diagram framework: the kind of the mediation event sent for a change to
// a preference store.
package oracle.modeler.preference;

public final class PreferenceConstants {
  private PreferenceConstants() {
  }

  /** Event kind of a preference store change; its source event is a PreferenceStoreEvent. */
  public static final String PREFERENCE_CHANGE = "PreferenceChange";
}
