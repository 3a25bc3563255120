/*
 * Hashes the UTF-8 bytes of a text with SHA-1 and returns the 20-byte digest as 40 lower-case hex
 * characters, two for each byte.
 */
package com.FenmeDex.YahooMail.LoginYahooMailApp;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1 of a text as lower-case hex, for the package-name check in Splash and ListCategories.
 */
public class AeSHAOne {

    public static String SHA1(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        byte[] hash = MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            // %02x keeps a leading zero, so 0x0a gives "0a". A negative byte such as -1 prints as
            // its unsigned value "ff", so each byte adds exactly two characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
