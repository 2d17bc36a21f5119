// Plain stand-in for the IDE's helpers: texts whose mnemonic is marked with "&".
package oracle.bali.share.nls;

public class StringUtils {
  public static String stripMnemonic(String text) {
    return text.replaceFirst("&(?=.)", "");
  }

  /** The key code of the character after "&", or 0. */
  public static int getMnemonicKeyCode(String text) {
    int amp = text.indexOf('&');
    return amp < 0 || amp + 1 >= text.length() ? 0 : Character.toUpperCase(text.charAt(amp + 1));
  }
}
