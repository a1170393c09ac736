package app.core2;

import android.content.Context;

import java.io.File;

/**
 * Where documents are downloaded (the app's external files, CloudClass/document/) and the MIME type
 * of each file suffix, for opening a downloaded file in another app.
 */
public final class FileChecker {
    public static final FileChecker instance = new FileChecker();

    /** Each row: the suffix in lower case with its dot, then its MIME type. */
    public static final String[][] mimeTypes = {
            {".doc", "application/msword"},
            {".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
            {".xls", "application/vnd.ms-excel"},
            {".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
            {".ppt", "application/vnd.ms-powerpoint"},
            {".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
            {".pdf", "application/pdf"},
            {".txt", "text/plain"},
            {".jpg", "image/jpeg"},
            {".png", "image/png"},
            {".mp3", "audio/mpeg"},
            {".mp4", "video/mp4"},
            {".zip", "application/zip"},
            {".rar", "application/x-rar-compressed"},
    };

    public String getDownloadDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir == null ? "" : dir.getAbsolutePath() + "/CloudClass/document/";
    }

    public boolean hasLocalFile(Context context, String fileName) {
        return new File(getDownloadDir(context) + fileName).exists();
    }
}
