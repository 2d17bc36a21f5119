// Plain stand-in for the diagram framework: builds a labelled link with the named labels at its
// source, center and destination.
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import oracle.modeler.dif.EdgeGraphicBridge;
import oracle.modeler.shape.graphic.LabelledLinkImage;

public class LabelledEdgeGraphicBridge extends EdgeGraphicBridge {
  private final EdgeConfig m_config;
  private final String[][] m_labels;

  public LabelledEdgeGraphicBridge(EdgeConfig config, String[] sourceIds, String[] centerIds, String[] destinationIds) {
    m_config = config;
    m_labels = new String[][] { sourceIds, centerIds, destinationIds };
  }

  protected LabelledLinkImage createLink(IlvGraphic fromNode, IlvGraphic toNode, IlvPoint[] points) {
    return new LabelledLinkImage(fromNode, toNode, points);
  }

  /** Gives the new link its labels. */
  protected void initLink(IlvLinkImage link) {
    for (String[] ids : m_labels) {
      for (String id : ids == null ? new String[0] : ids) {
        ((LabelledLinkImage) link).addLabel(id);
      }
    }
  }

  public IlvLinkImage createEdge(IlvGraphic from, IlvGraphic to) {
    LabelledLinkImage link = createLink(from, to, new IlvPoint[0]);
    initLink(link);
    m_config.setConfig(link);
    return link;
  }
}
