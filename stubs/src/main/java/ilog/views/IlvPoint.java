// Plain stand-in for the graphics library: a point.
package ilog.views;

public class IlvPoint {
  public float x;
  public float y;

  public IlvPoint() {
  }

  public IlvPoint(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }

  @Override
  public String toString() {
    return "(" + x + ", " + y + ")";
  }
}
