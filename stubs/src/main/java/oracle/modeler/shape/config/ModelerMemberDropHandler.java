// Plain stand-in for the diagram framework: a member drop handler that lets members be reordered
// within their own node.
package oracle.modeler.shape.config;

import java.awt.Rectangle;
import java.awt.geom.Area;

import ilog.views.IlvGraphic;
import ilog.views.IlvTransformer;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;
import oracle.modeler.interactor.MemberDropHandler;
import oracle.modeler.interactor.MemberSelection;

public abstract class ModelerMemberDropHandler implements MemberDropHandler {
  public MoveType isValidDropTarget(MemberSelection sel, IlvGraphic target, MoveType moveType) {
    return canReorder(sel, target) ? MoveType.MOVE : MoveType.INVALID;
  }

  public boolean canReorder(MemberSelection sel, IlvGraphic target) {
    return sel.isSrcContainer(target);
  }

  public Area calcValidDropArea(MemberSelection sel, IlvGraphic target, IlvTransformer t) {
    return new Area(getBox(target, t));
  }

  protected Rectangle getBox(IlvGraphic target, IlvTransformer t) {
    return new Rectangle(0, 0, 200, 100);
  }
}
