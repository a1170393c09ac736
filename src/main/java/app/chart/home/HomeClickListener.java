/*
 * Click handler for the home screen, where the index picks one action on the stored fragment. The
 * actions open one of several activities, open the file page behind a storage-permission check,
 * open a fixed web guide, show a help dialog, or open the web detail page of the notice the
 * flipper is showing. The fragment is held as Object and cast to HomeFragment in every branch, so
 * any other type fails with ClassCastException on click.
 */
package app.chart.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.weldania.ui.EbdWebActivity;
import com.weldania.ui.GankaoLibActivity;
import com.weldania.ui.homework.MyWorkActivity;
import com.weldania.ui.homework.MyWrongActivity;
import com.weldania.ui.video.ScheduleActivity;
import com.weldania.ui.video.VideoListActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

public final class HomeClickListener implements View.OnClickListener {

    public final int index;
    public final Object fragment;

    public HomeClickListener(int index, Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ((HomeFragment) fragment).startActivity(new Intent(((HomeFragment) fragment).getContext(), MyWorkActivity.class));
                return;
            case 1:
                ((HomeFragment) fragment).startActivity(new Intent(((HomeFragment) fragment).getActivity(), VideoListActivity.class));
                return;
            case 2:
                ((HomeFragment) fragment).startActivity(new Intent(((HomeFragment) fragment).getActivity(), ScheduleActivity.class));
                return;
            case 3:
                ((HomeFragment) fragment).startActivity(new Intent(((HomeFragment) fragment).getContext(), MyWrongActivity.class));
                return;
            case 4:
                ((HomeFragment) fragment).startActivity(new Intent(((HomeFragment) fragment).getContext(), GankaoLibActivity.class));
                return;
            case 5:
                // Uses the static helper because the permission-checked method is private to the
                // fragment.
                HomeFragment.openFilePage(((HomeFragment) fragment));
                return;
            case 6:
                FragmentActivity requireActivity = ((HomeFragment) fragment).requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                EbdWebActivity.start(requireActivity, "https://articles.example/guide", null);
                return;
            case 7:
                // A null positive-button listener means pressing the button only closes the
                // dialog.
                new AlertDialog.Builder(((HomeFragment) fragment).getContext())
                        .setMessage("如需帮助，请拨打客服电话：\n在校学生：400-555-0100\n小升初学生：400-555-0101")
                        .setPositiveButton("确定", null).show();
                return;
            case 8:
                // The fragment fills pushMessages and the flipper's children from the same list in
                // the same order, so the displayed child's index selects the message on screen.
                int id = ((HomeFragment) fragment).pushMessages.get(((HomeFragment) fragment).getBinding().hornFlipper.getDisplayedChild()).getId();
                requireActivity = ((HomeFragment) fragment).requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // The message id fills %d, giving the detail address of that notice.
                String url = String.format("http://notice.example/page/detail?id=%d", Arrays.copyOf(new Object[]{id}, 1));
                Intrinsics.checkNotNullExpressionValue(url, "java.lang.String.format(this, *args)");
                EbdWebActivity.start(requireActivity, url, null);
                return;
        }
        // Any index outside 0 to 8 ends here and throws a NullPointerException.
        throw null;
    }
}
