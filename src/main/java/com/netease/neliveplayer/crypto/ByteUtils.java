/*
 * In-place byte transforms plus Android Base64 decoding. rotate and xor change the caller's array
 * directly and log its length before doing so. rotate moves the bytes by a key-derived shift using
 * three reversals, and xor applies a repeating key.
 */
package com.netease.neliveplayer.crypto;

import android.util.Base64;

import com.netease.neliveplayer.filelog.facade.LogFacade;

public class ByteUtils {

    /**
     * Both bounds are inclusive indices; when start is not below end, nothing changes.
     */
    public static void reverse(byte[] data, int start, int end) {
        while (start < end) {
            byte tmp = data[start];
            data[start] = data[end];
            data[end] = tmp;
            start++;
            end--;
        }
    }

    public static void rotate(byte[] source, long key, boolean encrypt) {
        LogFacade.info("NEEncrypt", "shift-srcLen = " + source.length);
        if (source.length == 0 || key <= 0) {
            return;
        }
        int n = source.length;
        // Example: with n = 5 and key = 7, the shift is 2. Decryption then uses 5 - 2 = 3, which
        // undoes the rotation.
        int shift = (int) (key % n);
        if (!encrypt) {
            shift = n - shift;
        }

        // A zero shift can only arise when encrypting. When decrypting, a key that is a multiple
        // of n gives shift n, and those reversals cancel out.
        if (shift == 0) {
            return;
        }

        // These three reversals rotate left by shift: [a b c d e] with shift 2 becomes [b a e d
        // c], and then [c d e a b].
        reverse(source, 0, shift - 1);
        reverse(source, shift, n - 1);
        reverse(source, 0, n - 1);
    }

    /**
     * xor方式加密
     * @param source 需要加密或解密的内容
     * @param key 加密或解密的密钥
     */
    public static void xor(byte[] source, byte[] key) {
        LogFacade.info("NEEncrypt", "xor-srcLen = " + source.length);
        if (key.length == 0) {
            return;
        }
        int n = source.length;
        int keyN = key.length;
        for (int i = 0; i < n; i++) {
            // The key index wraps with i % keyN, so the key repeats along the source. Applying the
            // same key twice restores the original bytes.
            source[i] = (byte) ((source[i] ^ key[i % keyN]) & 0xFF);
        }
    }

    public static byte[] base64Decode(String string) {
        return Base64.decode(string, Base64.DEFAULT);
    }
}
