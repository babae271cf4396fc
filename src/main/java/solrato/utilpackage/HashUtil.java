package solrato.utilpackage;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hex digests of strings: the secret key made from a device uuid and the server's nonce, and
 * hashed passwords (SHA-1), and request signatures (MD5).
 */
public class HashUtil {

    public static String hash(String text) {
        return hex("SHA-1", text);
    }

    public static String encode(String text) {
        return hash(text);
    }

    public static String digest(String text) {
        return hex("MD5", text);
    }

    private static String hex(String algorithm, String text) {
        try {
            byte[] bytes = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
