/*
 * Makes the association bridge produce database-modeler link images, so that ERD edges get the
 * dashed and half-dashed drawing. The constructor passes the config and the source, center and
 * destination ID arrays straight to the superclass. createLink then supplies the link image
 * object.
 */
package oracle.jdeveloper.dbmodeler.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import oracle.modeler.shape.config.EdgeConfig;
import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.uml.config.AssociationGraphicBridge;

/**
 * @see AssociationGraphicBridge
 */
public class DBMEdgeGraphicBridge extends AssociationGraphicBridge {

    /**
     * @see AssociationGraphicBridge#AssociationGraphicBridge(EdgeConfig,
     * String[], String[], String[])
     */
    public DBMEdgeGraphicBridge(EdgeConfig config, String[] sourceIds,
                                String[] centerIds,
                                String[] destinationIds) {
        super(config, sourceIds, centerIds,
              destinationIds);
    }

    /**
     * @see AssociationGraphicBridge#createLink(IlvGraphic, IlvGraphic,
     * IlvPoint[])
     */
    protected LabelledLinkImage createLink(IlvGraphic fromNode,
                                           IlvGraphic toNode,
                                           IlvPoint[] points) {
        // Each new link starts with the SOLID style until setErdLineStyle is called on it.
        return new DBMLabelledLinkImage(fromNode, toNode, points);
    }
}
