// Plain stand-in for the IDE: a document or element that the IDE shows and selects.
package oracle.ide.model;

public class Node implements Element {
  private boolean m_readOnly;

  public boolean isReadOnly() {
    return m_readOnly;
  }

  public void setReadOnly(boolean readOnly) {
    m_readOnly = readOnly;
  }
}
