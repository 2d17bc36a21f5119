// Plain stand-in for the graphics library: a manager of nodes and the links between them.
package ilog.views;

public class IlvGrapher extends IlvManager {
}
