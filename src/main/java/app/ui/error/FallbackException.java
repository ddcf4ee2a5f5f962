/*
 * Builds one default message at class load and uses it as the message of an exception created for
 * an AndroidFeature.
 */
package app.ui.error;

import app.async.StringUtils;
import app.meta.AndroidFeature;
import app.messages.MessageCatalog;
import common.text.StringDecoder;

public class FallbackException extends AppException {
  public static final String defaultMessage;

  // XOR-decodes the message in place with a five-key cycle
  static {
    char[] b = "".toCharArray();
    // A one-character literal is XORed with 0x7e first, then the cycle applies 94 at index 0.
    if (b.length == 1) {
      b[0] = (char)(b[0] ^ 0x7e);
    }
    int l = b.length;
    for (int i = 0; l > i; i++) {
      int v = i % 5;
      b[i] ^= (v != 0) ? (v != 1) ? (v != 2) ? (v != 3) ? 126 : 54 : 20 : 66 : 94;
    }
    defaultMessage = StringDecoder.decode(b);
  }
  
  public FallbackException(AndroidFeature feature) {
    // The feature argument is ignored; the formatted default message is used only when
    // StringUtils.isDefined accepts the literal, otherwise the message is empty.
    super(StringUtils.isDefined("") ? MessageCatalog.MessageFormatter.format(defaultMessage, new String[0]) : "");
  }
}
