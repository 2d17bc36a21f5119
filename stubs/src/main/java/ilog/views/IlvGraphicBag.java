// Plain stand-in for the graphics library: what holds graphics.
package ilog.views;

public interface IlvGraphicBag {
  IlvGraphicBag getGraphicBag();
}
