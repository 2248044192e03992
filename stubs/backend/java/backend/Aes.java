// Stand-in for the app's backend: decrypts what the app's EncryptUtil.EnAES sends (AES/ECB/PKCS5Padding, the same key).
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Aes {

    private static final SecretKeySpec KEY =
            new SecretKeySpec("Rl2fAmi1yKey0016".getBytes(StandardCharsets.US_ASCII), "AES");

    /** The plain text of an EnAES value, or null when it is missing or not one. */
    public static String decrypt(String base64) {
        if (base64 == null) return null;
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, KEY);
            return new String(c.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
