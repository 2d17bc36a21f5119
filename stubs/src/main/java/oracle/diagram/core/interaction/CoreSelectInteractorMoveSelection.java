// Plain stand-in for the diagram framework: moving selected graphics, and what a move does.
package oracle.diagram.core.interaction;

public class CoreSelectInteractorMoveSelection {
  public enum MoveType {
    SIMPLE_MOVE, MOVE, COPY, LINK, INVALID
  }
}
