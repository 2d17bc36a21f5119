// Plain stand-in for the diagram framework: whether dropped elements get selected.
package oracle.diagram.framework.dragdrop.handler;

public enum SelectionPreference {
  PREFERRED, NOT_PREFERRED
}
