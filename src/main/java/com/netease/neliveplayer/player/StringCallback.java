/*
 * A single-method callback that receives one String value.
 */
package com.netease.neliveplayer.player;

public interface StringCallback {
    void onValue(String value);
}
