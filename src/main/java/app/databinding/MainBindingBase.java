/*
 * Abstract parent that exposes the strategy image and the bottom navigation bar as final fields.
 * The container frame layout is a constructor parameter with no field of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

public abstract class MainBindingBase extends ViewDataBinding {

    public final ImageView imgStrategy;
    public final BottomNavigationBar mainTab;

    public MainBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView imgStrategy, BottomNavigationBar mainTab) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imgStrategy = imgStrategy;
        this.mainTab = mainTab;
    }
}
