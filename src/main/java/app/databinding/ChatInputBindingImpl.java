/*
 * Creates the chat input binding. mapBindings walks the inflated root and fills a twelve-slot
 * array using sViewsWithIds, then the private constructor casts each slot to its widget type and
 * passes them by position to ChatInputBinding. Slot 0 is the ConstraintLayout root, kept in
 * rootLayout. Binding state is a single dirty flag: the constructor's invalidateAll marks it and
 * requests a rebind, and executeBindings, having no expressions to evaluate, only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetro.student.R;

public class ChatInputBindingImpl extends ChatInputBinding {

    /**
     * Id-to-slot table; the values 1 to 11 must stay distinct and below the size of 12 given to
     * mapBindings, or one view would overwrite another or fall outside the array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mChatRoomRv, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.mSwitchInputType, 3);
        sViewsWithIds.put(R.id.mChatRoomEdit, 4);
        sViewsWithIds.put(R.id.btnSpeak, 5);
        sViewsWithIds.put(R.id.mBtnSend, 6);
        sViewsWithIds.put(R.id.ic_mic, 7);
        sViewsWithIds.put(R.id.tv_record_hint, 8);
        sViewsWithIds.put(R.id.iv_mic_recording, 9);
        sViewsWithIds.put(R.id.iv_recording_animation, 10);
        sViewsWithIds.put(R.id.iv_mic_cancel, 11);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ChatInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ChatInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ChatInputBinding's parameter order, not slot order: btnSpeak comes from
        // slot 5, for example, and mChatRoomRv from slot 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[2]
                , (ToggleButton) bindings[6]
                , (EditText) bindings[4]
                , (RecyclerView) bindings[1]
                , (ToggleButton) bindings[3]
                , (TextView) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so executeBindings runs once
        // after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
