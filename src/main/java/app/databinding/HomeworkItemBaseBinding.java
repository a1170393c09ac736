/*
 * Abstract binding for one homework row: keeps the fraction, name, count and deadline text views
 * and the bound Homework, and leaves setHomework to the subclass that recomputes the row's texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltedex.common.vo.Homework;

public abstract class HomeworkItemBaseBinding extends ViewDataBinding {

    public final TextView fractionText;
    public Homework homework;
    public final TextView nameText;
    public final TextView countText;
    public final TextView deadlineText;

    /**
     * The first text view and the image view are accepted but not stored.
     */
    public HomeworkItemBaseBinding(final Object o, final View view, final int n, final TextView textView, final TextView fractionText, final ImageView imageView, final TextView nameText, final TextView countText, final TextView deadlineText) {
        super(o, view, n);
        this.fractionText = fractionText;
        this.nameText = nameText;
        this.countText = countText;
        this.deadlineText = deadlineText;
    }

    public abstract void setHomework(final Homework homework);
}
