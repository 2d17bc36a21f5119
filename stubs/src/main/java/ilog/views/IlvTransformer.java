// Plain stand-in for the graphics library: the transformation between two coordinate systems; the
// stand-in's managers share one, so it is the identity.
package ilog.views;

public class IlvTransformer {
  public void inverse(IlvPoint point) {
  }
}
