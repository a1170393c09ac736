/*
 * Static helpers with no fields, so calls share no state and may run in any order. Most build text
 * by appending their arguments, in parameter order, to a new or caller-supplied builder. Others
 * log a message with a value appended, read details of the current live-room user through an
 * IRouter, build or send t_2 requests, fill maps, or do small arithmetic. Helpers that take a
 * builder, buffer or map from the caller change it in place, and it keeps the appended entries
 * after the call.
 */
package app.util;

import android.content.Context;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.bottommenu.BottomMenuWindow;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LPError;
import com.baijiayun.livecore.context.OnLiveRoomListener;
import com.baijiayun.livecore.h;
import com.baijiayun.livecore.utils.LPObservable;
import com.baijiayun.livecore.utils.LPWSResponseEmitter;
import com.baijiayun.liveuibase.utils.DisplayUtils;
import com.baijiayun.utils.LogUtil;
import com.hpplay.sdk.source.log.SourceLog;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.smtt.utils.TbsLog;
import com.umeng.commonsdk.debug.UMLogUtils;
import com.weldania.ui.user.ModifyPasswordActivity;

import e.n.b.t_2;

import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.List;

import m.a.a.a.u0.e.q_2;
import m.a.a.a.u0.e.z.b;
import m.a.a.a.u0.m.n1.g;
import m.a.a.a.u0.m.n1.j;
import m.y.c.z_2;

import org.xmlpull.v1.XmlPullParser;

import u.a.n_2;

public class AppHelper {
    /**
     * Writes the four strings onto the caller's builder after whatever it already holds and
     * returns the whole contents; a null argument appends the text "null".
     */
    public static String appendFourStrings(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        return sb.toString();
    }

    /**
     * Appends what z_2.a returns for the runtime class of obj, not for the declared type g, then
     * returns the builder's full contents; a null obj throws NullPointerException at getClass.
     */
    public static String appendGClassName(g obj, StringBuilder sb) {
        sb.append(z_2.a(obj.getClass()));
        return sb.toString();
    }

    /**
     * Same sequence as appendGClassName, applied to a j instance.
     */
    public static String appendJClassName(j obj, StringBuilder sb) {
        sb.append(z_2.a(obj.getClass()));
        return sb.toString();
    }

    /**
     * The position description is appended before msgSuffix, so the returned text reads position
     * first, then the message.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String msgSuffix) {
        sb.append(parser.getPositionDescription());
        sb.append(msgSuffix);
        return sb.toString();
    }

    /**
     * StringBuffer synchronizes each append, unlike the StringBuilder helpers below.
     */
    public static StringBuffer newStringBuffer(String text) {
        StringBuffer sb = new StringBuffer();
        sb.append(text);
        return sb;
    }

    public static StringBuilder newBuilderFromChar(char ch) {
        StringBuilder sb = new StringBuilder();
        sb.append(ch);
        return sb;
    }

    public static StringBuilder newBuilderFromString(String s) {
        StringBuilder sb = new StringBuilder();
        sb.append(s);
        return sb;
    }

    /**
     * Example: ("id=", 7, ";") yields a builder holding "id=7;"; negative numbers get a leading
     * minus.
     */
    public static StringBuilder concatWithInt(String prefix, int num, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(num);
        sb.append(suffix);
        return sb;
    }

    /**
     * reset sets the matrix to identity, so the caller gets a transform that leaves points
     * unchanged.
     */
    public static Matrix newResetMatrix() {
        Matrix m = new Matrix();
        m.reset();
        return m;
    }

    /**
     * Example: ("w=", 640, ", h=", 480, "") gives "w=640, h=480".
     */
    public static StringBuilder concatTwoInts(String prefix, int a, String mid, int b, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(a);
        sb.append(mid);
        sb.append(b);
        sb.append(suffix);
        return sb;
    }

