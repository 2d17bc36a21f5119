// Plain stand-in for the diagram framework: lays out nodes as they are added to a container.
package oracle.modeler.controller;

import ilog.views.IlvManager;
import ilog.views.IlvPoint;

public class AutoLayoutProvider {
  /** Adds graphics to a container and lays them out; the stand-in keeps where they were put. */
  public static class ContainerGraphicAdder {
    public void addAndLayout(Runnable add) {
      add.run();
    }
  }

  public ContainerGraphicAdder getContainerGraphicAdder(IlvManager container, IlvPoint point) {
    return new ContainerGraphicAdder();
  }
}
