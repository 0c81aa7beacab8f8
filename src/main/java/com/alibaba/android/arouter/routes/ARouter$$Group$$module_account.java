/*
 * Adds the "module_account" group's one route to the supplied atlas, so
 * "/module_account/page/login" opens InputMobileActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalrera.puluoyun.wuerhe.user.ui.activity.InputMobileActivity;

import java.util.Map;

public class ARouter$$Group$$module_account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any entry already under this key; the group argument matches the path's
    // first segment.
    atlas.put("/module_account/page/login", RouteMeta.build(RouteType.ACTIVITY, InputMobileActivity.class, "/module_account/page/login", "module_account", null, -1, -2147483648));
  }
}
