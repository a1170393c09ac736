/*
 * Base type for the attachment screen's binding. It keeps final references to a button, an HTML
 * text view, a video player and a list, and hands the rest of construction to ViewDataBinding. A
 * subclass finds these views in its layout and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnofen.foundation.view.FancyButton;

import kit.diswy.player.VodPlayer;

abstract public class AttachmentBaseBinding extends ViewDataBinding {

    public final FancyButton attachmentButton;
    public final TextView attachmentHtml;
    public final VodPlayer attachmentPlayer;
    public final RecyclerView attachmentList;

    /**
     * Each view is stored exactly as given, so the caller decides which found view lands in which
     * field.
     */
    public AttachmentBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            FancyButton attachmentButton,
            TextView attachmentHtml,
            VodPlayer attachmentPlayer,
            RecyclerView attachmentList) {
        super(bindingComponent, root, localFieldCount);
        this.attachmentButton = attachmentButton;
        this.attachmentHtml = attachmentHtml;
        this.attachmentPlayer = attachmentPlayer;
        this.attachmentList = attachmentList;
    }

}
