/*
 * Fetches a decryption key from a server over HTTP POST and delivers it on the main thread.
 * fetchKeyAsync starts a worker thread that calls fetchKey, then posts the result through a
 * main-looper Handler. stop sets a flag that is checked under the same lock just before the
 * callback runs, so callbacks are dropped after stop. fetchKey validates the request, parses the
 * transferToken with TokenParams, posts JSON to the shared static default URL and maps the
 * response code to a status. On code 200 it decodes transferKey with KeyDecryptor, using the
 * token's nonce and time.
 */
package com.netease.neliveplayer.crypto;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

import com.netease.neliveplayer.filelog.facade.LogFacade;

public class KeyFetcher {
    /**
     * This field is static, so every fetcher shares it. Its url stays null until updateDefaults
     * runs.
     */
    public static DecryptionParams defaultParams;
    /**
     * The field is volatile because stop writes it on one thread and the main-thread callback
     * reads it.
     */
    public volatile boolean stopped = false;

    public Handler handler;

    public class KeyResult {
        // 1 on success, 4 on invalid input or rejected credentials, 5 on timeout, 6 on other failures
        public int status;
        /**
         * The key is null unless status is 1.
         */
        public byte[] key;

        public KeyResult() {
        }
    }

    public static void updateDefaults(DecryptionParams params) {
        // Copies the fields, so later edits to the caller's object do not change the defaults.
        defaultParams = new DecryptionParams(params.url, params.disableDecrypt);
    }

    public KeyFetcher() {
        // A new empty default is created only when none exists, so values set earlier by
        // updateDefaults are kept.
        if (defaultParams == null) {
            defaultParams = new DecryptionParams();
        }

        handler = new Handler(Looper.getMainLooper());

    }

    /**
     * This static helper and the two after it are the entry points the worker runnable uses.
     */
    public static KeyResult doFetchKey(
            KeyFetcher fetcher,
            final KeyRequestParams params
    ) {

        return fetcher.fetchKey(params);
    }

    public static void dispatchResult(KeyFetcher fetcher, final KeyResult result, final KeyCallback callback) {
        fetcher.postResult(result, callback);
    }

    public static boolean isStopped(KeyFetcher fetcher) {

        return fetcher.stopped;
    }


