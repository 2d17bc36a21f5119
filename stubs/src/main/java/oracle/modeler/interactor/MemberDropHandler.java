// Plain stand-in for the diagram framework: takes member graphics (rows) dropped on a node.
package oracle.modeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;

public interface MemberDropHandler {
  MoveType isValidDropTarget(MemberSelection sel, IlvGraphic target, MoveType moveType);

  /** afterIndex or onTopOfIndex is the row the drop is after or on, -1 for none. */
  void handleDrop(MemberSelection sel, IlvGraphic target, IlvPoint dropLocation, int afterIndex, int onTopOfIndex, MoveType dropType);
}
