/*
 * Abstract binding base for a message item that keeps the content and createTime text views plus
 * the MsgData last given to setMessage in mMessage; the tvMessageStatus view passed in is not
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltedex.common.vo.MsgData;

public abstract class BaseMessageBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView createTime;

    public MsgData mMessage;

    public BaseMessageBinding(Object dataBindingComponent, View root, int localFieldCount
        , TextView content
        , TextView createTime
        , TextView tvMessageStatus
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.content = content;
        this.createTime = createTime;
    }

    public abstract void setMessage(@Nullable MsgData message);

}
