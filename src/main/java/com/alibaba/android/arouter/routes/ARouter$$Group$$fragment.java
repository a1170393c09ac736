/*
 * Registers the single fragment-group route, which maps the wrong-details path to
 * WrongDetailsFragment with no declared extras; ARouter$$Root$$app maps the group name fragment to
 * this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.weldania.ui.homework.WrongDetailsFragment;

import java.util.Map;

public class ARouter$$Group$$fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/fragment/homework/wrong_details", RouteMeta.build(RouteType.FRAGMENT, WrongDetailsFragment.class, "/fragment/homework/wrong_details", "fragment", null, -1, -2147483648));
  }
}
