// Stands for the WebRTC fork's description of a codec.
package com.baijiayun;

public class VideoCodecInfo {
    private final String name;

    public VideoCodecInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
