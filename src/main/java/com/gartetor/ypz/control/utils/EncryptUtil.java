/*
 * Hashes UTF-8 text with MD5 into lowercase hex, and decodes Base64 text back into UTF-8. Both
 * methods are static and keep no state.
 */
package com.gartetor.ypz.control.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 请求结果验签（MD5）与data解码（Base64）
 */
public class EncryptUtil {

    /**
     * UTF-8 文本的MD5，32位小写十六进制
     */
    public static String MD5Encrypt(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff stops negative bytes from sign-extending, so each byte gives
                // exactly two hex digits; for example, -1 becomes "ff", and a 16-byte digest
                // yields 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Base64 数据解码为 UTF-8 文本
     */
    public static String BASE64Decrypt(String str) {
        return new String(Base64.decode(str, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
