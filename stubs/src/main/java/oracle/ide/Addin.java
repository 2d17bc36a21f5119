// Plain stand-in for the IDE: an add-in that the IDE creates from an extension and initializes.
package oracle.ide;

public interface Addin {
  void initialize();
}