    public final KeyResult fetchKey(
            final KeyRequestParams params
    ) {

        String message = null;

        KeyResult result = new KeyResult();

        // All four request fields must be non-empty; otherwise the result carries status 4 and no
        // network call is made.
        if (params == null ||
                TextUtils.isEmpty(params.transferToken) ||
                TextUtils.isEmpty(params.accid) ||
                TextUtils.isEmpty(params.appKey) ||
                TextUtils.isEmpty(params.token)) {

            message = "invalid NEMediaDecryptionParams!";
            LogFacade.error("NEMediaDecryption", message);

            result.status = 4;

            return result;
        }

        TokenParams tokenParams = new TokenParams(params.transferToken);
        // validate fails unless the token contains all six required parameters.
        if (tokenParams.validate() < 0) {
            message = "the input transferToken is invalid, please check and try again!";
            LogFacade.error("NEMediaDecryption", message);

            result.status = 4;

            return result;
        }

        // The message is set in advance for the malformed URL catch below.
        message = "getKeyUrl malformed!";

        URL url = null;
        try {
            url = new URL(defaultParams.url);
        } catch (MalformedURLException mue) {
            LogFacade.error("NEMediaDecryption", message);

            result.status = 4;

            return result;
        }

        // The body carries only transferToken; the credentials travel as request headers.
        JSONObject json = new JSONObject();

        try {
            json.put("transferToken", params.transferToken);
        } catch (JSONException jue) {
            message = "json put transferToken error!";
            LogFacade.error("NEMediaDecryption", message);
            jue.printStackTrace();

            result.status = 4;

            return result;
        }

        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();

            // When either timeout expires, a SocketTimeoutException is thrown, which maps to
            // status 5.
            conn.setConnectTimeout(2000); // 2 seconds
            conn.setReadTimeout(2000); // 2 seconds
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");

            conn.setRequestProperty("accid", params.accid);
            conn.setRequestProperty("Token", params.token);
            conn.setRequestProperty("AppKey", params.appKey);

            String dataString = json.toString();
            // JSONObject escapes slashes as "\/", and this replace sends them literally.
            dataString = dataString.replace("\\/", "/");

            conn.getOutputStream().write(dataString.getBytes());

            InputStream inputStream = conn.getInputStream();
            // readStream returns "" for an empty body, and that then fails JSON parsing with
            // status 6.
            String responseText = readStream(inputStream);
            if (responseText == null) {
                message = "get key response is null";
                LogFacade.error("NEMediaDecryption", message);

                result.status = 6;
            } else {
                JSONObject response = null;
                try {
                    response = new JSONObject(responseText);
                } catch (JSONException jue) {
                    message = "NSJSONSerialization response is null";
                    LogFacade.error("NEMediaDecryption", message);

                    result.status = 6;
                    return result;
                }

                // optInt gives 0 when "code" is missing, which falls through to the final else
                // with status 6.
                int code = response.optInt("code");
                message = "code = " + code + " requestId=" + response.optString("requestId");
                LogFacade.info("NEMediaDecryption", message);

                if (code != 200) {
                    message = "msg: " + response.optString("msg");
                    LogFacade.info("NEMediaDecryption", message);
                }

                if (code == 200) {
                    String ret = response.optString("ret");

                    // optString gives "" when "ret" is missing. Parsing "" then throws a
                    // JSONException, which the generic catch turns into status 6.
                    if (ret == null) {
                        result.status = 4;

                        return result;
                    }

                    String transferKey = new JSONObject(ret).optString("transferKey");

                    final KeyDecryptor sh = new KeyDecryptor();
                    // A non-numeric time makes parseLong throw, and any decrypt failure also ends
                    // in the generic catch with status 6.
                    byte[] secrets = sh.decrypt(ByteUtils.base64Decode(transferKey),
                            tokenParams.nonce.getBytes(),
                            Long.parseLong(tokenParams.time));

                    result.status = 1;
                    result.key = secrets;
                } else if (code == 400) {
                    message = "请求报文格式错误，报文构造不正确或者没有完整发送";
                    LogFacade.error("NEMediaDecryption", message);

                    result.status = 6;
                } else if (code == 727) {
                    message = "accid参数或token参数错误";
                    LogFacade.error("NEMediaDecryption", message);

                    result.status = 4;
                } else if (code == 710) {
                    message = "权限认证失败，请参考文档中的接口鉴权部分";
                    LogFacade.error("NEMediaDecryption", message);

                    result.status = 6;
                } else if (code == 720) {
                    message = "访问失败，余额不足";
                    LogFacade.error("NEMediaDecryption", message);

                    result.status = 6;
                } else if (code == 721) {
                    message = "服务未开通，请前往开通页面申请服务开通";
                    LogFacade.error("NEMediaDecryption", message);

                    result.status = 6;
                } else if (code == 722) {
                    message = "服务开通审核中，请联系客服人员开通服务";
                    LogFacade.error("NEMediaDecryption", message);

                    result.status = 6;
                } else if (code == 700) {
                    message = "服务器内部出现错误，请稍后重试或者将完整错误信息发送给客服人员帮忙解决";
                    LogFacade.error("NEMediaDecryption", message);

                    result.status = 6;
                } else if (code == 724) {
                    message = "transferToken无效";
                    LogFacade.error("NEMediaDecryption", message);

                    result.status = 6;
                } else if (code == 723) {
                    message = "请求的次数超过了配额限制";
                    LogFacade.error("NEMediaDecryption", message);

                    result.status = 6;
                } else if (code == 711) {
                    message = "请求参数非法";
                    LogFacade.error("NEMediaDecryption", message);

                    result.status = 6;
                } else {
                    result.status = 6;
                }

                // The input stream is closed only on this path, while disconnect in finally runs
                // on every path.
                inputStream.close();
            }

        } catch (SocketTimeoutException e) {
            message = "get key timeout";
            LogFacade.error("NEMediaDecryption", message);

            result.status = 5;
        } catch (IOException e) {
            message = "get key connect failed!";
            LogFacade.error("NEMediaDecryption", message);

            result.status = 6;
        } catch (Exception e) {
            message = "cal key failed!";
            LogFacade.error("NEMediaDecryption", message);

            result.status = 6;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return result;
    }

