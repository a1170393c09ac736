// Stand-in for the live-class SDK's LPJsonModel model (not served by any registry): plain fields.
package com.baijiayun.livecore.models;

import com.google.gson.JsonObject;

public class LPJsonModel {
    public JsonObject data;
}
