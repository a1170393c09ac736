// Stands for the NetEase player SDK's device description: the decoders for AVC and HEVC, the ROM, and the white list request.
package com.netease.neliveplayer.hwdec.util;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo {
    private static JSONArray decodersOf(String mime) {
        JSONArray names = new JSONArray();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mime)) {
                    names.put(info.getName());
                }
            }
        }
        return names;
    }

    public static JSONArray getAvcInfo() {
        return decodersOf("video/avc");
    }

    public static JSONArray getHevcInfo() {
        return decodersOf("video/hevc");
    }

    public static String getRomInfo() {
        return Build.DISPLAY;
    }

    public static String buildRequest(Context context) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("model", Build.MODEL);
        json.put("osversion", Build.VERSION.RELEASE);
        json.put("rominfo", getRomInfo());
        json.put("avcinfo", getAvcInfo());
        json.put("hevcinfo", getHevcInfo());
        json.put("package", context.getPackageName());
        return json.toString();
    }
}
