/*
 * Robolectric tests for the group-class chat. ChatWindow follows the room's chat history: it shows
 * an empty label, lists message rows, recalls a row on long press, offers re-upload for an image
 * still uploading and reports a single tap on the list through the router. EmojiFragment hands a
 * tapped expression to its callback, and ChatPictureViewFragment saves a picture and closes on a
 * tap. Each test gets a new LiveRoom and a router over it from the instance fields.
 */
package groupclass.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.chat.ChatWindow;
import com.baijiayun.groupclassui.chat.emoji.EmojiFragment;
import com.baijiayun.groupclassui.chat.preview.ChatPictureViewFragment;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.GroupClassRouter;
import com.baijiayun.groupclassui.model.UploadingImageModel;
import com.baijiayun.groupclassui.widget.ChatMessageView;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPExpressionModel;
import com.baijiayun.livecore.models.imodels.IExpressionModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatHandlersTest {
    private final LiveRoom room = new LiveRoom();
    private final GroupClassRouter router = new GroupClassRouter(room);

    @Test
    public void chatWindowListsTheRoomsMessagesRecallsOneAndOffersReUpload() {
        ChatWindow window = new ChatWindow(ApplicationProvider.getApplicationContext(), router);
        LinearLayout list = window.getView().findViewById(R.id.chat_message_list);
        assertEquals(View.VISIBLE, window.getView().findViewById(R.id.chat_empty_tv).getVisibility());
        // The message goes into the room's history, which the window follows, and the empty label
        // is hidden once a row exists.
        room.getChatVM().sendMessage("hello");
        assertEquals(View.GONE, window.getView().findViewById(R.id.chat_empty_tv).getVisibility());
        ChatMessageView item = (ChatMessageView) list.getChildAt(0);
        assertEquals("hello", item.getText().toString());
        // A long press recalls the message, so the row leaves the list and the room's history ends
        // up empty.
        item.performLongClick();
        assertEquals(0, list.getChildCount());
        assertTrue(room.getChatVM().history.getValue().isEmpty());

        List<IMessageModel> uploading = new ArrayList<>();
        // An uploading image of the current user is pushed straight into the history, and clicking
        // its row should count one re-upload on the presenter.
        uploading.add(new UploadingImageModel("/sdcard/a.jpg", room.getCurrentUser()));
        room.getChatVM().history.onNext(uploading);
        list.getChildAt(0).performClick();
        assertEquals(1, window.chatPresenter.reUploads);

        // A down and an up at point 3,3, 40 ms apart, form a tap; idling one second lets the
        // double-tap wait pass, so the tap is confirmed as single and published as
        // BgSingleTapConfirmed.
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 3, 3, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 3, 3, 0));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(Boolean.TRUE, router.getSubjectByKey(EventKey.BgSingleTapConfirmed).getValue());
    }

    @Test
    public void emojiTapHandsItsExpressionToTheCallback() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EmojiFragment emoji = new EmojiFragment();
        LPExpressionModel smile = new LPExpressionModel();
        smile.name = "smile";
        // The expression is added before the fragment is attached, so its view gets one child for
        // it.
        emoji.expressions.add(smile);
        // A one-element array carries the chosen expression out of the lambda, which cannot assign
        // a local variable.
        IExpressionModel[] chosen = new IExpressionModel[1];
        emoji.callBack = model -> chosen[0] = model;
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, emoji).commitNow();
        ((LinearLayout) emoji.getView()).getChildAt(0).performClick();
        assertSame(smile, chosen[0]);
    }

    @Test
    public void previewSavesThePictureAndATapClosesIt() throws Exception {
        File picture = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a small 4 by 4 PNG into the cache folder as the picture to preview; PNG is
            // lossless, so the quality of 100 has no effect.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatPictureViewFragment preview = new ChatPictureViewFragment();
        preview.urls.add(picture.getAbsolutePath());
        // showNow attaches the dialog fragment synchronously, so getView is ready and the first
        // page is child 0.
        preview.showNow(activity.getSupportFragmentManager(), "preview");
        View page = ((LinearLayout) preview.getView()).getChildAt(0);
        page.findViewById(R.id.picture_page_save_btn).performClick();
        // the picture is written as a JPEG (the gallery entry needs a real image decoder, which Robolectric lacks)
        File saved = new File(Environment.getExternalStorageDirectory(), "bjhl_lp_image");
        // Saving finishes asynchronously, so the test polls until the folder holds exactly one
        // file with content.
        Wait.until(() -> saved.list() != null && saved.list().length == 1 && saved.listFiles()[0].length() > 0);
        assertTrue(saved.list()[0].endsWith(".jpg"));
        page.findViewById(R.id.picture_page_photo).performClick();
        ShadowLooper.idleMainLooper();
        // After the tap and an idle of the main looper, no fragment is left under the "preview"
        // tag.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("preview"));
    }
}
