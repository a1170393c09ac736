/*
 * Fetches and caches whether the device supports H.264 and H.265 hardware decoding, and reports
 * the H.265 result to a listener. init stores the context and config, then calls refresh, which
 * either reuses values cached in PrefStore or starts a SupportFetchTask. The task POSTs device
 * info to config.url on a background thread and records state, and its onPostExecute hands the
 * body to parseResponse on the main thread. parseResponse stores new values and a timestamp, then
 * notifies. The state field and both support fields are shared across these steps.
 */
package com.netease.neliveplayer.hwdec;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;


import com.netease.neliveplayer.filelog.facade.LogFacade;
import com.netease.neliveplayer.hwdec.util.DeviceInfo;
import com.netease.neliveplayer.hwdec.util.PrefStore;
import com.netease.neliveplayer.sdk.NELivePlayer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HwDecodeSupportManager {
    private static final String TAG = "NEMediaWhiteListManager";

    /**
     * Lazily created on first getInstance call; every caller shares its context, config, listener
     * and fetch state.
     */
    public static HwDecodeSupportManager instance = null;
    public static HwDecodeSupportManager getInstance() {
        if(instance == null) {
            instance = new HwDecodeSupportManager();
        }
        return instance;
    }

    public static final int STATE_NONE = 0;
    public static final int STATE_UPDATING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILURE = 3;

    public Context context;
    public SupportConfig config;
    public NELivePlayer.OnSupportDecodeListener listener;

    /**
     * Holds one of the STATE_ constants; it is written both by refresh on the caller's thread and
     * by the fetch task's background thread.
     */
    public int state = 0;
    /**
     * Starts at 2 until cache or server supplies a value; notifyListener receives true only when
     * this equals 1.
     */
    public int h265Support = 2;
    public int h264Support = 2;

    public SupportFetchTask fetchTask = null;

    public void setOnSupportDecodeListener(NELivePlayer.OnSupportDecodeListener l) {
        listener = l;
    }

    /**
     * Must run before refresh can be called on its own, because refresh throws when context is
     * null and reads config.
     */
    public void init(Context ctx, SupportConfig c) {
        context = ctx;
        config = c;

        refresh();
    }

    public JSONObject getInfoJson() {
        JSONObject json = buildInfoJson();
        return json;
     }

    /**
     * Snapshot of device model, OS release, the first codec entries, ROM info and the current
     * support values and state. A JSONException is only logged, so the returned object may hold
     * just the fields put before the failure.
     */
    public final JSONObject buildInfoJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("model", android.os.Build.MODEL);
            json.put("osversion", android.os.Build.VERSION.RELEASE);

            JSONArray jsonArray = DeviceInfo.getAvcInfo();
            json.put("avcinfo", (jsonArray != null && jsonArray.get(0)!= null)?jsonArray.get(0).toString():"");

            jsonArray = DeviceInfo.getHevcInfo();
            json.put("hevcinfo", (jsonArray != null && jsonArray.get(0)!= null)?jsonArray.get(0).toString():"");
            json.put("rominfo", DeviceInfo.getRomInfo());
            json.put("h264", h264Support);
            json.put("h265", h265Support);
            json.put("state", state);
        } catch (JSONException e) {
            LogFacade.debug(TAG, new StringBuilder().append("build Hwdec Url info json object exception, e=").append(e.getMessage()).toString());
        }
        return json;
    }

    public final void refresh() {
        if (null == context) {
            throw new IllegalArgumentException("The input argument CONTEXT can't be null!");
        }

        // Runs only from STATE_NONE, so once a fetch has started or a cached result was accepted,
        // later calls do nothing.
        if (STATE_NONE == state) {
            // read the configuration from local cache.
            h264Support = PrefStore.getInt(context, "key_support_h264", 2);
            h265Support = PrefStore.getInt(context, "key_support_h265", 2);
            long lastUpdateTime = PrefStore.getLong(context, "key_last_update_time", 0L);

            // For example, a last update of 0 (never fetched) makes the interval the whole current
            // epoch time, so the cache is treated as stale unless updateInterval is larger still.
            long interval = System.currentTimeMillis() - lastUpdateTime;
            // A fresh cache skips the network entirely and notifies right away with the cached
            // H.265 value.
            if (interval < config.updateInterval) {
                state = STATE_SUCCESS;
                notifyListener(1 == h265Support);
                return;
            }

            // When config.disabled is set, state stays STATE_NONE and no listener call is made.
            if (!config.disabled && null == fetchTask) {
                fetchTask = new SupportFetchTask();
                fetchTask.execute(config.url);
                state = STATE_UPDATING;
            }
        }
    }

    /**
     * A null or empty body (for example after response code 618 or a failed request) skips parsing
     * and persistence, but the listener is still called with the current value.
     */
    public final void parseResponse(String resp) {
        if (!TextUtils.isEmpty(resp)) {
            JSONObject jsonObj = null;
            try {
                jsonObj = new JSONObject(resp);
                // The "data" member is read as a string and parsed again as its own JSON object.
                String data = jsonObj.getString("data");
                JSONObject dataObj = new JSONObject(data);

                JSONObject h264obj = dataObj.getJSONObject("h264");
                h264Support = h264obj.getInt("support");

                JSONObject h265obj = dataObj.getJSONObject("h265");
                h265Support = h265obj.getInt("support");
            } catch (JSONException e) {
                e.printStackTrace();
                state = STATE_FAILURE;
                notifyListener(1 == h265Support);
                return;
            }

            PrefStore.putInt(context, "key_support_h264", h264Support);
            PrefStore.putInt(context, "key_support_h265", h265Support);
            // The timestamp written here is what refresh compares against updateInterval on a
            // later start.
            PrefStore.putLong(context, "key_last_update_time", System.currentTimeMillis());
        }

        notifyListener(1 == h265Support);
    }

    public final void notifyListener(boolean supported) {
        if (null != listener) {
            listener.onSupportDecode(supported);
        }
    }

    /**
     * Runs doInBackground on a worker thread and onPostExecute on the main thread, so
     * parseResponse and the listener are reached on the main thread.
     */
    public class SupportFetchTask extends AsyncTask<String, Void, String> {

        @Override
        public String doInBackground(String... strings) {
            String resp = null;
            URL url = null;

            BufferedReader reader = null;
            HttpURLConnection conn = null;

            try {
                url = new URL(strings[0]);
                conn = (HttpURLConnection)url.openConnection();
                // Connect and read are each limited to 3000 ms; a timeout ends in the IOException
                // branch as STATE_FAILURE with a null result.
                conn.setConnectTimeout(3000);
                conn.setReadTimeout(3000);
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setDoInput(true);
                conn.setRequestProperty("Content-Type", "application/json");

                String request = DeviceInfo.buildRequest(context);
                OutputStream os = conn.getOutputStream();
                // The request string is encoded with the platform default charset.
                os.write(request.getBytes());
                os.flush();

                int respCode = conn.getResponseCode();
                if (200 == respCode) {
                    String line = null;
                    StringBuilder sb = new StringBuilder();

                    reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    while (null != (line = reader.readLine())) {
                        sb.append(line);
                    }

                    resp = sb.toString();
                    state = STATE_SUCCESS;
                } else if (618 == respCode) {
                    state = STATE_SUCCESS;
                } else {
                    state = STATE_FAILURE;
                }
            } catch (MalformedURLException e) {
                state = STATE_FAILURE;
                e.printStackTrace();
            } catch (ProtocolException e) {
                state = STATE_FAILURE;
                e.printStackTrace();
            } catch (IOException e) {
                state = STATE_FAILURE;
                e.printStackTrace();
            } catch (Exception e) {
                state = STATE_FAILURE;
                e.printStackTrace();
            } finally {
                if (null != reader) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (null != conn) {
                    conn.disconnect();
                }
            }

            return resp;
        }

        @Override
        public void onPostExecute(String s) {
            parseResponse(s);
        }
    }
}
