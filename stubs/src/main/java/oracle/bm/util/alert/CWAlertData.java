// Plain stand-in for the IDE's helpers: an alert, whose text is the message of its key in its
// resource bundle with the parameters filled in.
package oracle.bm.util.alert;

import java.text.MessageFormat;

import oracle.bm.util.ResourcePicker;

public class CWAlertData {
  private String m_key;
  private String[] m_params = new String[0];
  private String m_packageName;
  private ResourcePicker m_rp;

  public void setKey(String key) {
    m_key = key;
  }

  public String getKey() {
    return m_key;
  }

  public void setMsgParams(String[] params) {
    m_params = params;
  }

  public void setPackageName(String packageName) {
    m_packageName = packageName;
  }

  public void setRP(ResourcePicker rp) {
    m_rp = rp;
  }

  /** "CODE: message" as the alert shows it. */
  public String getText() {
    return m_rp.getString(m_key + ".code") + ": "
        + MessageFormat.format(m_rp.getString(m_key + ".message"), (Object[]) m_params);
  }
}
