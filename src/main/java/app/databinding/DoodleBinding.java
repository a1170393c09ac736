/*
 * Abstract binding type for the doodle drawing screen. It keeps public references to the Doodle
 * canvas, the control, shape and color RadioGroups, the weight panel with its SeekBar, and the
 * clear and draft-back buttons. DoodleBindingImpl supplies the views from its mapped array and
 * implements the ViewDataBinding callbacks.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldania.view.doodle.Doodle;

public abstract class DoodleBinding extends ViewDataBinding {
    public final TextView clearBtn;
    public final TextView draftBackBtn;
    public final RadioGroup colorGroup;
    public final RadioGroup controlGroup;
    public final RadioGroup shapeGroup;
    public final LinearLayout weightLayout;
    public final Doodle doodle;
    public final SeekBar paintWeightBar;

    /**
     * Takes 21 views in a fixed order that DoodleBindingImpl matches by position; the paintWeight
     * argument is stored as paintWeightBar.
     */
    public DoodleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView clearBtn, RadioButton colorBtn, TextView draftBackBtn,
            RadioButton eraserBtn, RadioButton paintBtn, RadioButton weightBtn,
            RadioButton colorBlue, RadioButton colorGreen, RadioButton colorOrigin,
            RadioButton colorRed, RadioButton colorYellow, RadioGroup colorGroup,
            RadioGroup controlGroup, RadioGroup shapeGroup, LinearLayout weightLayout,
            Doodle doodle, SeekBar paintWeight, RadioButton shapeCircle, RadioButton shapeLine,
            RadioButton shapePath, RadioButton shapeRect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearBtn = clearBtn;
        this.draftBackBtn = draftBackBtn;
        this.colorGroup = colorGroup;
        this.controlGroup = controlGroup;
        this.shapeGroup = shapeGroup;
        this.weightLayout = weightLayout;
        this.doodle = doodle;
        this.paintWeightBar = paintWeight;
    }
}
