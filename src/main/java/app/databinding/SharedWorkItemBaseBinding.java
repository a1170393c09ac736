package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daltedex.common.vo.SharedWork;

/**
 * Views of one shared work row. The linear layout and the first image view are dropped; the second
 * image view is kept as iconView.
 */
public abstract class SharedWorkItemBaseBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final TextView scoreText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView countText;
    public final ImageView iconView;
    /**
     * Set only through setItem in the subclass.
     */
    public SharedWork.SharedWorkItem item;

    public SharedWorkItemBaseBinding(final Object o, final View view, final int n, final LinearLayout linearLayout, final TextView titleText, final ConstraintLayout rootLayout, final TextView scoreText, final TextView dateText, final TextView statusText, final ImageView imageView, final TextView countText, final ImageView iconView) {
        super(o, view, n);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.scoreText = scoreText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.countText = countText;
        this.iconView = iconView;
    }

    public abstract void setItem(final SharedWork.SharedWorkItem item);
}
