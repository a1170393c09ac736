/*
 * Binds one MsgData to the content and createTime text views of a message item. setMessage stores
 * the message, sets dirty bit 0x1, notifies property 8 and requests a rebind, while invalidateAll
 * sets 0x2 instead. executeBindings snapshots and clears the flags under the lock and, when either
 * bit is set, reads the content and creation time with null checks, runs the time through
 * CommonUtils.formatTime and writes both texts with TextViewBindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welnetro.student.R;
import com.daltedex.common.vo.MsgData;

import app.common.util.CommonUtils;

public class MessageItemBinding extends BaseMessageBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only tv_message_status is found by id, at slot 3; slots 1 and 2 are the content and
        // createTime views, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_message_status, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the base as tvMessageStatus, which the base does not keep as a field.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both bound text views have their tags cleared after mapping, as the root does.
        this.content.setTag(null);
        this.createTime.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with 0x2; either bit triggers the same full pass, so
                // nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of the message
        if (8 == variableId) {
            setMessage((MsgData) variable);
        }
        else {
            // Ids other than 8 are reported unhandled and leave mMessage untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null message is allowed: executeBindings then passes null content and the result of
     * formatTime(null) to the views.
     */
    @Override
    public void setMessage(@Nullable MsgData Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for property 8 hear of the change; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then reset under the lock: a setMessage call arriving during this pass sets a
        // new bit and schedules another pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String createTimeJavaLangObjectNullMessageGetCreateDateTime = null;
        java.lang.String contentJavaLangObjectNullMessageGetContent = null;
        MsgData message = mMessage;

        // Example: just after construction the flags are 0x2 and 0x2 & 0x3 is 2, so the views are
        // written before any message is set; setMessage later makes them 0x1, or 0x3 if a pass is
        // still pending, which also passes the mask.
        if ((dirtyFlags & 0x3L) != 0) {
            // read ((message) != (null)) ? (message.getCreateDateTime()) : (null)
            createTimeJavaLangObjectNullMessageGetCreateDateTime = ((message) != (null)) ? (message.getCreateDateTime()) : (null);
            // read ((message) != (null)) ? (message.getContent()) : (null)
            contentJavaLangObjectNullMessageGetContent = ((message) != (null)) ? (message.getContent()) : (null);


            // read CommonUtils.formatTime(((message) != (null)) ? (message.getCreateDateTime()) : (null))
            createTimeJavaLangObjectNullMessageGetCreateDateTime = CommonUtils.formatTime(createTimeJavaLangObjectNullMessageGetCreateDateTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.content, createTimeJavaLangObjectNullMessageGetCreateDateTime);
            TextViewBindingAdapter.setText(this.createTime, contentJavaLangObjectNullMessageGetContent);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): message
//   flag 1 (0x2L): null
// flag mapping end
