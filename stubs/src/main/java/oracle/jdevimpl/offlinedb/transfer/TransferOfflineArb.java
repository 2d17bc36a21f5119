// Plain stand-in for the IDE: the texts of the offline database transfers, by number.
package oracle.jdevimpl.offlinedb.transfer;

import java.util.Map;

public class TransferOfflineArb {
  static final int REFRESH = 30;
  static final int REFRESH_FAILED = 31;
  private static final Map<Integer, String> s_texts = Map.of(
      29, "Copying Objects to the Offline Database",
      REFRESH, "Refresh from Database",
      REFRESH_FAILED, "Refresh Failed");

  public static String getString(int key) {
    return s_texts.get(key);
  }
}
