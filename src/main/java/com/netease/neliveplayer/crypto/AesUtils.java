/*
 * Normalizes AES key lengths and runs AES through the javax.crypto Cipher. padKey calls
 * normalizeKeySize to choose a 16, 24 or 32 byte key, then truncates or pads the source to that
 * length. aesCrypt builds the cipher from a transformation string, which defaults to ECB with
 * PKCS5 padding, and requires an IV for any mode other than ECB. aesDecrypt is the ECB decrypt
 * shortcut.
 */
package com.netease.neliveplayer.crypto;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    /**
     * Rounds a bit count down to an AES size, with 128 as the floor: 512 gives 256, 200 gives 192,
     * and 100 or any negative value gives 128.
     */
    public static long normalizeKeySize(long size) {
        if (size >= 256) {
            return (long) 256;
        }

        if (size >= 192) {
            return (long) 192;
        }

        return (long) (128);
    }


    /**
     * 秘钥不足或过长初始化
     */
    public static byte[] padKey(byte[] source, long len) {
        long size = normalizeKeySize(len);
        // Converts bits to bytes, so 192 bits gives a 24 byte key.
        long keyLen = (size / 8);

        byte[] key = null;

        if (keyLen == source.length) {
            key = source.clone();

            return key;
        }

        // When the source is longer than the key, only its first keyLen bytes are kept.
        if (keyLen < source.length) {
            key = Arrays.copyOfRange(source, 0, (int) keyLen);

            return key;
        }

        key = new byte[(int) keyLen];

        for (int i = 0; i < source.length; ++i) {
            key[i] = source[i];
        }
        // pad the remainder with the digits '0'..'9' repeating
        for (int i = source.length; i < key.length; ++i) {
            // Example: a 20 byte source with a 24 byte key fills positions 20 to 23 with the
            // characters '0', '1', '2' and '3'; the digits restart at '0' after every ten
            // positions.
            byte c = (byte) ((((i - source.length) % 10) + 0x30) & 0xFF);
            key[i] = c;
        }

        return key;
    }

    public static byte[] aesDecrypt(
            byte[] target,
            byte[] key
    ) throws Exception {

        return aesCrypt(target,
                key,
                null,
                null,
                Cipher.DECRYPT_MODE);
    }

    public static byte[] aesCrypt(
            byte[] target,
            byte[] key,
            byte[] iv,
            String option,
            int mode) throws Exception {

        byte[] buf = null;

        if (option == null) {
            option = "AES/ECB/PKCS5Padding";
        }

        // Only the uppercased copy is used for the ECB check, so a lower-case "ecb" still takes
        // the no-IV branch, while getInstance receives the string unchanged.
        String upperOption = option.toUpperCase();

        Cipher c = Cipher.getInstance(option);

        SecretKeySpec k = new SecretKeySpec(key, "AES");

        if (upperOption.contains("ECB")) {
            c.init(mode, k);
        } else {
            if (iv == null) {
                throw new Exception(option + " requires iv");
            }
            IvParameterSpec v = new IvParameterSpec(iv);
            c.init(mode, k, v);
        }

        // The whole buffer is processed in one call, so padding or key errors reach the caller as
        // exceptions.
        buf = c.doFinal(target);

        return buf;
    }
}
