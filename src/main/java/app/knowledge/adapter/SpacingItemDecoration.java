/*
 * Adds equal gaps around grid items so that no edge is doubled. Every item keeps right and bottom
 * spacing; only the first column gets left spacing and only the first row gets top spacing.
 */
package app.knowledge.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public int spanCount;

    public SpacingItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        outRect.top = spacing;
        int currentPosition = parent.getChildLayoutPosition(view);
        // With spanCount 3, position 4 gives 4 % 3 = 1 and 4 / 3 = 1, so both left and top become
        // 0. A spanCount of 0 throws ArithmeticException.
        if (currentPosition % spanCount != 0) {
            outRect.left = 0;
        }
        if (currentPosition / spanCount != 0) {
            outRect.top = 0;
        }
    }
}
