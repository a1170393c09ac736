/*
 * Abstract parent that stores the attachment screen's six views in final fields so callers reach
 * them without lookups. The constructor's parameters are in alphabetical order by field, not in
 * slot order (1, 2, 4, 5, 6, 3), so the subclass must cast each slot into its matching position.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltedex.common.web.view.FancyWeb;

public abstract class AttachmentBindingBase extends ViewDataBinding {

    public final LinearLayout cardAttachment;
    public final TextView cardAttachmentBtn;
    public final LinearLayout cardBehavior;
    public final TextView cardDrawer;
    public final RecyclerView rvSingle;
    public final FancyWeb web;

    public AttachmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cardAttachment, TextView cardAttachmentBtn, LinearLayout cardBehavior, TextView cardDrawer, RecyclerView rvSingle, FancyWeb web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAttachment = cardAttachment;
        this.cardAttachmentBtn = cardAttachmentBtn;
        this.cardBehavior = cardBehavior;
        this.cardDrawer = cardDrawer;
        this.rvSingle = rvSingle;
        this.web = web;
    }
}
