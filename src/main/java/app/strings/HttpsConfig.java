/*
 * Decodes this class's literals with its own index-modulo-five XOR key. During class
 * initialization it also applies the main project's HTTPS certificate-error setting to the shared
 * WDVariableHTTP.a option. Because this work happens in the static initializer,
 * AppManager.instance and its projetPrincipal must already be set when the class is first used, or
 * initialization fails with a NullPointerException.
 */
package app.strings;

import app.bridge.AppManager;
import app.core.runtime.net.http.DefaultOptionValue;
import app.net.http.HttpSettings;
import app.core.runtime.platform.PlatformOptionValue;
import fr.pcsoft.wdjava.net.http.WDVariableHTTP;
import common.text.StringDecoder;

public class HttpsConfig {
  // XOR with a rotating five-char key
  public static String decode(char[] c) {
    int l = c.length;
    for(int m = 0; l > m; m++) {
      // Keys by m % 5: 0→7, 1→39, 2→93, 3→32, 4→60. The single-char mask 0x3c equals the index-4
      // key.
      c[m] = (char) (c[m] ^ (m % 5 != 0 ? m % 5 != 1 ? m % 5 != 2 ? m % 5 != 3 ? 60 : 32 : 93 : 39 : 7));
    }
    return StringDecoder.decode(c);
  }

  // one-char strings carry an extra mask on their only char
  public static char[] toChars(String s) {
    char[] c = s.toCharArray();
    if (c.length == 1) {
      c[0] ^= 0x3c;
    }
    return c;
  }

  static {
    String[] parts = {
        // 00
        decode(toChars("")),
        // 01
        decode(toChars("")),
        // 02
        decode(toChars("")),
        // 03
        decode(toChars("")),
        // 04
        decode(toChars("")),
        // 05
        decode(toChars("")),
        // 06
        decode(toChars("")),
        // 07
        decode(toChars("")),
        // 08
        decode(toChars("")),
        // 09
        decode(toChars("")),
        // 10
        decode(toChars("")),
        // 11
        decode(toChars("")),
        // 12
        decode(toChars("")),
        // 13
        decode(toChars("")),
        // 14
        decode(toChars("")),
        // 15
        decode(toChars("")),
        // 16
        decode(toChars("")),
        // 17
        decode(toChars("")),
        // 18
        decode(toChars("")),
        // 19
        decode(toChars("")),
        // 20
        decode(toChars("")),
        // 21
        decode(toChars("")),
        // 22
        decode(toChars("")),
        // 23
        decode(toChars("")),
        };

    {
      // When the project option is off nothing is touched, so any existing WDVariableHTTP.a keeps
      // its current value.
      if (AppManager.instance.projetPrincipal.isIgnoreErreurCertificatHTTPS()) {
        if (WDVariableHTTP.a == null) {
          // The option object is created only if absent, so one set elsewhere is reused.
          // HttpSettings.nativeReady chooses between the platform-backed and the default
          // implementation.
          WDVariableHTTP.a = HttpSettings.nativeReady ? new PlatformOptionValue(10, 38, 8) : new DefaultOptionValue();
        }
        WDVariableHTTP.a.setValeur(39);
      }
    }
  }
}
