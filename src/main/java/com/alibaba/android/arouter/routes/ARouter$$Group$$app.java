/*
 * Fills the caller's atlas with the "app" group's single route, an ACTIVITY RouteMeta that maps
 * "/app/page/main" to MainActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalrera.puluoyun.wuerhe.main.MainActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key repeats the path given to build, so a lookup by path returns this entry.
    atlas.put("/app/page/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/page/main", "app", null, -1, -2147483648));
  }
}
