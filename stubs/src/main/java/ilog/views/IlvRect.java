// Plain stand-in for the graphics library: a rectangle.
package ilog.views;

public class IlvRect {
  public float x;
  public float y;
  public float width;
  public float height;

  public IlvRect(float x, float y, float width, float height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  public float getWidth() {
    return width;
  }
}
