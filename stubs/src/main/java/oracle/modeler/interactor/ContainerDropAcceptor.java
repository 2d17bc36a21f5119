// Plain stand-in for the diagram framework: takes node graphics moved into a container node.
package oracle.modeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvPoint;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;

public interface ContainerDropAcceptor {
  MoveType validTarget(IlvGraphic hitObject, IlvGraphic hitSubObject, MoveType moveType, IlvGraphicEnumeration movingObjects,
                       IlvGraphicEnumeration movingSubObjects);

  void moveComplete(IlvPoint srcPoint, IlvPoint dropPoint, IlvGraphic hitObject, IlvGraphic hitSubObject, MoveType moveType,
                    IlvGraphicEnumeration movingObjects, IlvGraphicEnumeration movingSubObjects);
}
