package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** The app's route groups, as ARouter's annotation processor writes them; App registers this table. */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("activity", ARouter$$Group$$activity.class);
    routes.put("parseJson", ARouter$$Group$$parseJson.class);
    routes.put("homework", ARouter$$Group$$homework.class);
    routes.put("fragment", ARouter$$Group$$fragment.class);
  }
}
