/*
 * Binds one SharedWork.SharedWorkItem to the texts and icon of a list row. setItem stores the
 * item, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings takes and
 * clears the flags under the lock, reads six fields from the item, formats the student and teacher
 * names through string resources and the creation time through CommonUtils, then writes five
 * TextViews and loads the photo with ImageBindingKt.loadImage. The root ConstraintLayout in slot 0
 * goes straight to SharedWorkItemBaseBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welnetro.student.R;
import com.daltedex.common.vo.SharedWork;

import app.common.util.CommonUtils;
import app.ui.binding.ImageBindingKt;

public class ShareWorkBinding extends SharedWorkItemBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only slots 7 and 8 come from ids; slots 1 to 6 are filled from view tags.
    sViewsWithIds.put(R.id.share_work_answer_group, 7);
    sViewsWithIds.put(R.id.share_work_subject_img, 8);
  }

  public ShareWorkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root, six tagged views and two id lookups.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ShareWorkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root ConstraintLayout, is the third argument, so there is no separate root field
    // here.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[8], (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[1]
        );
    this.shareWorkStatusText.setTag(null);
    this.shareWorkTeacherText.setTag(null);
    this.shareWorkScoreText.setTag(null);
    this.shareWorkDateText.setTag(null);
    this.shareWorkTitleText.setTag(null);
    this.shareWorkCountText.setTag(null);
    this.shareWorkIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x2 stands for a full refresh; with the setter's 0x1, the test against 0x3
            // passes for either.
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
        // 16 is the binding id of the shared work item variable
        if (16 == variableId) {
            setItem((com.daltedex.common.vo.SharedWork.SharedWorkItem) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.daltedex.common.vo.SharedWork.SharedWorkItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // ORing keeps a pending 0x2; for example 0x2 | 0x1 gives 0x3, which still passes the 0x3
      // test.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told that the variable with id 16 changed.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing inside the lock means a setItem call during this pass sets a new flag
      // and leads to another pass.
      mDirtyFlags = 0;
    }
        java.lang.String itemStudentName = null;
        java.lang.String itemPapersQuestion = null;
        java.lang.String itemPapersName = null;
        java.lang.String itemPhoto = null;
        java.lang.String homeworkShareStudent = null;
        java.lang.String homeworkShareTeacher = null;
        java.lang.String formattedCreateDateTime = null;
        SharedWork.SharedWorkItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
        // These two are only needed to build strings inside this block, so they are local to it.
        java.lang.String itemTeacherName = null;
        java.lang.String itemCreateDateTime = null;

        // With a null item every field stays null, and the two resource strings and the date below
        // are still built from those nulls.
        if (item != null) {
          // read item.studentName
          itemStudentName = item.getStudentName();
          // read item.teacherName
          itemTeacherName = item.getTeacherName();
          // read item.papersQuestion
          itemPapersQuestion = item.getPapersQuestion();
          // read item.photo
          itemPhoto = item.getPhoto();
          // read item.createDateTime
          itemCreateDateTime = item.getCreateDateTime();
          // read item.papersName
          itemPapersName = item.getPapersName();
        }

        // The student name is the single format argument of R.string.homework_share_student; the
        // teacher name fills R.string.homework_share_teacher the same way.
        homeworkShareStudent = shareWorkTitleText.getResources().getString(R.string.homework_share_student, itemStudentName);
        homeworkShareTeacher = shareWorkCountText.getResources().getString(R.string.homework_share_teacher, itemTeacherName);
        formattedCreateDateTime = CommonUtils.formatDateTime(itemCreateDateTime);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The status text gets the formatted creation time, the score text the paper name and the
      // date text the paper question, exactly as mapped here.
      TextViewBindingAdapter.setText(this.shareWorkStatusText, formattedCreateDateTime);
      TextViewBindingAdapter.setText(this.shareWorkScoreText, itemPapersName);
      TextViewBindingAdapter.setText(this.shareWorkDateText, itemPapersQuestion);
      TextViewBindingAdapter.setText(this.shareWorkTitleText, homeworkShareStudent);
      TextViewBindingAdapter.setText(this.shareWorkCountText, homeworkShareTeacher);
      // loadImage receives a null photo when the item is null.
      ImageBindingKt.loadImage(this.shareWorkIcon, itemPhoto);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
