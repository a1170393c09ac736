/*
 * Binding for a scrolling layout with no bound variables. It locates fourteen views by id, four
 * passed as plain View, two as FancyButton, five as TextView and three as ImageView, and hands
 * them to MyHolderBaseBinding. Its dirty flags only let hasPendingBindings report that the first
 * binding pass has not yet run; executeBindings has nothing to write and just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnetro.student.R;

public class MyHolderBinding extends MyHolderBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The ids take slots 1 to 14; slot 0 is the root ScrollView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.holder_video_title, 1);
    sViewsWithIds.put(R.id.holder_video_pic, 2);
    sViewsWithIds.put(R.id.holder_my_video, 3);
    sViewsWithIds.put(R.id.ic_my_video, 4);
    sViewsWithIds.put(R.id.holder_tv_my_video, 5);
    sViewsWithIds.put(R.id.btn_my_video, 6);
    sViewsWithIds.put(R.id.holder_my_schedule, 7);
    sViewsWithIds.put(R.id.ic_my_schedule, 8);
    sViewsWithIds.put(R.id.holder_tv_my_schedule, 9);
    sViewsWithIds.put(R.id.btn_my_schedule, 10);
    sViewsWithIds.put(R.id.btn_sync_course, 11);
    sViewsWithIds.put(R.id.holder_tv_sync_course, 12);
    sViewsWithIds.put(R.id.btn_knowledge, 13);
    sViewsWithIds.put(R.id.holder_knowledge_tv, 14);
  }
  // views
  @NonNull
  public final ScrollView mboundView0;

  public MyHolderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots are the root plus the fourteen ids; an id absent from the layout leaves its
    // slot null, and the casts below pass that null through.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private MyHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow MyHolderBaseBinding's parameter order, not slot order, so each cast must
    // stay matched to its slot; slot 13 (btn_knowledge), for example, goes first as a View.
    super(bindingComponent, root, 0
        , (View) bindings[13], (com.jalnofen.foundation.view.FancyButton) bindings[10], (com.jalnofen.foundation.view.FancyButton) bindings[6], (View) bindings[11], (android.widget.TextView) bindings[14], (View) bindings[7], (View) bindings[3], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[12], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll sets flag 0x1 and calls requestRebind, so the binding counts as pending until
    // the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the lock ends the pending state that invalidateAll started.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
