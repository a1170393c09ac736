/*
 * Shows a TAIOralEvaluationRet speech evaluation as four formatted score labels on a
 * MaterialCardView. setVariable routes id 17 to setEvaluationResult, which stores the result in
 * mEvaluationResult, sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings formats the suggested score and accuracy as given, and fluency and completion
 * scaled by 100, using string resources read through each text view's Resources. The progress bars
 * and music player are only located here, not bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welnetro.student.R;
import com.jalnofen.foundation.view.CircularProgressBar;
import com.google.android.material.card.MaterialCardView;
import com.tencent.taisdk.TAIOralEvaluationRet;

import kit.diswy.player.MusicPlayer;

public class SoeResultBinding extends OralEvalBindingBase {

    /**
     * Slots 5 to 9 come from these ids. Slots 1 to 4 hold the tagged text views, and 0 holds the
     * root card.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circularProgressBar, 5);
        sViewsWithIds.put(R.id.progress_completion, 6);
        sViewsWithIds.put(R.id.progress_fluency, 7);
        sViewsWithIds.put(R.id.progress_accuracy, 8);
        sViewsWithIds.put(R.id.soe_music_player, 9);
    }

    public final MaterialCardView rootCard;

    /**
     * Bit 1 means the result changed and bit 2 means a full rebind. The constructor's
     * invalidateAll replaces the initial -1.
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
        // 17 matches the id that setEvaluationResult passes to notifyPropertyChanged. Other ids
        // return false.
        if (17 == variableId) {
            setEvaluationResult((TAIOralEvaluationRet) variable);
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
        // The result is read after the flags are cleared, so a result set after this point raises
        // bit 1 again and schedules another pass.
        TAIOralEvaluationRet evaluationResult = mEvaluationResult;
        long resultDirty = dirtyFlags & 3L;
        String suggestLabel = null;
        String accuracyLabel;
        String fluencyLabel;
        String completionLabel;

        if (resultDirty != 0L) {
            double suggestedScore = 0.0;
            double pronAccuracy;
            double pronFluency;
            double pronCompletion;
            // A null result leaves every score at 0.0, so the labels show formatted zeros instead
            // of staying blank.
            if (evaluationResult != null) {
                suggestedScore = evaluationResult.suggestedScore;
                pronAccuracy = evaluationResult.pronAccuracy;
                pronFluency = evaluationResult.pronFluency;
                pronCompletion = evaluationResult.pronCompletion;
            } else {
                pronCompletion = 0.0;
                pronAccuracy = 0.0;
                pronFluency = 0.0;
            }
            // getString formats the resource with the double as its argument, so the string
            // resource decides the rounding and layout.
            suggestLabel = scoreText.getResources().getString(R.string.soe_suggest, suggestedScore);
            accuracyLabel = wordText.getResources().getString(R.string.soe_accuracy, pronAccuracy);
            // fluency and completion are fractions, shown as percentages
            fluencyLabel = sentenceText.getResources().getString(R.string.soe_fluency, pronFluency * 100.0);
            // For example, a pronCompletion of 0.75 is passed to soe_completion as 75.0.
            completionLabel = phonemeText.getResources().getString(R.string.soe_completion, pronCompletion * 100.0);
        } else {
            completionLabel = null;
            accuracyLabel = null;
            fluencyLabel = null;
        }
        if (resultDirty != 0L) {
            // Labels are written in a different order from how they were built: fluency goes to
            // sentenceText and completion to phonemeText.
            TextViewBindingAdapter.setText(this.scoreText, suggestLabel);
            TextViewBindingAdapter.setText(this.wordText, accuracyLabel);
            TextViewBindingAdapter.setText(this.phonemeText, completionLabel);
            TextViewBindingAdapter.setText(this.sentenceText, fluencyLabel);
        }
    }

    @Override
    public void setEvaluationResult(TAIOralEvaluationRet evaluationResult) {
        this.mEvaluationResult = evaluationResult;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public SoeResultBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root, four tagged text views and five views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SoeResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircularProgressBar) bindings[5], (ProgressBar) bindings[8],
                (ProgressBar) bindings[6], (ProgressBar) bindings[7], (MusicPlayer) bindings[9],
                (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.scoreText.setTag(null);
        this.wordText.setTag(null);
        this.phonemeText.setTag(null);
        this.sentenceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
