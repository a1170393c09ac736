// Stands for the NetEase player SDK's decryptor of a transfer key: AES with the padded nonce, then the nonce xor and the time shift undone.
package com.netease.neliveplayer.crypto;

public class KeyDecryptor {
    public byte[] decrypt(byte[] data, byte[] nonce, long time) throws Exception {
        byte[] plain = AesUtils.aesDecrypt(data, AesUtils.padKey(nonce, 128));
        ByteUtils.xor(plain, nonce);
        ByteUtils.rotate(plain, time, false);
        return plain;
    }
}
