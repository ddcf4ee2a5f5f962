/*
 * Wraps a 32-byte array as a comparable value that supports equality, hashing, hex text output and
 * parsing from hex text. The constructor replaces any null or wrong-length array with 32 zero
 * bytes. parse throws IllegalArgumentException, using a key decoded at class load, when the hex
 * text does not decode to exactly 32 bytes.
 */
package app.types;

import app.async.HexCodec;
import fr.pcsoft.wdjava.core.types.WDChaine;
import common.text.StringDecoder;

import java.util.Arrays;

public final class UuidValue implements Comparable {
   public static final String ERROR_KEY;
   /**
    * The constructor keeps the caller's array rather than copying it, so later writes through
    * either reference change this value and its hash.
    */
   public byte[] bytes;

   static {
      // XOR-decodes the stored characters with a five-step key
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      if (length == 1) {
         // A one-character input gets an extra XOR with 0x3e before the five-step loop.
         chars[0] ^= 0x3e;
      }
      int decodeLength = chars.length;
      for (; decodeLength > index; index++) {
         char current = chars[index];
         int position = index % 5;
         chars[index] = (char) (current ^ (position != 0 ? position != 1 ? position != 2 ? position != 3 ? 62 : 76 : 58 : 41 : 101));
      }
      ERROR_KEY = StringDecoder.decode(chars);
   }

   public UuidValue(byte[] value) {
      if (value != null && value.length == 32) {
         // A 31- or 33-byte array is replaced, not padded or truncated, so its content is
         // discarded.
         this.bytes = value;
      } else {
         this.bytes = new byte[32];
      }
   }

   @Override
   public boolean equals(Object other) {
      boolean result = false;
      if (other != null && other.getClass() == UuidValue.class) {
         UuidValue otherValue = (UuidValue)other;
         // Uses the same WDChaine.a call and false flag as compareTo, so equals is true exactly
         // when compareTo returns 0.
         result = WDChaine.a(this.bytes, otherValue.bytes, false) == 0;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Hashes the array content rather than its identity.
      return Arrays.hashCode(this.bytes);
   }

   @Override
   public String toString() {
      return HexCodec.formatBytes(this.bytes, 0, 1536).toLowerCase();
   }

   @Override
   public int compareTo(Object other) {
      // A non-UuidValue argument throws ClassCastException, and null throws NullPointerException
      // when its bytes are read.
      UuidValue otherValue = (UuidValue)other;
      return WDChaine.a(this.bytes, otherValue.bytes, false);
   }

   public static UuidValue parse(String text) {
      byte[] parsed = HexCodec.parseHex(text, 0, 512);
      // The length is checked after decoding, so text that decodes to any other length throws
      // instead of producing a zeroed value.
      if (parsed.length != 32) {
         throw new IllegalArgumentException(ERROR_KEY);
      } else {
         return new UuidValue(parsed);
      }
   }
}
