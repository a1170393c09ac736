/*
 * Abstract binding base that keeps a divider, a commit button, a text input and a radio group as
 * final fields, set once from the views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalnofen.foundation.view.FancyButton;

public abstract class BaseFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final FancyButton commitButton;

    @NonNull
    public final EditText feedInput;

    @NonNull
    public final RadioGroup typeGroup;

    /**
     * Eight views are accepted but only four become fields; the title text and the three radio
     * buttons are not kept, so this class exposes no field for them.
     */
    public BaseFeedbackBinding(Object dataBindingComponent, View root, int localFieldCount
        , View divider
        , TextView requestTypeTitle
        , FancyButton commitButton
        , EditText feedInput
        , RadioGroup typeGroup
        , RadioButton typeAdvise
        , RadioButton typeOther
        , RadioButton typeQuestion
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.divider = divider;
        this.commitButton = commitButton;
        this.feedInput = feedInput;
        this.typeGroup = typeGroup;
    }

}
