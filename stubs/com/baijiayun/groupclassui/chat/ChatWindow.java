// Stand-in for the group-class UI library's chat window: lists the room's messages as it publishes them, a long press recalls one, a failed image offers to upload again (not served by any registry).
package com.baijiayun.groupclassui.chat;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.view.GestureDetectorCompat;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.model.UploadingImageModel;
import com.baijiayun.groupclassui.widget.ChatMessageView;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import groupclass.chat.ChatReUploadClickListener;
import groupclass.chat.ChatRecallListener;
import groupclass.chat.ChatTouchForwarder;
import groupclass.chat.ListNonEmptyFilter;
import groupclass.chat.ListNonEmptyPredicate;
import io.reactivex.Observable;
import java.util.List;

public class ChatWindow extends BaseWindow {
    public final ChatPresenter chatPresenter;
    public final ChatMessageAdapter adapter = new ChatMessageAdapter();

    public ChatWindow(Context context, IRouter iRouter) {
        super(context, iRouter);
        chatPresenter = new ChatPresenter(iRouter.getLiveRoom().getChatVM());
        Observable<List<IMessageModel>> changes = iRouter.getLiveRoom().getChatVM().getObservableOfNotifyDataChange();
        changes.subscribe(adapter::setMessages);
        // the first message takes the empty tip away; each non-empty change scrolls to the last
        changes.filter(ListNonEmptyPredicate.instance).subscribe(list -> $.id(R.id.chat_empty_tv).gone());
        changes.filter(ListNonEmptyFilter.instance)
                .subscribe(list -> ((ScrollView) view.findViewById(R.id.chat_scroll)).fullScroll(View.FOCUS_DOWN));
        // a tap on the chat's background is told to the router
        GestureDetectorCompat detector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                iRouter.getSubjectByKey(EventKey.BgSingleTapConfirmed).onNext(true);
                return true;
            }
        });
        view.findViewById(R.id.chat_message_list).setOnTouchListener(new ChatTouchForwarder(detector));
    }

    @Override
    protected View onCreateView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.bjy_group_window_chat, null);
    }

    public class ChatMessageAdapter {
        public final ChatWindow this$0 = ChatWindow.this;

        // a text per message; an image still uploading shows a button to upload it again
        public void setMessages(List<IMessageModel> messages) {
            LinearLayout list = view.findViewById(R.id.chat_message_list);
            list.removeAllViews();
            for (IMessageModel message : messages) {
                if (message instanceof UploadingImageModel) {
                    TextView reUpload = new TextView(context);
                    reUpload.setText("重新上传");
                    reUpload.setOnClickListener(new ChatReUploadClickListener(this));
                    list.addView(reUpload);
                } else {
                    ChatMessageView item = new ChatMessageView(context);
                    item.setMessage(message);
                    item.setOnRecallListener(new ChatRecallListener(this));
                    list.addView(item);
                }
            }
        }
    }
}
