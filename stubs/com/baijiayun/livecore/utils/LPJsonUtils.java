// Stand-in for the live-class SDK's JSON helpers (not served by any registry).
package com.baijiayun.livecore.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class LPJsonUtils {
    public static final Gson gson = new Gson();

    public static JsonObject toJsonObject(Object obj) { return gson.toJsonTree(obj).getAsJsonObject(); }
    public static <T> T parseJsonObject(JsonObject json, Class<T> type) { return gson.fromJson(json, type); }
}
