/*
 * Click listener that pushes each clicked view into a coroutine send channel, turning clicks into
 * a stream of views.
 */
package app.click;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.SendChannel;

public final class ClickChannelListener implements View.OnClickListener {
    public final SendChannel channel;

    public ClickChannelListener(SendChannel channel) {
        this.channel = channel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SendChannel target = this.channel;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // offer does not suspend; if the channel cannot take the view right away, that click is
        // lost.
        target.offer(view);
    }
}
