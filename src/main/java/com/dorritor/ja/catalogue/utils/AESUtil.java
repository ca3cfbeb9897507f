/*
 * Encrypts and decrypts strings with AES using a key the caller supplies, and moves ciphertext as
 * Base64 text without line breaks. encrypt takes the key as raw bytes, while decrypt takes it as a
 * string and uses its UTF-8 bytes, so both sides must agree on those bytes. Neither method throws:
 * each catches any exception, logs it through handleException and returns its fallback value.
 */
package com.dorritor.ja.catalogue.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

/**
 * 加密解密 AES/ECB/PKCS7Padding
 * (对称加密)
 */
public class AESUtil {
    private static final String KEY_ALGORITHM = "AES";
    private static final String CIPHER_ALGORITHM = "AES/ECB/PKCS7Padding";
    private static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;

    public static String encrypt(byte[] key, String data) {
        String methodName = "encrypt";
        // Returned unchanged when any step fails, so callers get an empty string instead of an
        // exception.
        String res = "";
        try {
            SecretKey secureKey = new SecretKeySpec(key, KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, secureKey);
            res = base64Encode(cipher.doFinal(data.getBytes(CHARSET_UTF8)));
        } catch (Exception e) {
            handleException(methodName, e);
        }
        return res;
    }

    public static String decrypt(String key, String data) {
        String methodName = "decrypt";
        // Null on any failure, unlike encrypt's empty-string fallback; for example, malformed
        // Base64 or a key length that AES rejects at init ends here.
        String res = null;
        try {
            byte[] dataBytes = base64Decode(data);
            SecretKey secureKey = new SecretKeySpec(key.getBytes(CHARSET_UTF8), KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secureKey);
            byte[] resBytes = cipher.doFinal(dataBytes);
            res = new String(resBytes, CHARSET_UTF8);
        } catch (Exception e) {
            handleException(methodName, e);
        }
        return res;
    }

    public static String base64Encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] base64Decode(String str) {
        return Base64.decode(str, Base64.NO_WRAP);
    }

    private static void handleException(String methodName, Exception e) {
        e.printStackTrace();
        Timber.d(methodName + "----" + e);
    }

}
