/*
 * Keys GsonSerializationService by the name of the SerializationService interface, so looking the
 * service up by type finds it; the entry carries the same path and group as the parseJson route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import app.core2.GsonSerializationService;

import java.util.Map;

/** The app's services by interface, as ARouter's annotation processor writes them. */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, GsonSerializationService.class, "/parseJson/json", "parseJson", null, -1, -2147483648));
  }
}
