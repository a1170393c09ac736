/*
 * Renders one Video into a ConstraintLayout item: a cover image, a date range, a subject label, a
 * period count and the name. setVideo stores the video, sets dirty bit 1 and requests a rebind,
 * and invalidateAll sets bit 2. executeBindings reads all fields in one pass, formats three labels
 * from string resources, and takes the cover from the snapshot or, when that is empty, from the
 * teacher photo. Bits 4 and 8 record that choice only in the local flag copy and never reach
 * mDirtyFlags.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welnetro.student.R;
import com.daltedex.common.vo.Video;

import app.ui.binding.ImageBindingKt;
import app.common.util.CommonUtils;

public class VideoItemBinding extends VideoItemBaseBinding {

    /**
     * Only the nested list is found by id, at slot 6. Slots 1 to 5 are tagged views and 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vod_rv, 6);
    }

    public final ConstraintLayout rootLayout;
    public final TextView dateText;
    public final TextView subjectTypeText;

    /**
     * Bit 1 means the video changed and bit 2 means a full rebind.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 20 is the id that setVideo notifies. Other ids return false.
        if (20 == variableId) {
            setVideo((Video) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Video video = this.video;
        long videoDirty = dirtyFlags & 3L;
        boolean videoSnapshootEmpty = false;
        String videoSnapshoot;
        String periodCountLabel;
        String subjectTypeLabel;
        String startEndLabel;
        String videoName;

        if (videoDirty != 0L) {
            String videoEndDateTime;
            int videoPeriodCount;
            String videoStartDate;
            String videoSubjectTypeName;
            // A null video makes every string null and the count 0. The name and cover then become
            // null, and the count label formats 0.
            if (video != null) {
                videoEndDateTime = video.getEndDateTime();
                videoPeriodCount = video.getPeriodCount();
                videoStartDate = video.getStartDate();
                videoName = video.getName();
                videoSubjectTypeName = video.getSubjectTypeName();
                videoSnapshoot = video.getSnapshoot();
            } else {
                videoPeriodCount = 0;
                videoEndDateTime = null;
                videoStartDate = null;
                videoName = null;
                videoSubjectTypeName = null;
                videoSnapshoot = null;
            }
            // Both dates pass through CommonUtils.formatDate and are then placed into the
            // video_start_end resource, start date first.
            String endDate = CommonUtils.formatDate(videoEndDateTime);
            periodCountLabel = countText.getResources().getString(R.string.video_count, videoPeriodCount);
            String startDate = CommonUtils.formatDate(videoStartDate);
            subjectTypeLabel = subjectTypeText.getResources().getString(R.string.video_subject, videoSubjectTypeName);
            // TextUtils.isEmpty is true for both null and "", so either case falls back to the
            // teacher photo.
            videoSnapshootEmpty = TextUtils.isEmpty(videoSnapshoot);
            if (videoDirty != 0L) {
                if (videoSnapshootEmpty) {
                    // Bit 8 marks the teacher-photo case. It exists only in this local copy and
                    // gates the getTeacherPhoto call below.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            startEndLabel = dateText.getResources().getString(R.string.video_start_end, startDate, endDate);
        } else {
            periodCountLabel = null;
            startEndLabel = null;
            subjectTypeLabel = null;
            videoName = null;
            videoSnapshoot = null;
        }
        // the teacher's photo is only needed when there is no snapshot
        String videoTeacherPhoto = (dirtyFlags & 8L) != 0L && video != null ? video.getTeacherPhoto() : null;
        long coverDirty = dirtyFlags & 3L;
        // For example, a snapshot of "" makes isEmpty true and sets bit 8, so coverUrl is the
        // teacher photo. A snapshot of "a.jpg" makes it false, so coverUrl is "a.jpg" and the
        // photo is never read.
        String coverUrl = coverDirty != 0L ? videoSnapshootEmpty ? videoTeacherPhoto : videoSnapshoot : null;

        if (coverDirty != 0L) {
            ImageBindingKt.loadCover(this.coverImage, coverUrl);
            TextViewBindingAdapter.setText(this.dateText, startEndLabel);
            TextViewBindingAdapter.setText(this.subjectTypeText, subjectTypeLabel);
            TextViewBindingAdapter.setText(this.countText, periodCountLabel);
            TextViewBindingAdapter.setText(this.nameText, videoName);
        }
    }

    @Override
    public void setVideo(Video video) {
        this.video = video;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0, five tagged views, and the nested list at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2],
                (RecyclerView) bindings[6]);
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // VideoItemBaseBinding does not hold the views in slots 3 and 5, so this class keeps them
        // itself and clears their binding tags.
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.subjectTypeText = (TextView) bindings[5];
        this.subjectTypeText.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
