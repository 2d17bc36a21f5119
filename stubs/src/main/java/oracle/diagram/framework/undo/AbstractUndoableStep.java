// Plain stand-in for the diagram framework: a step the user can undo and redo.
package oracle.diagram.framework.undo;

public abstract class AbstractUndoableStep {
  public abstract void undo() throws Exception;

  public abstract void redo() throws Exception;
}
