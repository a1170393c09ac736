/*
 * Static helpers for the group-class UI. They build time strings from second counts, read screen
 * size and aspect ratio, hide the soft keyboard and system bars, and round, measure or capture
 * views. They also detect phone-like numbers, which getUserShowName uses to mask names. The
 * helpers keep no shared state; isAspectRatioNormal builds on getScreentApectRatio, which reads
 * the same display metrics as the two size getters.
 */
package com.baijiayun.groupclassui.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.baijiayun.livecore.models.LPSnippetPullResModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 工具类
 */

public class Utils {

    //16:9
    public static final Double ASPECT_RATIO_16_9 = 16.0 / 9;
    //4:3
    public static final Double ASPECT_RATIO_4_3 = 4.0 / 3;
    //16:10
    public static final Double ASPECT_RATIO_16_10 = 16.0 / 10;
    //18:9
    public static final Double ASPECT_RATIO_18_9 = 18.0 / 9;

    private static String fillZeroToSize_2(long time){
        // Pads values below 10 to two digits, for example 7 gives "07".
        if (time < 10){
            return "0" + time;
        }
        return String.valueOf(time);
    }

    /**
     * 格式化时间字符串
     */
    public static String formatTime(int time) {

        StringBuilder timeStr;
        // Below 10 seconds the bare number is returned, so 7 gives "7"; from 10 to 59 "00:" is
        // prefixed, so 45 gives "00:45".
        if (time < 10) {
            timeStr = new StringBuilder(String.valueOf(time));
        } else {
            if (time < 60) {//10-59的时候
                timeStr = new StringBuilder("00:");
                timeStr.append(time);
            } else if (time < 3600) {//不等于1小时的时候
                // Under an hour the minutes are padded to two digits, for example 125 gives
                // "02:05".
                if (time / 60 < 10) {
                    timeStr = new StringBuilder("0");
                } else {
                    timeStr = new StringBuilder();
                }

                timeStr.append(time / 60).append(":");

                time = time % 3600;
                timeStr.append(fillZeroToSize_2(time % 60));
            } else {
                // From an hour up, hours stay unpadded while minutes and seconds are padded, for
                // example 3725 gives "1:02:05".
                timeStr = new StringBuilder();
                timeStr.append(time / 3600).append(":");
                time = time % 3600;
                timeStr.append(fillZeroToSize_2(time / 60)).append(":");
                time = time % 3600;
                timeStr.append(fillZeroToSize_2(time % 60));
            }
        }
        return timeStr.toString();
    }

    /**
     * 格式化时间字符串
     */
    public static String formatTimeByLong(long time) {

        // The sign is dropped first, so -65 and 65 both give "00:01:05"; hours are not wrapped at
        // 24.
        time = Math.abs(time);
        long second = time % 60;
        long minute = time % 3600 / 60;
        long hour = time/3600;
        return fillZeroToSize_2(hour)+":"+fillZeroToSize_2(minute)+":"+fillZeroToSize_2(second);
    }


    /**
     * 隐藏输入框
     */
    public static void hideSoftInput(View view, Context context) {
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is only hidden while the input method is active; a null context does
            // nothing.
            if (imm != null && imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * 将控件圆角化
     * Outline方式适配安卓L以上，低版本设置无效
     */
    @SuppressLint("NewApi")
    public static void setRoundCorner(View view, float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is computed from the measured size whenever the view asks for it, so
                // the rounding follows later size changes.
                if (view.getContext() == null) {
                    return;
                }
                //设置圆角率，0是没有圆角..
                outline.setRoundRect(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight(), radius);
            }
        });
        // Without clipping, the outline would only shape shadows and not the drawn content.
        view.setClipToOutline(true);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕的宽高比
     */
    public static double getScreentApectRatio(Context context) {
        int screenWidth, screenHeight;

        screenWidth = getScreenWidth(context);
        screenHeight = getScreenHeight(context);

        // This is width over height in current pixels, so it follows orientation; for example
        // 1920x1080 gives about 1.78.
        return (double) screenWidth / (double) screenHeight;
    }

    /**
     * 判断是否16:9或者以下的常规比例屏幕
     */
    public static boolean isAspectRatioNormal(Context ctx) {
        // True when the ratio is at most 16:9; the equals check covers a ratio exactly equal to
        // the boxed 16:9 value.
        if (getScreentApectRatio(ctx) < Utils.ASPECT_RATIO_16_9 || Utils.ASPECT_RATIO_16_9.equals(getScreentApectRatio(ctx))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否为pad
     */
    public static boolean isPad(Context context) {
        // The masked size bucket of large or bigger counts as a pad.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 手机号验证
     */
    public static boolean isMobileNumber(String mobileNumber) {
        // Matches 11 digits, or a 7–8 digit number with an optional 3–4 digit prefix and an
        // optional 1–4 digit suffix joined by hyphens. matches() requires the whole input to fit.
        String regExp = "((\\d{11})|^((\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1})|(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1}))$)";
        Pattern pattern = Pattern.compile(regExp);
        Matcher matcher = pattern.matcher(mobileNumber);
        return matcher.matches();
    }

    /**
     * 隐藏底部系统菜单
     */
    public static void hideBottomUIMenu(Window window) {
        //隐藏虚拟按键，并且全屏
        View decorView = window.getDecorView();
        // Hides the navigation and status bars; with sticky immersive mode a swipe shows them
        // briefly, after which they hide again.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
    }

    public static int[] unDisplayViewSize(View view) {
        // Unspecified specs let the view report the size it wants even before layout; the result
        // is {width, height}.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
        int[] sizes = new int[2];
        sizes[0] = view.getMeasuredWidth();
        sizes[1] = view.getMeasuredHeight();

        return sizes;
    }

    public static void saveViewCapture(View targetView, String savePath) {
        // Draws the view at its current laid-out size into an RGB_565 bitmap, which has no alpha.
        // The file name carries the current millis, so captures taken in different milliseconds
        // get separate files.
        Bitmap bitmap = Bitmap.createBitmap(targetView.getWidth(), targetView.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        targetView.draw(canvas);
        FileOutputStream stream;
        File file = new File(savePath, "bjy_capture_" + System.currentTimeMillis() + ".png");

        try {
            stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, stream);
            stream.flush();
            stream.close();
        } catch (IOException e) {
            // Write errors are only logged, so the caller is not told that the capture failed.
            e.printStackTrace();
        }
    }

    public static String getUserShowName(String userName){
        if (TextUtils.isEmpty(userName)){
            return "";
        }
        // Phone-like names have characters 3 to 6 masked, for example 12345678901 becomes
        // 123****8901; other names are returned unchanged.
        return isMobileNumber(userName) ? new StringBuilder(userName).replace(3, 7, "****").toString() : userName;
    }

    public static String getLastUserNumber(LPSnippetPullResModel resModel) {
        // Returns the number of the last participant in the list, or an empty string when the list
        // is empty.
        if (resModel.userParticipatedList.size() > 0){
            return resModel.userParticipatedList.get(resModel.userParticipatedList.size() - 1).getNumber();
        }
        return "";
    }
}
