// Stand-in for AMap's search SDK (com.amap.api.services.route.WalkRouteResult): a route kind the callers only name in
// listeners they leave empty; the stand-in never searches it.
package com.amap.api.services.route;

public class WalkRouteResult {
}