    public final String readStream(InputStream in) {
        // The "\A" delimiter matches only at the start of input, so the whole stream is read as
        // one token; an empty stream yields "".
        Scanner s = new Scanner(in).useDelimiter("\\A");

        return s.hasNext() ? s.next() : "";
    }


    /**
     * This method shares the fetcher's lock with the callback block in postResult, so once stop
     * returns, no callback starts afterward.
     */
    public synchronized void stop() {
        stopped = true;
    }

    /**
     * Each call starts a new thread. An in-flight request is not cancelled; stop only suppresses
     * delivery of its result.
     */
    public synchronized void fetchKeyAsync(
            final KeyRequestParams params,
            final KeyCallback callback
    ) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                KeyResult result = doFetchKey(KeyFetcher.this, params);
                dispatchResult(KeyFetcher.this, result, callback);
            }
        };

        new Thread(runnable, "getKeyRequest").start();
    }


    public final void postResult(
            final KeyResult result,
            final KeyCallback callback
    ) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Holding the lock keeps stop from running between the stopped check and the
                // callback.
                synchronized (KeyFetcher.this) {
                    if (callback != null && !isStopped(KeyFetcher.this)) {
                        callback.onResult(result.status, result.key);
                    }
                }
            }
        };

        handler.post(runnable);
    }


    /**
     * Extracts "key=value" pairs separated by '&' from the raw transferToken.
     */
    public class TokenParams {
        public String raw;
        public String expire;
        public String time;
        public String nonce;
        public String algo;
        public String tag;
        public String checksum;

        public TokenParams(String raw) {
            this.raw = raw;
        }

        /**
         * Checks in a fixed order and returns -1 at the first missing parameter; fields parsed
         * before that point stay set.
         */
        public int validate() {
            time = getParam("time=");
            if (time == null) {
                return -1;
            }

            nonce = getParam("nonce=");
            if (nonce == null) {
                return -1;
            }

            algo = getParam("algo=");
            if (algo == null) {
                return -1;
            }

            checksum = getParam("checksum=");
            if (checksum == null) {
                return -1;
            }

            tag = getParam("tag=");
            if (tag == null) {
                return -1;
            }

            expire = getParam("expire=");
            if (expire == null) {
                return -1;
            }

            return 0;
        }

        /**
         * Example: for raw "time=123&nonce=ab", looking up "time=" scans up to and including the
         * '&' at index 8, leaving endIndex at 9, and returns substring(5, 8), which is "123".
         * Looking up "nonce=" finds no later '&' and returns "ab". Missing keys give null.
         */
        public final String getParam(String key) {
            String param = null;

            // Uses the first occurrence of the key text anywhere in raw.
            int keyIndex = raw.indexOf(key);
            if (keyIndex != -1) {
                String temp = raw.substring(keyIndex);
                char c = temp.charAt(0);
                int endIndex = 0;
                if (temp.indexOf('&') == -1) {
                    param = temp.substring(key.length());
                } else {
                    while (c != '&') {
                        c = temp.charAt(endIndex);
                        endIndex++;
                    }
                    param = temp.substring(key.length(), endIndex - 1);
                }
            }

            return param;
        }
    }

}
