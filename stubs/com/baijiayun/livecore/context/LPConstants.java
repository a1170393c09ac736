// Stand-in for the live-class SDK's constants (not served by any registry).
package com.baijiayun.livecore.context;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class LPConstants {
    public enum LPUserType { Student, Teacher, Assistant, Visitor }
    public enum LPRoomType { Multi, SmallGroup, OneOnOne }
    public enum SmallClassTemplateType { ONEONONE, GROUP }
    public enum MediaSourceType { MainCamera, MainScreenShare, ExtCamera, ExtScreenShare }
    public enum MessageType { Text, Emoji, Image }
    public enum RoomLayoutMode { GALLERY, BOARD }
    public enum ShapeType { Doodle, Text }
    public enum StudyRoomMode {
        SelfStudy, Tutor, Discuss;

        /** Discussion shows every student's video in a gallery. */
        public boolean isGalleryLayout() { return this == Discuss; }
    }
    public enum CloudRecordStatus { Stopped, Recording }
    public enum LPPlayerAction { ADD, REMOVE, STICK }
    public enum AwardTypeDrawable { Logo, Animation }
    public enum LPDeployType { Test, Beta, Product }
    // the ordinal order the conflict dialogs read: web, PC client, web, iOS, Android, Mac client
    public enum LPEndType { PC_H5, PC_Client, PC_HTML, iOS, Android, PC_MAC_Client, Unknown }
    public enum MediaNetworkQuality { EXCELLENT, GOOD, POOR, BAD, VBAD, DOWN }
    public enum VideoDefinition { STD, HIGH, SUPERHD, _720P, _1080P }
    public enum VolumeLevel { Low, Middle, High }

    // award icons are drawn as a solid colour per award key
    public static Drawable getAwardTypeDrawable(String key, AwardTypeDrawable type) {
        return new ColorDrawable(0xFF000000 | (key == null ? 0 : key.hashCode() & 0xFFFFFF));
    }
}
