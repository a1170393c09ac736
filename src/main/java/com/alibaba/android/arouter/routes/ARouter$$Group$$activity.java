package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weldania.ui.video.VideoActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/activity/video/info", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/activity/video/info", "activity", new HashMap<String, Integer>() {{put("video", 11); }}, -1, -2147483648));
  }
}
