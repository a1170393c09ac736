/*
 * Base binding for one MyWrong row: it exposes four TextViews and the bound MyWrong. setWrong is
 * left abstract, so the subclass decides how a new value marks the views for update.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltedex.common.vo.MyWrong;

public abstract class WrongItemBaseBinding extends ViewDataBinding {

    public final TextView dateText;
    public final TextView errorCountText;
    public final TextView nameText;
    public final TextView papersTypeText;

    public MyWrong wrong;

    /**
     * The TextView arguments are stored as date, name, papers type and error count, in that order,
     * which differs from the order the fields are declared.
     */
    public WrongItemBaseBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.dateText = textView;
        this.nameText = textView2;
        this.papersTypeText = textView3;
        this.errorCountText = textView4;
    }

    public abstract void setWrong(MyWrong myWrong);
}