    /**
     * The long is written in full 64-bit decimal, so values beyond the int range are not cut
     * short.
     */
    public static StringBuilder concatWithLong(String prefix, long value, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder concatTwo(String s1, String s2) {
        StringBuilder sb = new StringBuilder();
        sb.append(s1);
        sb.append(s2);
        return sb;
    }

    public static StringBuilder concatThree(String s1, String s2, String s3) {
        StringBuilder sb = new StringBuilder();
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb;
    }

    /**
     * The int comes fourth: ("a", "b", "c", 3, "d") gives "abc3d".
     */
    public static StringBuilder concatWithIntFive(String s1, String s2, String s3, int num, String s4) {
        StringBuilder sb = new StringBuilder();
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(num);
        sb.append(s4);
        return sb;
    }

    public static StringBuilder concatFive(String s1, String s2, String s3, String s4, String s5) {
        StringBuilder sb = new StringBuilder();
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        sb.append(s5);
        return sb;
    }

    /**
     * The value's text comes from String.valueOf, which is its toString or "null" when it is null.
     */
    public static StringBuilder concatWithG(String prefix, g value, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder concatWithJ(String prefix, j value, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    /**
     * The error is returned, not thrown, so the caller must throw it. initCause links the
     * ClassNotFoundException, which then shows as the cause in stack traces; initCause works only
     * once per error.
     */
    public static Throwable noClassDefFound(ClassNotFoundException e) {
        NoClassDefFoundError err = new NoClassDefFoundError();
        err.initCause(e);
        return err;
    }

    /**
     * order() changes the byte order of the caller's buffer itself before the view is made. The
     * float view shares the buffer's bytes from its current position and holds remaining()/4
     * floats, so 16 remaining bytes give 4 floats.
     */
    public static FloatBuffer nativeFloatBuffer(ByteBuffer buffer) {
        FloatBuffer floatBuffer = buffer.order(ByteOrder.nativeOrder()).asFloatBuffer();
        return floatBuffer;
    }

    /**
     * Passes the view and contextName to m.y.c.j.d before changing visibility, then returns the
     * activity's binding. visibility takes View constants such as View.GONE.
     */
    public static ViewDataBinding bindVisibility(TextView view, String contextName, int visibility, ModifyPasswordActivity activity) {
        m.y.c.j.d(view, contextName);
        view.setVisibility(visibility);
        return activity.getBinding();
    }

    /**
     * Returns a raw HashMap with two puts; if k1 equals k2, the second put replaces the first,
     * leaving one entry holding v2.
     */
    public static HashMap pairsToMap(String k1, String v1, String k2, String v2) {
        HashMap map = new HashMap();
        map.put(k1, v1);
        map.put(k2, v2);
        return map;
    }

    /**
     * The steps run in a fixed order: q_2.x makes a builder from base, patch is passed to its k,
     * and m produces the returned q_2.
     */
    public static q_2 copyAndApply(q_2 base, q_2 patch) {
        q_2.c builder = q_2.x(base);
        builder.k(patch);
        return builder.m();
    }

    /**
     * Wraps code and msg in an LPError and hands it to the listener on the calling thread.
     */
    public static void notifyError(int code, String msg, OnLiveRoomListener listener) {
        LPError error = new LPError(code, msg);
        listener.onError(error);
    }

    /**
     * Each value comes before its key in the parameter list, and each int is boxed to Integer on
     * put. Later puts win on duplicate keys, so if k1 equals k4 the map keeps v4.
     */
    public static void putIntEntries(int v1, HashMap map, String k1, int v2, String k2, int v3, String k3, int v4, String k4) {
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
    }

    /**
     * The toast is shown first, then passed with contextName to m.y.c.j.d. duration takes a Toast
     * length constant.
     */
    public static void showToast(Context context, String msg, int duration, String contextName) {
        Toast toast = Toast.makeText(context, msg, duration);
        toast.show();
        m.y.c.j.d(toast, contextName);
    }

    /**
     * The float is rendered by string concatenation: ("x=", 1.5f) logs "x=1.5".
     */
    public static void logFloatDebug(String msg, float value, String tag) {
        TXCLog.d(tag, msg + value);
    }

    /**
     * Shifts value by a, scales the result by b, then adds c. For value 5, a 1, b 2 and c 3, the
     * result is (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleOffset(float value, float a, float b, float c) {
        return (value - a) * b + c;
    }

    public static void logDebug(String msg, int value, String tag) {
        Log.d(tag, msg + value);
    }

    /**
     * floatToIntBits folds every NaN into one bit pattern, but 0.0f and -0.0f give different bits.
     * With 0.0f, seed 17 and multiplier 31, the result is (0 + 17) * 31 = 527; int overflow wraps.
     */
    public static int hashFloatInt(float value, int seed, int multiplier) {
        int bits = Float.floatToIntBits(value);
        return (bits + seed) * multiplier;
    }

    public static void logWarning(String msg, int value, String tag) {
        Log.w(tag, msg + value);
    }

    /**
     * index counts back from the end: index 1 returns the last element and index size() the first.
     * Index 0, or an index above size(), makes get throw IndexOutOfBoundsException.
     */
    public static Object getFromEnd(List list, int index) {
        int pos = list.size() - index;
        return list.get(pos);
    }

    public static void logSourceInfo(String msg, int value, String tag) {
        SourceLog.i(tag, msg + value);
    }

    /**
     * toHexString treats value as unsigned, in lowercase with no leading zeros: 255 appends "ff"
     * and -1 appends "ffffffff".
     */
    public static String appendHex(int value, StringBuilder sb) {
        String hex = Integer.toHexString(value);
        sb.append(hex);
        return sb.toString();
    }

    public static void logInfo(String msg, int value, String tag) {
        TXCLog.i(tag, msg + value);
    }

    public static String appendExceptionLabel(RecyclerView rv, StringBuilder sb) {
        sb.append(rv.exceptionLabel());
        return sb.toString();
    }

    /**
     * Walks from router to the live room to the current user; every link in the chain must be
     * non-null or a NullPointerException follows.
     */
    public static LPConstants.LPUserType getCurrentUserType(IRouter router) {
        LPConstants.LPUserType userType = router.getLiveRoom().getCurrentUser().getType();
        return userType;
    }

    public static String getCurrentUserId(IRouter router) {
        String userId = router.getLiveRoom().getCurrentUser().getUserId();
        return userId;
    }

    /**
     * Builds a t_2 holding one key-value pair through s and sends it on client; newRequestPair
     * builds the same request without sending it.
     */
    public static void sendStringRequest(String key, String value, h client) {
        t_2 req = new t_2();
        req.s(key, value);
        client.sendRequest(req);
    }

    /**
     * The simple name of source is written twice, around mid: (String.class, " vs ", "!") on an
     * empty builder returns "String vs String!".
     */
    public static String appendSimpleNames(Class source, StringBuilder target, String mid, String suffix) {
        String name = source.getSimpleName();
        target.append(name);
        target.append(mid);
        name = source.getSimpleName();
        target.append(name);
        target.append(suffix);
        return target.toString();
    }

    public static void logWarningPair(String msg, String value, String tag) {
        Log.w(tag, msg + value);
    }

    /**
     * Example: ("count: ", 3) returns "count: 3".
     */
    public static String concatIntSuffix(String msg, int value) {
        StringBuilder sb = new StringBuilder();
        sb.append(msg);
        sb.append(value);
        return sb.toString();
    }

    /**
     * t is joined through its toString, which gives its class name and message, so no stack trace
     * reaches the log.
     */
    public static void logError(String msg, Throwable t, String tag) {
        Log.e(tag, msg + t);
    }

    public static String concatIntBetween(String prefix, int value, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The boolean appears as "true" or "false" after msg.
     */
    public static void logTbsInfo(String msg, boolean value, String tag) {
        TbsLog.i(tag, msg + value);
    }

    /**
     * Example: ("", 2, "x", 3) returns "2x3".
     */
    public static String concatIntPairs(String prefix, int a, String mid, int b) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(a);
        sb.append(mid);
        sb.append(b);
        return sb.toString();
    }

    /**
     * value is appended to the caller's builder before logging, so the builder still holds it
     * afterwards.
     */
    public static void logUtilDebug(StringBuilder sb, int value, String tag) {
        sb.append(value);
        String s = sb.toString();
        LogUtil.d(tag, s);
    }

    public static String concatMixedFive(String s1, int a, String s2, int b, String s3) {
        StringBuilder sb = new StringBuilder();
        sb.append(s1);
        sb.append(a);
        sb.append(s2);
        sb.append(b);
        sb.append(s3);
        return sb.toString();
    }

    public static void logInfoBuilder(StringBuilder sb, int value, String tag) {
        sb.append(value);
        String s = sb.toString();
        TXCLog.i(tag, s);
    }

    public static String concatLong(String prefix, long value) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    /**
     * Returns nothing; the caller reads the result from sb.
     */
    public static void appendIntStringIntString(StringBuilder sb, int i1, String s1, int i2, String s2) {
        sb.append(i1);
        sb.append(s1);
        sb.append(i2);
        sb.append(s2);
    }

    /**
     * The Context comes from the window's view, so that view must exist; DisplayUtils.dip2px
     * performs the conversion.
     */
    public static int dipToPx(BottomMenuWindow window, float dp) {
        Context ctx = window.getView().getContext();
        return DisplayUtils.dip2px(ctx, dp);
    }

    public static void logFragmentDebug(StringBuilder sb, Fragment value, String tag) {
        sb.append(value);
        String s = sb.toString();
        Log.d(tag, s);
    }

    public static String concatUri(String prefix, Uri value) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static void appendCharSeq(StringBuilder sb, String s1, char ch, String s2) {
        sb.append(s1);
        sb.append(ch);
        sb.append(s2);
    }

    public static String concatFragment(String prefix, Fragment value, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static void appendThreeStrings(StringBuilder sb, String s1, String s2, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
    }

    public static String concatObject(String prefix, Object value) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    /**
     * Sets one key-value pair with s and returns the request unsent.
     */
    public static t_2 newRequestPair(String k1, String v1) {
        t_2 req = new t_2();
        req.s(k1, v1);
        return req;
    }

    public static String concatPair(String prefix, String value) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static void appendWithInt(StringBuilder sb, String s1, String s2, String s3, int num) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(num);
    }

    public static String concatStrings(String s1, String s2, String s3) {
        StringBuilder sb = new StringBuilder();
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }

    public static void appendFourToBuilder(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    /**
     * url goes through UMLogUtils.makeUrl first, and only that result is appended.
     */
    public static String appendUrl(String url, StringBuilder sb) {
        String made = UMLogUtils.makeUrl(url);
        sb.append(made);
        return sb.toString();
    }

    /**
     * A missing key or a null value appends "null", followed by s1 and then s2.
     */
    public static void appendMapValue(HashMap map, String key, StringBuilder sb, String s1, String s2) {
        Object value = map.get(key);
        sb.append(value);
        sb.append(s1);
        sb.append(s2);
    }

    /**
     * A Class value prints via its toString, so String.class gives "class java.lang.String".
     */
    public static String concatType(String prefix, Type value) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    /**
     * Reads the study-room flag through the router's live room; every object in the chain must be
     * non-null.
     */
    public static boolean isStudyRoom2(IRouter router) {
        boolean studyRoom = router.getLiveRoom().getStudyRoomVM().isStudyRoom();
        return studyRoom;
    }

    public static String appendToBuffer(StringBuffer sb, String s1, String s2) {
        sb.append(s1);
        sb.append(s2);
        String result = sb.toString();
        return result;
    }

    /**
     * Follows the same chain as isStudyRoom2, one step deeper into the study-room mode.
     */
    public static boolean isGalleryLayout2(IRouter router) {
        boolean galleryLayout = router.getLiveRoom().getStudyRoomVM().getStudyRoomMode().isGalleryLayout();
        return galleryLayout;
    }

    public static String appendIntChar(StringBuilder sb, int value, char ch) {
        String s;
        sb.append(value);
        sb.append(ch);
        s = sb.toString();
        return s;
    }

    /**
     * equals is called on uid, so a null uid throws NullPointerException, while a null current
     * user id only gives false.
     */
    public static boolean isCurrentUser(IRouter router, String uid) {
        String currentUid = router.getLiveRoom().getCurrentUser().getUserId();
        boolean eq = uid.equals(currentUid);
        return eq;
    }

    public static String appendIntString(StringBuilder sb, int value, String suffix) {
        String s;
        sb.append(value);
        sb.append(suffix);
        s = sb.toString();
        return s;
    }

    /**
     * d(pos) gives a Boolean, which is passed with tag to m.y.c.j.b. The return unboxes it, so a
     * null reaching that point throws NullPointerException.
     */
    public static boolean requireBoolean(b.b_2 searchObj, int pos, String tag) {
        Boolean flag = searchObj.d(pos);
        m.y.c.j.b(flag, tag);
        return flag;
    }

    /**
     * Computes (a * b + c) * d + e: inputs 2, 3, 4, 5 and 6 give (6 + 4) * 5 + 6 = 56. Overflow
     * wraps with no exception.
     */
    public static long computeLong(long a, long b, long c, long d, long e) {
        long v = a * b + c;
        long r = v * d + e;
        return r;
    }

    /**
     * Sets the two pairs on the request in parameter order, then returns it unsent.
     */
    public static t_2 newRequestWithTwo(String k1, String v1, String k2, String v2) {
        t_2 req = new t_2();
        req.s(k1, v1);
        req.s(k2, v2);
        return req;
    }

    public static String appendTwoStrings(StringBuilder sb, String s1, String s2) {
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }

    /**
     * The emitter is built from the client, the class and the request name, and is then wrapped by
     * LPObservable.create.
     */
    public static n_2 createObservable(h client, Class type, String reqName) {
        LPWSResponseEmitter emitter = new LPWSResponseEmitter(client, type, reqName);
        n_2 obs = LPObservable.create(emitter);
        return obs;
    }

    /**
     * Appends to the caller's builder and returns its full contents, including any earlier text.
     */
    public static String appendThreeToBuilder(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }
}
