// Stand-in for the live UI library's uploaded document: plain fields (not served by any registry).
package com.baijiayun.liveuibase.widgets.courseware.models;

public class UploadDocModel {
    public String fileId;
    public String fileName;
}
