// Stand-in for the dialog library's button kinds (not served by any registry).
package com.baijia.bjydialog;

public enum DialogAction { POSITIVE, NEUTRAL, NEGATIVE }
