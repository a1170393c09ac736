/*
 * Abstract binding for an honor list screen that keeps only the back icon and the RecyclerView of
 * honors out of the ten views its constructor receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HonorListBaseBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final RecyclerView honorRecycler;

    /**
     * The honorList parameter is stored as honorRecycler; the constraint layout, linear layout,
     * four text views and two image views are dropped.
     */
    public HonorListBaseBinding(final Object o, final View view, final int n, final ImageView backIcon, final RecyclerView honorList, final ConstraintLayout constraintLayout, final LinearLayout linearLayout, final TextView textView, final TextView textView2, final ImageView imageView, final TextView textView3, final ImageView imageView2, final TextView textView4) {
        super(o, view, n);
        this.backIcon = backIcon;
        this.honorRecycler = honorList;
    }
}
