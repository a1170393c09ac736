/*
 * Maps the path /parseJson/json to GsonSerializationService as a provider route, so ARouter can
 * also find the service by path; ARouter$$Root$$app registers the parseJson group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.core2.GsonSerializationService;

import java.util.Map;

public class ARouter$$Group$$parseJson implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/parseJson/json", RouteMeta.build(RouteType.PROVIDER, GsonSerializationService.class, "/parseJson/json", "parseJson", null, -1, -2147483648));
  }
}
