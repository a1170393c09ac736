/*
 * Binds a Homework value object to four text views of a list item. setHomework stores the object
 * and sets bit 0x1, invalidateAll sets bit 0x2, and both ask for a rebind. executeBindings later
 * copies and clears the flags under the lock, reads name, count, work status and end date, formats
 * count and deadline through string resources, and writes all four texts. The ImageView in slot 5
 * is found by id; the four text views come from slots 1 to 4.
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

import app.common.util.CommonUtils;

public class HomeworkItemBindingImpl extends UnfinishedHomeworkItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the image is found by id; slots 1 to 4 are filled by mapBindings from the tags the text
    // views carry.
    sViewsWithIds.put(R.id.iv_subject_img, 5);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public HomeworkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private HomeworkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The four text views drop the tag mapBindings used to place them in their slots.
    this.nameText.setTag(null);
    this.countText.setTag(null);
    this.statusText.setTag(null);
    this.deadlineText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x2 stands for a full refresh; executeBindings tests against 0x3, so either this
            // bit or the setter's 0x1 causes all four texts to be written.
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
        // 6 is the binding id of the homework variable
        if (6 == variableId) {
            setHomework((com.daltedex.common.vo.Homework) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setHomework(@Nullable com.daltedex.common.vo.Homework Homework) {
    this.mHomework = Homework;
    synchronized(this) {
      // ORing keeps a pending 0x2 from invalidateAll; for example flags 0x2 become 0x3 and still
      // pass the 0x3 test.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told that the variable with id 6 changed.
    notifyPropertyChanged(6);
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
      // Copying and zeroing inside the lock means a setter that runs during this pass sets a fresh
      // flag and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String homeworkWorkStatus = null;
        int homeworkCount = 0;
        java.lang.String homeworkName = null;
        java.lang.String homeworkDeadline = null;
        java.lang.String formattedDeadline = null;
        java.lang.String homeworkCountText = null;
        java.lang.String homeworkDeadlineText = null;
        com.daltedex.common.vo.Homework homework = mHomework;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null homework the strings stay null and the count stays 0, yet the count and
        // deadline strings below are still built.
        if (homework != null) {
          // read homework.workStatus
          homeworkWorkStatus = homework.getWorkStatus();
          // read homework.count
          homeworkCount = homework.getCount();
          // read homework.name
          homeworkName = homework.getName();
          // read homework.canEndDateTime
          homeworkDeadline = homework.getCanEndDateTime();
        }

        // Example: a count of 3 is boxed and passed as the format argument of
        // R.string.homework_count.
        homeworkCountText = countText.getResources().getString(R.string.homework_count, Integer.valueOf(homeworkCount));
        // read CommonUtils.formatDate(homework.canEndDateTime)
        formattedDeadline = CommonUtils.formatDate(homeworkDeadline);
        homeworkDeadlineText = deadlineText.getResources().getString(R.string.homework_deadline, formattedDeadline);
    }
    // Same mask as above, so the views are written exactly when the values were just computed.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, homeworkName);
      TextViewBindingAdapter.setText(this.countText, homeworkCountText);
      TextViewBindingAdapter.setText(this.statusText, homeworkWorkStatus);
      TextViewBindingAdapter.setText(this.deadlineText, homeworkDeadlineText);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
