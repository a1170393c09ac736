/*
 * Feeds chat messages through the room's chat view model into FloatChatMessageAdapter. It checks
 * that the overlay holds three messages, that a row binds as sender and text, and that clicking a
 * row clears the list and sets the router's DisplayChat value to true. The adapter must be
 * subscribed before it receives anything. The main looper is idled after each emission so that
 * deliveries posted to the main thread are applied.
 */
package com.baijiayun.groupclassui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.imodels.IUserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FloatChatMessageAdapterTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final LiveRoom room = new LiveRoom();
    /**
     * The router wraps the same room, so the DisplayChat value read at the end reflects what the
     * adapter set through it.
     */
    private final GroupClassRouter router = new GroupClassRouter(room);

    /**
     * Builds a text message from a sender named Ann, with no URL and a timestamp fixed when the
     * model is made.
     */
    private static IMessageModel text(String content) {
        LPUserModel from = new LPUserModel();
        from.name = "Ann";
        Date time = new Date();
        return new IMessageModel() {
            public IUserModel getFrom() { return from; }
            public String getContent() { return content; }
            public String getUrl() { return null; }
            public Date getTime() { return time; }
            public LPConstants.MessageType getMessageType() { return LPConstants.MessageType.Text; }
        };
    }

    @Test
    public void overlayKeepsTheLastThreeMessagesAndShowsThemWithTheSender() {
        List<IMessageModel> history = new ArrayList<>();
        for (int i = 1; i <= 4; i++) history.add(text("m" + i));
        // The history is emitted before the adapter subscribes, so the test expects the adapter to
        // receive the stored list when it subscribes.
        room.getChatVM().history.onNext(history);
        FloatChatMessageAdapter adapter = new FloatChatMessageAdapter(context, router);
        adapter.subscribe();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Four history messages arrive but only three are kept.
        assertEquals(3, adapter.getItemCount());

        room.getChatVM().received.onNext(text("m5"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // A fifth live message still leaves three items, so the oldest is dropped to make room.
        assertEquals(3, adapter.getItemCount());

        // Position 2 is the newest entry, m5. Its row shows the sender name, a colon and the
        // content: "Ann:m5".
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(2));
        adapter.onBindViewHolder(holder, 2);
        assertEquals("Ann:m5", ((FloatChatMessageAdapter.TextViewHolder) holder).textView.getText().toString());

        // A one-element array lets the anonymous observer set a flag the test method can read.
        boolean[] changed = {false};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { changed[0] = true; }
        });
        // A click on a row empties the adapter, fires onChanged and sets DisplayChat to true.
        holder.itemView.performClick();
        assertEquals(0, adapter.getItemCount());
        assertTrue("the emptied list must be announced to the adapter's observers", changed[0]);
        assertEquals(true, router.getSubjectByKey(EventKey.DisplayChat).getValue());
        // Releases the adapter's subscriptions to the room's chat streams.
        adapter.unSubscribe();
    }
}
