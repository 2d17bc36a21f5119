// Plain stand-in for the graphics library: what holds graphics, found by name.
package ilog.views;

public interface IlvGraphicBag {
  IlvGraphicBag getGraphicBag();

  /** The graphic of the name directly in this bag, or null. */
  IlvGraphic getObject(String name);
}
