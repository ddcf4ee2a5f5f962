package app.async;

import common.text.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Decodeur Base64 d'un tableau d'octets
 */
public class Base64Decoder {

  /**
   * Message de l'exception levée lorsque les données encodées sont incomplètes
   */
  public static final String ERROR_MESSAGE= decodeChars("".toCharArray());

  private static String decodeChars(char[] chars) {
    int i = chars.length;

    if (i == 1) {
      chars[0] ^= 67;
    }
    for (i = chars.length; i > 0; i--) {
      chars[i - 1]= ((char) (keyAt(i - 1)^chars[i - 1]));
    }
    return StringDecoder.decode(chars);
  }

  /**
   * Clé de masquage d'un caractère de la chaîne
   * @param p position dans la chaîne
   * @return clé
   */
  private static char keyAt(int p) {
    switch(p % 5) {
      case 0 :
        return 40;
      case 1 :
        return 40;
      case 2 :
        return 86;
      case 3 :
        return 124;
      default :
        return 67;
    }
  }

  /**
   * Décode un tableau d'octets encodé en Base64,
   *  et retourne les octets décodés dans un tableau.
   *
   * @param buf Le tableau d'octets contenant les données Base64.
   * @return Un tableau d'octets contenant l'image des données décodées.
   * @throws java.io.IOException si les données encodées sont incomplètes
   */
  static public byte[] decode(byte[] buf)
          throws IOException
  {
    // Créé un flux d'entrée des données encodées en Base64
    // et un flux de sortie pour recevoir les données décodées.
    ByteArrayInputStream in = new ByteArrayInputStream(buf);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try
    {
      byte[] b4 = new byte[4];
      int i = 0;

      // Lit en entrée, décode les bytes lus et les écrit en sortie.
      byte[] buffer = new byte[512];
      int read = in.read(buffer);
      int b = 0;

      while (read > 0)
      {
        for (i = 0; i < read; i++)
        {
          // Lect les octets du flux et les convertit dans
          // leur équivalence en Base64
          int b0 = buffer[i];

          if (b0 >= 'A' && b0 <= 'Z')
          {
            b0 -= 'A';

          }
          else if (b0 >= 'a' && b0 <= 'z')
          {
            b0 -= 'a';
            b0 += 26;
          }
          else if (b0 >= '0' && b0 <= '9')
          {
            b0 -= '0';
            b0 += 52;
          }
          else if (b0 == '+')
          {
            b0 = 62;
          }
          else if (b0 == '/')
          {
            b0 = 63;
          }
          else if (b0 == '=')
          {
            // Remplissage
            b0 = 65;
          }
          else
          {
            // ignore tout autre caractère. (saut de ligne, etc...)
            b0 = -1;
          }

          if (b0 >= 0)
          {
            b4[b] = (byte) b0;
            b++;
          }

          if (b == 4)
          {
            // le remplissage termine les données
            if (b4[2] == 65)
            {
              // écrit un octet (1 unique car les 2 autres correspondent au remplissage)
              out.write(decodeGroup(b4, 0));
              return out.toByteArray();
            }

            if (b4[3] == 65)
            {
              // écrit 2 octets
              out.write(decodeGroup(b4, 0));
              out.write((b4[1] & 0xF) << 4 | (b4[2] & 0x3C) >>> 2);
              return out.toByteArray();
            }

            // regular case, 3 bytes encoded:
            // écrit les 3 octets résultants
            out.write(decodeGroup(b4, 0));
            out.write((b4[1] & 0xF) << 4 | (b4[2] & 0x3C) >>> 2);
            out.write((b4[2] & 0x3) << 6 | (b4[3] & 0x3F));

            // Initialise le compteur pour un bloc de 4 octets à lire
            b = 0;
          }
        }

        // Lit le bloc suivant d'octets
        read = in.read(buffer);
      }

      // Fin du flux et fin correcte des données (4 octets en entrée)
      if (b == 0)
      {
        out.flush();
        return out.toByteArray();
      }

      // Tableau incomplet, en particulier s'il n'est pas
      //  un multiple de 4 octets
      throw new IOException(ERROR_MESSAGE);
    }
    finally
    {
      in.close();
      out.close();
    }
  }

  /**
   * Décode le premier octet d'un groupe de 4 valeurs Base64
   *
   * @param fourBytes
   *            Le tableau contenant les 4 valeurs Base64 à décoder
   * @param offset
   *            De départ dans le tableau.
   * @return le premier octet décodé
   */
  public static final int decodeGroup(byte[] fourBytes, int offset)
  {

    int result = (fourBytes[offset] & 0x3F) << 2;
    return result | (fourBytes[offset + 1] & 0x30) >>> 4;
  }
}
