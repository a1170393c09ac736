/*
 * Abstract binding base holding the bound LearnRecord in mLearnRecord, which subclasses fill
 * through setLearnRecord; the learnTotal view given to the constructor is not kept as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltedex.common.vo.LearnRecord;

public abstract class BaseLearnRecordBinding extends ViewDataBinding {

    public LearnRecord mLearnRecord;

    public BaseLearnRecordBinding(Object dataBindingComponent, View root, int localFieldCount
        , TextView learnTotal
    ) {
        super(dataBindingComponent, root, localFieldCount);
    }

    public abstract void setLearnRecord(@Nullable LearnRecord learnRecord);

}
