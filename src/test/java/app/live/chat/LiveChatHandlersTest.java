/*
 * Robolectric tests for the chat UI: the input fragment sends text, emoji and picked pictures into
 * the room's chat history, the picture preview offers saving and closes on taps, the private-chat
 * user list picks a user, and the message view counts touches. Fragments are added with commitNow
 * or showNow, so their views exist at once, and the main looper is idled after actions that post
 * dialogs, toasts or dismissals. The picture flow passes through ImagePickActivity, whose result
 * is faked with Robolectric's receiveResult.
 */
package app.live.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.baijiahulian.common.cropperv2.ImagePickActivity;
import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.activity.LiveRoomBaseActivity;
import com.baijiayun.live.ui.base.RouterViewModel;
import com.baijiayun.live.ui.chat.MessageSentFragment;
import com.baijiayun.live.ui.chat.preview.ChatPictureViewFragment;
import com.baijiayun.live.ui.chat.privatechat.ChatUsersDialogFragment;
import com.baijiayun.live.ui.chat.widget.ChatMessageView;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPExpressionModel;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveChatHandlersTest {
    private final LiveRoom room = new LiveRoom();
    private final LiveRoomBaseActivity activity = Robolectric.buildActivity(LiveRoomBaseActivity.class).setup().get();

    @Test
    public void chatInputSendsTextEmojiAndAPickedPicture() {
        // One expression is registered, so it is the only entry in the emoji panel and sits at
        // index 0.
        LPExpressionModel smile = new LPExpressionModel();
        smile.key = "smile";
        room.expressions.add(smile);
        MessageSentFragment input = new MessageSentFragment(new RouterViewModel(room));
        // commitNow adds the fragment at once, so getView works on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, input).commitNow();
        EditText text = input.getView().findViewById(R.id.message_send_et);
        input.getView().findViewById(R.id.message_send_emoji_btn).performClick();
        View emojiList = ((android.view.ViewGroup) input.getView().findViewById(R.id.message_send_emoji_container)).getChildAt(0);
        ((LinearLayout) emojiList).getChildAt(0).performClick();
        text.append(" hi ");
        text.onEditorAction(EditorInfo.IME_ACTION_SEND);
        List<IMessageModel> history = room.getChatVM().history.getValue();
        // The field holds "[smile] hi " and the sent content is "[smile] hi", so the trailing
        // space is dropped before sending.
        assertEquals("[smile] hi", history.get(0).getContent());
        assertEquals("", text.getText().toString());
        // Sending the now-empty field adds nothing; the history still has one message.
        text.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals(1, room.getChatVM().history.getValue().size());

        input.getView().findViewById(R.id.message_send_album_btn).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePickActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is started with the intent the album button sent, and it starts its own
        // system pick activity.
        ImagePickActivity picker = Robolectric.buildActivity(ImagePickActivity.class, pick).setup().get();
        Intent system = shadowOf(picker).getNextStartedActivity();
        // An OK result carrying a content URI becomes an Image message whose url is that URI,
        // stored second in the history.
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        IMessageModel image = room.getChatVM().history.getValue().get(1);
        assertEquals(LPConstants.MessageType.Image, image.getMessageType());
        assertEquals("content://media/1", image.getUrl());
    }

    @Test
    public void albumCancelShowsAToast() {
        MessageSentFragment input = new MessageSentFragment(new RouterViewModel(room));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, input).commitNow();
        input.getView().findViewById(R.id.message_send_album_btn).performClick();
        ImagePickActivity picker = Robolectric.buildActivity(ImagePickActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // A cancelled pick with no data intent shows the toast after the looper idles and sends no
        // message.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertEquals("未选择图片", ShadowToast.getTextOfLatestToast());
        assertTrue(room.getChatVM().history.getValue().isEmpty());
    }

    @Test
    public void previewLongPressOffersToSaveAndTapsClose() throws Exception {
        // A real 4x4 PNG in the cache dir gives the preview a readable file to load and save.
        File picture = new File(activity.getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ChatPictureViewFragment preview = new ChatPictureViewFragment();
        preview.url = picture.getAbsolutePath();
        preview.showNow(activity.getSupportFragmentManager(), "preview");
        // A long press shows the "save_picture" child dialog after the looper idles; cancel
        // dismisses it.
        preview.getView().findViewById(R.id.chat_picture_photo).performLongClick();
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.DialogFragment ask = (androidx.fragment.app.DialogFragment) preview.getChildFragmentManager().findFragmentByTag("save_picture");
        ask.getView().findViewById(R.id.save_picture_cancel_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(preview.getChildFragmentManager().findFragmentByTag("save_picture"));
        preview.getView().findViewById(R.id.chat_picture_photo).performLongClick();
        ShadowLooper.idleMainLooper();
        ask = (androidx.fragment.app.DialogFragment) preview.getChildFragmentManager().findFragmentByTag("save_picture");
        // Saving records the uri of the written picture on the preview.
        ask.getView().findViewById(R.id.save_picture_save_btn).performClick();
        assertNotNull(preview.savedUri);
        // The close button dismisses the preview itself.
        preview.getView().findViewById(R.id.chat_picture_close_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("preview"));

        ChatPictureViewFragment other = new ChatPictureViewFragment();
        other.showNow(activity.getSupportFragmentManager(), "other");
        // A preview with no url set also closes on a tap on its root view.
        other.getView().performClick();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("other"));
    }

    @Test
    public void privateChatRowChoosesTheUserAndMessageViewsTakeTheirTouches() {
        LPUserModel user = new LPUserModel();
        user.name = "13912345678";
        ChatUsersDialogFragment users = new ChatUsersDialogFragment();
        users.users.add(user);
        users.showNow(activity.getSupportFragmentManager(), "users");
        ((LinearLayout) users.getView()).getChildAt(0).performClick();
        assertEquals(user, users.presenter.privateChatUser);
        assertEquals("139****5678", users.presenter.chatTitle);

        ChatMessageView message = new ChatMessageView(activity);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN raises the view's touch count to 1.
        message.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(1, message.touches);
    }
}
