/*
 * Encrypts a string with AES in ECB mode with PKCS5 padding under a fixed key and returns the
 * ciphertext as Base64 on one line.
 */
package com.renlatia.newapp.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding with the app's key; the server decrypts with the same key.
 */
public class EncryptUtil {

    private static final String KEY = "Rl2fAmi1yKey0016";

    public static String EnAES(String content) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key's 16 ASCII characters give 16 key bytes, so this is AES-128; the text is encoded
        // as UTF-8 before encryption.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes("US-ASCII"), "AES"));
        return Base64.encodeToString(cipher.doFinal(content.getBytes("UTF-8")), Base64.NO_WRAP);
    }
}
