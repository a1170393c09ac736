/*
 * Click listener that dismisses the UpdateDialog it holds; kinds 0 and 1 act the same, and any
 * other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.dialog.UpdateDialog;

public final class DismissClickListener implements View.OnClickListener {

  public final int kind;
  public final Object dialog;

  public DismissClickListener(int kind, Object dialog) {
    this.kind = kind;
    this.dialog = dialog;
  }

  @Override public final void onClick(View it) {
    switch (this.kind) {
      case 0 : {
        ((UpdateDialog) this.dialog).dismiss();
        return;
      }
      case 1 : {
        ((UpdateDialog) this.dialog).dismiss();
        return;
      }
    }
    throw null;
  }
}
