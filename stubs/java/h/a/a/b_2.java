// Stand-in for the salted string cipher that PreferencesManager uses as its token fallback (a
// minified class of an encryption library not served on Maven Central): AES/CBC/PKCS5 with a key
// derived from the key text and salt by PBKDF2, the IV padded with zeros to the block size, and
// Base64 text in and out.
package h.a.a;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class b_2 {
    private final SecretKeySpec key;
    private final IvParameterSpec iv;

    private b_2(SecretKeySpec key, IvParameterSpec iv) {
        this.key = key;
        this.iv = iv;
    }

    /** A cipher for the key text, salt and IV. */
    public static b_2 c(String key, String salt, byte[] iv) {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            byte[] keyBytes = factory.generateSecret(
                    new PBEKeySpec(key.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 1000, 128)).getEncoded();
            return new b_2(new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(Arrays.copyOf(iv, 16)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts Base64 text. */
    public String a(String data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    /** Encrypts text to Base64. */
    public String b(String data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
