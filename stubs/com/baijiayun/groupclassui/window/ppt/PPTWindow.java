// Stand-in for the group-class UI library's document window (not served by any registry).
package com.baijiayun.groupclassui.window.ppt;

import android.content.Context;
import android.widget.RelativeLayout;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.baijiayun.livecore.ppt.PPTView;

public class PPTWindow extends BaseWindow {
    public final String id;
    public PPTView pptView;
    public RelativeLayout rlContentContainer;

    public PPTWindow(Context context, IRouter iRouter, String id) {
        super(context, iRouter);
        this.id = id;
        rlContentContainer = new RelativeLayout(context);
    }

    public String getId() { return id; }

    public static class Tuple {
        public String docId;
        public String action;
        public int width;
        public int height;
        public boolean closeAll;

        public Tuple(String docId) { this.docId = docId; }

        public Tuple(String docId, boolean closeAll) {
            this.docId = docId;
            this.closeAll = closeAll;
        }

        public Tuple(String docId, String action, int width, int height) {
            this.docId = docId;
            this.action = action;
            this.width = width;
            this.height = height;
        }
    }
}
