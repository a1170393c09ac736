/*
 * Base binding for a video list item. It keeps the cover image, the count and name texts and a
 * nested RecyclerView, and exposes the Video that subclasses render through setVideo.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltedex.common.vo.Video;

abstract public class VideoItemBaseBinding extends ViewDataBinding {

    public final ImageView coverImage;
    public final TextView countText;
    public final TextView nameText;
    public final RecyclerView vodRv;
    public Video video;

    public VideoItemBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView coverImage,
            TextView countText,
            TextView nameText,
            RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.countText = countText;
        this.nameText = nameText;
        // The list view parameter is stored under the name vodRv, which is the field callers use
        // for the nested list.
        this.vodRv = listView;
    }

    public abstract void setVideo(Video video);
}
