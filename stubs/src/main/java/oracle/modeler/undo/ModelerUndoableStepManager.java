// Plain stand-in for the diagram framework: the undo history of a diagram.
package oracle.modeler.undo;

import java.util.ArrayDeque;
import java.util.Deque;

import oracle.diagram.framework.undo.AbstractUndoableStep;

public class ModelerUndoableStepManager {
  private final Deque<AbstractUndoableStep> m_undo = new ArrayDeque<>();
  private final Deque<AbstractUndoableStep> m_redo = new ArrayDeque<>();

  /** The user made a step, named as the undo menu shows it. */
  public void addUndoableStep(AbstractUndoableStep step, String name) {
    m_undo.push(step);
    m_redo.clear();
  }

  /** A step that can't be undone was made: what came before it can't be undone either. */
  public void nonUndoableStepPerformed() {
    m_undo.clear();
    m_redo.clear();
  }

  public boolean canUndo() {
    return !m_undo.isEmpty();
  }

  public void undo() throws Exception {
    AbstractUndoableStep step = m_undo.pop();
    step.undo();
    m_redo.push(step);
  }

  public void redo() throws Exception {
    AbstractUndoableStep step = m_redo.pop();
    step.redo();
    m_undo.push(step);
  }
}
