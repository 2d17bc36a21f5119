package oracle.jdeveloper.dbmodeler.config.structure;

import java.util.ArrayList;
import java.util.List;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.modeler.explorer.DiagramExplorerElement;
import oracle.modeler.shape.config.DefaultDiagramExplorerDropParticipant;

/**
 * A special {@link DiagramExplorerDropParticipant} that is responsible for
 * filter elements based on whether they should be added to the process.
 * Primarily, this is to exclude relations and join objects from being added to
 * the diagram.
 *
 */
public class DatabaseDiagramExplorerDropParticipant extends DefaultDiagramExplorerDropParticipant {

    @Override
    public int dropElements(DiagramDropTargetDropEvent ddtde, DiagramExplorerElement[] elements) {
        // Filtering happens before delegating, so the superclass never receives relation or join
        // elements.
        return super.dropElements(ddtde, filter(elements));
    }

    /**
     * Returns a new array without relation and join elements, keeping the order of the rest. Empty
     * input gives an empty array. Every element needs a reference with a non-null type, or equals
     * throws.
     */
    private static final DiagramExplorerElement[] filter(DiagramExplorerElement[] elements) {
        List<DiagramExplorerElement> list = new ArrayList<>();
        for (DiagramExplorerElement element : elements) {
            Object erType = element.getElementReference().getType();
            if (!(erType.equals("RelationDependency") || erType.equals("RelationUsage") || erType.equals("JoinEdgeLeft") || erType.equals("JoinEdgeRight")
                || erType.equals("JoinObject"))) {
                list.add(element);
            }
        }
        return list.toArray(new DiagramExplorerElement[list.size()]);
    }
}
