// Stand-in for the live UI library's constants (not served by any registry).
package com.baijiayun.liveuibase.base;

public class BaseUIConstant {
    public enum FileUploadState { Uploading, UploadFailed, Translating, TranslateFailed, UploadSuccess }
    public enum HomeworkDownloadState { NotDownload, Downloading, DownloadFailed, HasDownload }
    public enum ResStateType { enable, selected }
    public enum SelectSrc { Brush, Marker, Text }
}
