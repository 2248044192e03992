/*
 * A single helper that hashes a string's UTF-8 bytes with MD5.
 */
package com.renlatia.child.utils;

import java.security.MessageDigest;

public class MD5Util {

    /**
     * MD5 of str as 32 lower-case hex digits.
     */
    public static String convertMD5(String str) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // %02x prints each byte, negative ones included, as exactly two hex digits, so the
            // 16-byte digest becomes 32 characters.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
