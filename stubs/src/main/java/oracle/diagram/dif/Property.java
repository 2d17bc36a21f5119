// Plain stand-in for the diagram framework: a key and value stored with a diagram.
package oracle.diagram.dif;

public class Property {
  private String m_key;
  private String m_value;

  public String getKey() {
    return m_key;
  }

  public void setKey(String key) {
    m_key = key;
  }

  public String getValue() {
    return m_value;
  }

  public void setValue(String value) {
    m_value = value;
  }
}
