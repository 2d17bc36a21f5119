// Plain stand-in for the property inspector: a named group of properties.
package oracle.bali.inspector;

public interface PropertyGroup {
  /** The group's key name. */
  String getName();

  /** The group's label, for display. */
  String getDisplayName();
}
