/*
 * Abstract parent that holds the answer screen's included bindings and views as final fields,
 * filled once from the subclass constructor. bottomHolder and lightHolder are themselves bindings,
 * so callers reach the included layouts' views through them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import kit.diswy.player.MusicPlayer;

public abstract class AnswerBindingBase extends ViewDataBinding {

    public final AnswerPanelBaseBinding bottomHolder;
    public final SignBindingBase lightHolder;
    public final MusicPlayer musicPlayer;
    public final ViewPager2 vp;

    public AnswerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AnswerPanelBaseBinding bottomHolder, SignBindingBase lightHolder, MusicPlayer musicPlayer, ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomHolder = bottomHolder;
        this.lightHolder = lightHolder;
        this.musicPlayer = musicPlayer;
        this.vp = vp;
    }
}
