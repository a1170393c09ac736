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
 * image view is kept as shareWorkIcon.
 */
public abstract class SharedWorkItemBaseBinding extends ViewDataBinding {

    public final TextView shareWorkTitleText;
    public final ConstraintLayout rootLayout;
    public final TextView shareWorkScoreText;
    public final TextView shareWorkDateText;
    public final TextView shareWorkStatusText;
    public final TextView shareWorkCountText;
    /** The sharing teacher's line: the same view as shareWorkCountText. */
    public final TextView shareWorkTeacherText;
    public final ImageView shareWorkIcon;
    /**
     * Set only through setItem in the subclass.
     */
    public SharedWork.SharedWorkItem mItem;

    public SharedWorkItemBaseBinding(final Object o, final View view, final int n, final LinearLayout linearLayout, final TextView titleText, final ConstraintLayout rootLayout, final TextView scoreText, final TextView dateText, final TextView statusText, final ImageView imageView, final TextView countText, final ImageView iconView) {
        super(o, view, n);
        this.shareWorkTitleText = titleText;
        this.rootLayout = rootLayout;
        this.shareWorkScoreText = scoreText;
        this.shareWorkDateText = dateText;
        this.shareWorkStatusText = statusText;
        this.shareWorkCountText = countText;
        this.shareWorkTeacherText = countText;
        this.shareWorkIcon = iconView;
    }

    public abstract void setItem(final SharedWork.SharedWorkItem item);
}
