// Stand-in for AMap's search SDK (com.amap.api.services.geocoder.GeocodeResult): the forward geocode answer,
// which the callers only name in a listener they leave empty.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
