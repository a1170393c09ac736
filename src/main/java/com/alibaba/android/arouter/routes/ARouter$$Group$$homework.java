/*
 * Registers the homework-group routes, one per answer card. Each path under /homework/card maps to
 * a fragment class with no declared extras, priority -1 and flags Integer.MIN_VALUE.
 * ARouter$$Root$$app maps homework to this class, so these entries load the first time a card path
 * is looked up.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.weldania.ui.homework.card.BlankCard;
import com.weldania.ui.homework.card.MultiCard;
import com.weldania.ui.homework.card.SingleCard;
import com.weldania.ui.homework.card.SoeCard;
import com.weldania.ui.homework.card.TrueOrFalseCard;

import java.util.Map;

public class ARouter$$Group$$homework implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // With a fragment route, ARouter's navigation builds and returns an instance of the class
    // instead of starting an activity.
    atlas.put("/homework/card/single", RouteMeta.build(RouteType.FRAGMENT, SingleCard.class, "/homework/card/single", "homework", null, -1, -2147483648));
    atlas.put("/homework/card/blank", RouteMeta.build(RouteType.FRAGMENT, BlankCard.class, "/homework/card/blank", "homework", null, -1, -2147483648));
    atlas.put("/homework/card/true_or_false", RouteMeta.build(RouteType.FRAGMENT, TrueOrFalseCard.class, "/homework/card/true_or_false", "homework", null, -1, -2147483648));
    atlas.put("/homework/card/multi", RouteMeta.build(RouteType.FRAGMENT, MultiCard.class, "/homework/card/multi", "homework", null, -1, -2147483648));
    atlas.put("/homework/card/soe", RouteMeta.build(RouteType.FRAGMENT, SoeCard.class, "/homework/card/soe", "homework", null, -1, -2147483648));
  }
}
