package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.weldania.ui.homework.AnswerActivity;
import com.weldania.ui.homework.WrongContentActivity;

import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/activity/homework/answer", RouteMeta.build(RouteType.ACTIVITY, AnswerActivity.class, "/activity/homework/answer", "activity", null, -1, -2147483648));
    atlas.put("/activity/homework/wrong", RouteMeta.build(RouteType.ACTIVITY, WrongContentActivity.class, "/activity/homework/wrong", "activity", null, -1, -2147483648));
  }
}
