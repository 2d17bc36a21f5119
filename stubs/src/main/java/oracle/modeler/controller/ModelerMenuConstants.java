// Plain stand-in for the diagram framework: the sections of a diagram's context menu.
package oracle.modeler.controller;

public class ModelerMenuConstants {
  public static final float SECTION_GENERATE_CTXT_MENU = 5f;
}
