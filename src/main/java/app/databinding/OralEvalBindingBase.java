/*
 * Abstract parent for an oral evaluation layout's binding. It holds a circular progress bar, three
 * linear progress bars, a music player, and score, word, phoneme and sentence text views as final
 * fields, all set once in the constructor. Subclasses must implement setEvaluationResult, which
 * takes a result of the same type as mEvaluationResult. That field is public and not final, so any
 * code holding the binding can read or replace it directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalnofen.foundation.view.CircularProgressBar;
import com.tencent.taisdk.TAIOralEvaluationRet;

import kit.diswy.player.MusicPlayer;

public abstract class OralEvalBindingBase extends ViewDataBinding {

    public final CircularProgressBar progressCircle;
    public final ProgressBar progressFirst;
    public final ProgressBar progressSecond;
    public final ProgressBar progressThird;
    public final MusicPlayer musicPlayer;
    public final TextView scoreText;
    public final TextView wordText;
    public final TextView phonemeText;
    public final TextView sentenceText;
    public TAIOralEvaluationRet mEvaluationResult;

    public OralEvalBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                  CircularProgressBar progressCircle, ProgressBar progressFirst, ProgressBar progressSecond, ProgressBar progressThird, MusicPlayer musicPlayer,
                                  TextView scoreText, TextView wordText, TextView phonemeText, TextView sentenceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressCircle = progressCircle;
        this.progressFirst = progressFirst;
        this.progressSecond = progressSecond;
        this.progressThird = progressThird;
        this.musicPlayer = musicPlayer;
        this.scoreText = scoreText;
        this.wordText = wordText;
        this.phonemeText = phonemeText;
        this.sentenceText = sentenceText;
    }
    public abstract void setEvaluationResult(TAIOralEvaluationRet evaluationResult);
}
