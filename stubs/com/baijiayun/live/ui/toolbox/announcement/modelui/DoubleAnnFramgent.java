// Stand-in for the live UI library's announcement fragment: shows the room's announcement as it changes, its link opens on a tap (not served by any registry).
package com.baijiayun.live.ui.toolbox.announcement.modelui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.ui.toolbox.announcement.DoubleAnnClickListener;
import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.base.RouterViewModel;
import io.reactivex.disposables.Disposable;

public class DoubleAnnFramgent extends Fragment {
    public final RouterViewModel routerViewModel;
    private Disposable subscription;

    public DoubleAnnFramgent(RouterViewModel routerViewModel) { this.routerViewModel = routerViewModel; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_fragment_announcement, container, false);
        TextView content = view.findViewById(R.id.announcement_content_tv);
        TextView link = view.findViewById(R.id.announcement_link_tv);
        subscription = routerViewModel.getLiveRoom().getObservableOfAnnouncementChange().subscribe(notice -> {
            content.setText(notice.content);
            link.setText(notice.link);
            link.setOnClickListener(TextUtils.isEmpty(notice.link) ? null : new DoubleAnnClickListener(this, notice.link));
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        subscription.dispose();
        super.onDestroyView();
    }
}
