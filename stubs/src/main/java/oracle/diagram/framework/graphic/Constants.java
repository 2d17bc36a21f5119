// Plain stand-in for the diagram framework: drawing constants.
package oracle.diagram.framework.graphic;

public class Constants {
  public static final float[] DASH_PATTERN_1 = { 6f, 5f };
}
