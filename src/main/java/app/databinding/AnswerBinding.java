/*
 * Binds the answer screen, whose root coordinator layout includes two child layouts that have
 * their own bindings. mapBindings fills slots 1 and 2 with those included bindings and slots 3 and
 * 4 with the music player and the pager, and the base class keeps all four. The parent tracks each
 * included binding as a local field, with one dirty bit per field plus one for itself. Every
 * invalidate, pending check, lifecycle owner and binding pass is forwarded to both children so
 * they stay in step with the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.welnetro.student.R;

import kit.diswy.player.MusicPlayer;

public class AnswerBinding extends AnswerBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Describes the includes inside slot 0, the root. The two layouts land in slots 1 and 2 in
        // the order listed, and the size 5 matches the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"holder_answer_light", "holder_answer_bottom"},
            new int[] {1, 2},
            new int[] {  R.layout.holder_answer_light,
                R.layout.holder_answer_bottom}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.answer_music_player, 3);
        sViewsWithIds.put(R.id.answer_vp, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final CoordinatorLayout mboundView0;

    public AnswerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 is the light holder and field 1 is the bottom
        // holder, which matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AnswerPanelBaseBinding) bindings[2]
            , (SignBindingBase) bindings[1]
            , (MusicPlayer) bindings[3]
            , (ViewPager2) bindings[4]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each included binding as a child of this one, so its rebind requests are
        // passed up to this binding.
        setContainedBinding(bottomHolder);
        setContainedBinding(lightHolder);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks the whole binding dirty, while bits 0x1 and 0x2 belong to the two
                // included bindings.
                mDirtyFlags = 0x4L;
        }
        lightHolder.invalidateAll();
        bottomHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while either included binding is dirty.
        if (lightHolder.hasPendingBindings()) {
            return true;
        }
        if (bottomHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lightHolder.setLifecycleOwner(lifecycleOwner);
        bottomHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLightHolder((SignBindingBase) object, fieldId);
            case 1 :
                return onChangeBottomHolder((AnswerPanelBaseBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeLightHolder(SignBindingBase LightHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomHolder(AnswerPanelBaseBinding BottomHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The parent has no expressions of its own to evaluate, so after clearing its flags the
        // only remaining work is each child's pending pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(lightHolder);
        executeBindingsOn(bottomHolder);
    }
}
