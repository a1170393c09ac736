// Stand-in for the group-class UI library's media event codes (not served by any registry).
package com.baijiayun.groupclassui.global;

public enum EventCode {
    AttachAudio, AttachVideo
}
