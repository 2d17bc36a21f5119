// Plain stand-in for the diagram framework: moves an end of a link to another node.
package oracle.modeler.shape.config;

import ilog.views.IlvLinkImage;

public interface LinkEndReparentor {
  /** The link and its new end, handed to reparentLinkEnd. */
  class EdgeContext {
  }

  boolean canReparentLinkEnd(IlvLinkImage target);

  boolean reparentLinkEnd(IlvLinkImage target, boolean isSrc, EdgeContext context);

  boolean supportsReparentLinkUndo();
}
