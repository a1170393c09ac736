/*
 * Maps layouts and view tags to binding classes for data binding. A static table turns each of the
 * four layout resource ids into a local code. getDataBinder checks the root view's tag against the
 * string expected for that code and builds the matching binding, while getLayoutId goes the other
 * way, from tag to layout id. collectDependencies lists five other mappers, and InnerBrLookup
 * turns small integer ids into names for convertBrIdToString.
 */
package com.jalnofen.kit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.LivePlayerBinding;
import app.ui.binding2.MusicBinding;
import app.ui.binding2.PlayerBinding;
import app.ui.binding2.SpeedSelectBinding;

import com.welnetro.student.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because layoutCodes.get returns 0 for a layout id it does not hold.
   */
  private static final int LAYOUT_MUSICPLAYERVIEW = 1;

  private static final int LAYOUT_PLAYERLIVEVIEW = 2;

  private static final int LAYOUT_PLAYERSPEED = 3;

  private static final int LAYOUT_PLAYERVIEW = 4;

  /**
   * Keys are layout resource ids and values are the local codes above.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(4);

  static {
    layoutCodes.put(R.layout.music_player_view, LAYOUT_MUSICPLAYERVIEW);
    layoutCodes.put(R.layout.player_live_view, LAYOUT_PLAYERLIVEVIEW);
    layoutCodes.put(R.layout.player_speed, LAYOUT_PLAYERSPEED);
    layoutCodes.put(R.layout.player_view, LAYOUT_PLAYERVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.baijiayun.live.ui.DataBinderMapperImpl());
    result.add(new com.baijiayun.liveuibase.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.daltedex.foundation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.player_speed gives code 3. The tag must then equal
    // "layout/player_speed_0" to get a SpeedSelectBinding; any other tag throws
    // IllegalArgumentException.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws RuntimeException, while a present but wrong tag throws in the matching
      // case below, naming the tag it received.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MUSICPLAYERVIEW: {
          if("layout/music_player_view_0".equals(tag)) {
            return new MusicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for music_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERLIVEVIEW: {
          if("layout/player_live_view_0".equals(tag)) {
            return new LivePlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for player_live_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERSPEED: {
          if("layout/player_speed_0".equals(tag)) {
            return new SpeedSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for player_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERVIEW: {
          if("layout/player_view_0".equals(tag)) {
            return new PlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for player_view is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not in this mapper's table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup. Only the first view's tag is checked,
    // and after that check the method still returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not known.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, so any tag other than the four gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Keys run from 0 to 9 with no gaps. convertBrIdToString(9) returns "viewmodel", and an id
     * outside that range returns null from SparseArray.get.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "chatFragment");
      sKeys.put(2, "checkUnique");
      sKeys.put(3, "errorFragment");
      sKeys.put(4, "errorModel");
      sKeys.put(5, "handsupViewModel");
      sKeys.put(6, "message");
      sKeys.put(7, "pptviewmodel");
      sKeys.put(8, "user");
      sKeys.put(9, "viewmodel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * These are the same tag strings that getDataBinder compares. The tag-to-layout mapping here
     * and the layout-to-binding mapping there must stay in step.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/music_player_view_0", R.layout.music_player_view);
      sKeys.put("layout/player_live_view_0", R.layout.player_live_view);
      sKeys.put("layout/player_speed_0", R.layout.player_speed);
      sKeys.put("layout/player_view_0", R.layout.player_view);
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }
}
