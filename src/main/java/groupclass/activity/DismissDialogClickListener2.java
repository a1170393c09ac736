package groupclass.activity;

import android.content.DialogInterface;

public final class DismissDialogClickListener2 implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener2 INSTANCE = new DismissDialogClickListener2();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Dismisses for every button index; the index argument is unused.
        dialogInterface.dismiss();
    }
}
