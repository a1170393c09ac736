/*
 * Registers the routes of the activity group. ARouter$$Root$$app maps the group name to this
 * class, and ARouter fills the table the first time a path in the group is looked up. Each entry
 * maps the path to a RouteMeta holding the target activity, the same path, the group name, and a
 * map from extra names to type codes for injected fields, or null when none are declared. Each
 * entry also has priority -1 and flags Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weldania.ui.MainActivity;
import com.weldania.ui.video.MediaActivity;
import com.weldania.ui.video.VideoActivity;

import com.weldania.ui.knowledge.KnowledgeListActivity;
import com.weldania.ui.knowledge.PlayCourseActivity;

import java.util.HashMap;
import com.weldania.ui.homework.AnswerActivity;
import com.weldania.ui.homework.WrongContentActivity;
import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name must match the path's first segment, here activity, or a lookup through the
    // root table would not reach this entry.
    atlas.put("/activity/video/info", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/activity/video/info", "activity", new HashMap<String, Integer>() {{put("video", 11); }}, -1, -2147483648));
    atlas.put("/activity/video/media", RouteMeta.build(RouteType.ACTIVITY, MediaActivity.class, "/activity/video/media", "activity", new HashMap<String, Integer>(){{put("mediaUrl", 8); }}, -1, -2147483648));
    atlas.put("/activity/knowledge/list", RouteMeta.build(RouteType.ACTIVITY, KnowledgeListActivity.class, "/activity/knowledge/list", "activity", new HashMap<String, Integer>(){{put("functionId", 3); put("sectionName", 8); put("sectionId", 3); }}, -1, -2147483648));
    atlas.put("/activity/knowledge/play", RouteMeta.build(RouteType.ACTIVITY, PlayCourseActivity.class, "/activity/knowledge/play", "activity", new HashMap<String, Integer>(){{put("chapterItemUrl", 8); }}, -1, -2147483648));
    atlas.put("/activity/homework/answer", RouteMeta.build(RouteType.ACTIVITY, AnswerActivity.class, "/activity/homework/answer", "activity", null, -1, -2147483648));
    atlas.put("/activity/homework/wrong", RouteMeta.build(RouteType.ACTIVITY, WrongContentActivity.class, "/activity/homework/wrong", "activity", null, -1, -2147483648));
    atlas.put("/activity/home", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/activity/home", "activity", null, -1, -2147483648));
  }
}
