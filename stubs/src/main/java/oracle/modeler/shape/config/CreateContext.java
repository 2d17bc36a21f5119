// Plain stand-in for the diagram framework: an element being created from the palette, which the
// creation can call off.
package oracle.modeler.shape.config;

public class CreateContext {
  private boolean m_aborted;

  public void abort() {
    m_aborted = true;
  }

  public boolean isAborted() {
    return m_aborted;
  }
}
