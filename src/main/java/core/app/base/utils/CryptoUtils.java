package core.app.base.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.spec.SecretKeySpec;

/**
 * AES key and IV for the credentials file MainActivity writes. The IV is fixed, so the same key
 * reads the file back.
 */
public class CryptoUtils {

    public static final byte[] iv = new byte[16];

    /**
     * A 256-bit AES key: the SHA-256 digest of the given text.
     */
    public static SecretKeySpec generateKey(String password) throws GeneralSecurityException {
        // The same text always gives the same 32-byte key, so a file written with it can be read
        // back.
        byte[] key = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(key, "AES");
    }
}
