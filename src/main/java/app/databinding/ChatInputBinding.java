/*
 * Abstract binding type for the chat input layout; ChatInputBindingImpl maps the eleven chat views
 * and calls this constructor, which hands the component, root and local field count on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatInputBinding extends ViewDataBinding {
    /**
     * ChatInputBindingImpl passes its mapped slots by position, so reordering these parameters
     * needs the same change there.
     */
    public ChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnSpeak, ConstraintLayout icMic, ImageView ivMicCancel,
            LinearLayout ivMicRecording, ImageView ivRecordingAnimation,
            LinearLayout linearLayout, ToggleButton mBtnSend, EditText mChatRoomEdit,
            RecyclerView mChatRoomRv, ToggleButton mSwitchInputType, TextView tvRecordHint) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
