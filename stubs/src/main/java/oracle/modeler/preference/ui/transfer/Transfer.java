// Plain stand-in for the diagram framework: binds one control of an option page to one preference.
package oracle.modeler.preference.ui.transfer;

import java.util.Objects;

import oracle.diagram.framework.preference.PreferenceDefinition;

/** Moves a value of its preference into its control (load) and back out (save). */
public abstract class Transfer {
  private final PreferenceDefinition m_definition;

  protected Transfer(PreferenceDefinition definition) {
    m_definition = Objects.requireNonNull(definition, "preference definition");
  }

  /** The preference the control edits. */
  public PreferenceDefinition getPreferenceDefinition() {
    return m_definition;
  }

  /** Shows value (a value of the preference, never null) in the control. */
  public abstract void setValue(Object value);

  /** The value the control shows, or null when it shows none. */
  public abstract Object getValue();
}
