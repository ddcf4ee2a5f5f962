/*
 * Password-based encryption with javax.crypto: each call derives a SecretKey from the password,
 * the shared SALT and 19 iterations through a SecretKeyFactory for ALGORITHM, then runs a Cipher
 * for the key's algorithm. encrypt returns the ciphertext Base64-encoded, and decrypt expects that
 * Base64 form and returns raw plaintext, so the two are inverses for the same password. Checked
 * exceptions escape unchecked through @SneakyThrows. ALGORITHM is built at class load by XOR with
 * a five-position key.
 */
package app.crypto;

import app.async.Base64Decoder;
import app.async.Base64Encoder;

import common.text.StringDecoder;

import lombok.SneakyThrows;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public class PbeCipher extends CryptoBase
{
    public final static String ALGORITHM;
    public static final byte[] SALT;
    public final String password;
    
    public PbeCipher(final String password) {
        this.password = password;
    }
    
    @SneakyThrows
    public byte[] encrypt(final byte[] data) {
        // The iteration count 19 and SALT appear in both the key spec and the parameter spec, and
        // must match between encrypt and decrypt or decryption fails.
        final PBEKeySpec pbeKeySpec = new PBEKeySpec(this.password.toCharArray(), PbeCipher.SALT, 19);
        final SecretKey key = SecretKeyFactory.getInstance(PbeCipher.ALGORITHM).generateSecret(pbeKeySpec);
        final Cipher pbeCipher = Cipher.getInstance(key.getAlgorithm());
        // Mode 1 is Cipher.ENCRYPT_MODE.
        pbeCipher.init(1, key, new PBEParameterSpec(PbeCipher.SALT, 19));
        return Base64Encoder.encode(pbeCipher.doFinal(data));
    }
    
    @SneakyThrows
    public byte[] decrypt(final byte[] text) {
        final PBEKeySpec pbeKeySpec = new PBEKeySpec(this.password.toCharArray(), PbeCipher.SALT, 19);
        final SecretKey key = SecretKeyFactory.getInstance(PbeCipher.ALGORITHM).generateSecret(pbeKeySpec);
        // The input is Base64-decoded before the cipher runs, matching the encoding applied by
        // encrypt.
        final byte[] data = Base64Decoder.decode(text);
        final Cipher pbeCipher = Cipher.getInstance(key.getAlgorithm());
        // Mode 2 is Cipher.DECRYPT_MODE.
        pbeCipher.init(2, key, new PBEParameterSpec(PbeCipher.SALT, 19));
        return pbeCipher.doFinal(data);
    }
    
    static {
        // XOR-decoded at class load
        final char[] chars = "".toCharArray();
        // A one-char string is first XOR-ed with 3; every char is then XOR-ed by position i % 5
        // with 58, 8, 110, 62 or 3.
        if (chars.length == 1) {
            chars[0] ^= 3;
        }
        for (int i = 0, total = chars.length; total > i; ++i) {
            final char c = chars[i];
            int x;
            switch (i % 5) {
                case 0: {
                    x = 58;
                    break;
                }
                case 1: {
                    x = 8;
                    break;
                }
                case 2: {
                    x = 110;
                    break;
                }
                case 3: {
                    x = 62;
                    break;
                }
                default: {
                    x = 3;
                    break;
                }
            }
            chars[i] = (char)(x ^ c);
        }
        ALGORITHM = StringDecoder.decode(chars);
        SALT = new byte[] {};
    }
}
