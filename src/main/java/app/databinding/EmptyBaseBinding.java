/*
 * Abstract binding base for layouts that expose no named views, only the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {
    public EmptyBaseBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
