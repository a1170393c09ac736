/*
 * Bundles room id, app id, numeric user id, channel and an Android Context into one object; the
 * constructor stores each argument as given, with no null checks.
 */
package app.model.option;

import android.content.Context;

import app.model.NumericId;

public class SessionParams {
    public String roomId;
    public String appId;
    public NumericId uid;
    public String channel;
    public Context context;

    public SessionParams(String roomId, String appId, NumericId uid, String channel, Context context) {
        this.appId = appId;
        this.uid = uid;
        this.channel = channel;
        this.roomId = roomId;
        this.context = context;
    }

}
