// Stand-in for the live UI library's red packet screen: the rain over a background that takes every tap, a grab going through the presenter (not served by any registry).
package com.baijiayun.live.ui.toolbox.redpacket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import app.ui.toolbox.redpacket.RedPacketClickListener;
import com.baijiayun.live.ui.base.RouterViewModel;
import com.baijiayun.live.ui.toolbox.redpacket.widget.TransparentSurfaceView;
import com.baijiayun.livecore.models.LPRedPacketModel;

public class RedPacketFragment extends Fragment {
    public static int CLASS_CONSTANT;
    public final RedPacketPresenter presenter;
    public final LPRedPacketModel redPacket;
    public TransparentSurfaceView rainView;

    public RedPacketFragment(RouterViewModel routerViewModel, LPRedPacketModel redPacket) {
        this.redPacket = redPacket;
        presenter = new RedPacketPresenter(routerViewModel.getLiveRoom(), redPacket);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setOnClickListener(RedPacketClickListener.INSTANCE);
        rainView = new TransparentSurfaceView(inflater.getContext());
        rainView.onGrabListener = presenter::robRedPacket;
        root.addView(rainView);
        rainView.start(redPacket);
        return root;
    }

    @Override
    public void onDestroyView() {
        rainView.rain.dispose();
        super.onDestroyView();
    }
}
