// Stand-in for the dialog library's dialog: a plain AlertDialog with the builder calls the code makes (not served by any registry).
package com.baijia.bjydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

public class MaterialDialog {
    public final AlertDialog dialog;
    public final CheckBox promptCheckBox;

    MaterialDialog(AlertDialog dialog, CheckBox promptCheckBox) {
        this.dialog = dialog;
        this.promptCheckBox = promptCheckBox;
    }

    public void dismiss() { dialog.dismiss(); }
    public boolean isPromptCheckBoxChecked() { return promptCheckBox != null && promptCheckBox.isChecked(); }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public static class Builder {
        protected final Context context;
        private CharSequence content;
        private CharSequence positiveText;
        private boolean canceledOnTouchOutside = true;
        private SingleButtonCallback onPositive;

        public Builder(Context context) { this.context = context; }

        public Builder content(CharSequence content) { this.content = content; return this; }
        public Builder positiveText(int resId) { positiveText = context.getText(resId); return this; }
        public Builder canceledOnTouchOutside(boolean cancel) { canceledOnTouchOutside = cancel; return this; }
        public Builder onPositive(SingleButtonCallback callback) { onPositive = callback; return this; }

        public MaterialDialog build() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(content);
            MaterialDialog[] holder = new MaterialDialog[1];
            builder.setPositiveButton(positiveText, (d, w) -> { if (onPositive != null) onPositive.onClick(holder[0], DialogAction.POSITIVE); });
            CheckBox checkBox = null;
            if (checkBoxPrompt != null) {
                checkBox = new CheckBox(context);
                checkBox.setText(checkBoxPrompt);
                checkBox.setChecked(checkBoxChecked);
                builder.setView(checkBox);
            }
            if (items != null) {
                builder.setMessage(null).setItems(items, (d, which) -> { if (itemsCallback != null) itemsCallback.onSelection(holder[0], null, which, items[which]); });
            }
            AlertDialog alert = builder.create();
            alert.setCanceledOnTouchOutside(canceledOnTouchOutside);
            holder[0] = new MaterialDialog(alert, checkBox);
            return holder[0];
        }

        // video tiles: a prompt with a check box, and a list of items
        private CharSequence checkBoxPrompt;
        private boolean checkBoxChecked;
        private CharSequence[] items;
        private ListCallback itemsCallback;

        public Builder checkBoxPrompt(CharSequence prompt, boolean checked) { checkBoxPrompt = prompt; checkBoxChecked = checked; return this; }
        public Builder items(CharSequence... items) { this.items = items; return this; }
        public Builder itemsCallback(ListCallback callback) { itemsCallback = callback; return this; }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.dialog.show();
            return dialog;
        }
    }
}
