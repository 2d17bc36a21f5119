// Plain stand-in for the IDE: an element the IDE can select, such as a node.
package oracle.ide.model;

public interface Element {
}
