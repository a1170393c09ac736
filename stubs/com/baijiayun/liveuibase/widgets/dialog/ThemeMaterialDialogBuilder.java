// Stand-in for the live UI library's themed dialog builder (not served by any registry).
package com.baijiayun.liveuibase.widgets.dialog;

import android.content.Context;
import com.baijia.bjydialog.MaterialDialog;

public class ThemeMaterialDialogBuilder extends MaterialDialog.Builder {
    public ThemeMaterialDialogBuilder(Context context) { super(context); }
}
