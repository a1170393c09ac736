/*
 * Holds the key-server URL and a flag that disables decryption, with a toString for logging.
 * KeyFetcher.updateDefaults copies an instance into its shared static defaults.
 */
package com.netease.neliveplayer.crypto;

public class DecryptionParams {
    public boolean disableDecrypt;
    public String url;

    /**
     * The no-argument constructor leaves url null.
     */
    public DecryptionParams() {
        this.disableDecrypt = false;
    }

    public DecryptionParams(String url, boolean disableDecrypt) {
        this.url = url;
        this.disableDecrypt = disableDecrypt;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.
                append("getKeyUrl: ").
                append(url).
                append(" disableDecrypt: ").
                append(disableDecrypt);

        return builder.toString();
    }

}
