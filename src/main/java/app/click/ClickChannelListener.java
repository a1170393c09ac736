package app.click;

import android.view.View;

import m.y.c.j;

import n.a.z1.r_2;

public final class ClickChannelListener implements View.OnClickListener {
    public final r_2 channel;

    public ClickChannelListener(r_2 channel) {
        this.channel = channel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        r_2 target = this.channel;
        j.d(view, "it");
        target.offer(view);
    }
}
