/*
 * Binds a MaterialCardView list item to a Video. setVideo stores the video, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings reads the period count, name,
 * subject type and snapshot from the video. It formats the count and the subject with string
 * resources and picks the cover image: the snapshot, or the teacher photo when the snapshot is
 * empty. All five views are found by binding tags, since none is mapped by id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welnetro.student.R;

public class VideoItemBindingImpl extends VideoListItemBinding  {

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 2L.
   */
  public long mDirtyFlags = -1L;

    public VideoItemBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
    // Five slots: the card root at 0 and the four bound views at 1 to 4. Both the id table and the
    // includes are null, because every view is located through its binding tag.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, null, null));
  }

  private VideoItemBindingImpl(@Nullable DataBindingComponent bindings, @NonNull android.view.View root
    , @NonNull Object[] mapped) {
    // Slot 1 becomes coverImage, 2 nameView and 3 countView. Slot 4, subjectView, is kept in this
    // class.
    this(bindings, root, 0
        , (android.widget.ImageView) mapped[1]
        , (android.widget.TextView) mapped[2]
        , (android.widget.TextView) mapped[3]
        , mapped
        );
  }

  private VideoItemBindingImpl(@Nullable DataBindingComponent bindings, android.view.View root, int localFieldCount
    , android.widget.ImageView coverImage
    , android.widget.TextView nameView
    , android.widget.TextView countView
    , Object[] mapped
  ) {
    super(bindings, root, localFieldCount, coverImage
      , nameView
      , countView);
      // The tags of the card, the subject view and the three superclass views are cleared, then
      // the binding is attached to the root.
      this.cardView = (com.google.android.material.card.MaterialCardView) mapped[0];
    this.cardView.setTag(null);
    this.subjectView = (android.widget.TextView) mapped[4];
    this.subjectView.setTag(null);
    this.coverImage.setTag(null);
    this.countView.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2L forces a full refresh, so the views are written once even before any video is set.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Either bit, video changed or everything invalidated, means a pass is pending.
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Variable id 20 is the only one this binding accepts, and it goes to setVideo. Any other id
      // returns false.
      if (20 == variableId) {
        setVideo((com.daltedex.common.vo.Video) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setVideo(@Nullable com.daltedex.common.vo.Video Video) {
    // The video is stored first, so the pass scheduled below reads it. notifyPropertyChanged then
    // reports id 20 to property listeners.
    this.mVideo = Video;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are taken and reset under the lock. A setVideo that runs during the pass marks a
    // new rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int videoPeriodCount = 0;
    java.lang.String countViewResourcesGetStringVideoCount = null;
    java.lang.String videoName = null;
    boolean videoSnapshootIsEmpty = false;
    com.daltedex.common.vo.Video video = mVideo;
    java.lang.String videoSnapshoot = null;
    java.lang.String videoTeacherPhoto = null;
    java.lang.String videoSnapshoot1 = null;
    java.lang.String videoSubjectTypeName = null;
    java.lang.String subjectViewResourcesGetStringVideoSubject = null;

    // 0x1: video changed, 0x2: everything invalidated
    if ((dirtyFlags & 0x3L) != 0) {



                    // A null video leaves the count at 0 and the name, subject type and snapshot
                    // at null.
                    if (video != null) {
                        // read video.periodCount
                        videoPeriodCount = video.getPeriodCount();
                        // read video.name
                        videoName = video.getName();
                        // read video.subjectTypeName
                        videoSubjectTypeName = video.getSubjectTypeName();
                        // read video.snapshoot
                        videoSnapshoot1 = video.getSnapshoot();
                    }


                    // read countView.getResources().getString(R.string.video_count, video.periodCount)
                    countViewResourcesGetStringVideoCount = countView.getResources().getString(R.string.video_count, Integer.valueOf(videoPeriodCount));
                    // read subjectView.getResources().getString(R.string.video_subject, video.subjectTypeName)
                    subjectViewResourcesGetStringVideoSubject = subjectView.getResources().getString(R.string.video_subject, videoSubjectTypeName);
                    // read TextUtils.isEmpty(video.snapshoot)
                    videoSnapshootIsEmpty = android.text.TextUtils.isEmpty(videoSnapshoot1);
        // 0x8: no snapshot, the teacher photo is used instead; 0x4: snapshot is used
        if((dirtyFlags & 0x3L) != 0) {
          if(videoSnapshootIsEmpty) {
                    dirtyFlags |= 0x8L;
          }
          else {
                    dirtyFlags |= 0x4L;
          }
        }


                    // The teacher photo is read only when it will be used, and only when the video
                    // exists. So a null video ends with a null cover.
                    if (videoSnapshootIsEmpty && video != null) {
                        // read video.teacherPhoto
                        videoTeacherPhoto = video.getTeacherPhoto();
                    }

                        // read TextUtils.isEmpty(video.snapshoot) ? video.teacherPhoto : video.snapshoot
                        videoSnapshoot = videoSnapshootIsEmpty ? videoTeacherPhoto : videoSnapshoot1;
    }
    if ((dirtyFlags & 0x3L) != 0) {

          // The chosen image goes to loadImageRound on the cover, and the three formatted or plain
          // strings go to their text views.
          app.ui.binding.ImageBindingKt.loadImageRound(this.coverImage, videoSnapshoot);
          TextViewBindingAdapter.setText(this.subjectView, subjectViewResourcesGetStringVideoSubject);
          TextViewBindingAdapter.setText(this.nameView, videoName);
          TextViewBindingAdapter.setText(this.countView, countViewResourcesGetStringVideoCount);
    }
  }

      /**
       * The card root from slot 0 and the subject text from slot 4 are reachable only through this
       * class.
       */
      @Nullable
  public final com.google.android.material.card.MaterialCardView cardView;
      @Nullable
  public final android.widget.TextView subjectView;

}
