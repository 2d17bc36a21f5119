// Plain stand-in for the IDE: a document or element that the IDE shows.
package oracle.ide.model;

public class Node {
}
