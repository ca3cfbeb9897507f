/*
 * Encrypts a password string with RSA, using a fixed public key stored as Base64-encoded X.509
 * data, and returns the ciphertext as single-line Base64. The key is parsed afresh on each call.
 * Any failure, including input too long for one RSA block, is thrown to the caller.
 */
package com.dorritor.ja.catalogue.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class PasswordEncryptionUtils {
    public static String passEncipher(String data) throws Exception{

        String public_key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCzE+cQBw5/ODLv207cRugS8BVhtuVPjfo6OF8TQNj4J9JcyyNPUilfU/F7KRArItRccpwj8W7uGrUsAK/OabGvAJYlufZVojzNoDaPSWt/NF/5j3yyL7rLo0t2SAcYBXeBcmLOsH+C9IuH9aO5U45QmIR/+gsPU0OBFjgctTSRTQIDAQAB";
        byte[] publicBytes = Base64.decode(public_key.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);

        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey pubKey = keyFactory.generatePublic(keySpec);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);

        // PKCS#1 padding is randomized, so two calls with the same input give different output.
        byte[] output = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        return new String(Base64.encode(output, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
