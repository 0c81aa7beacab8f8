package com.zalrera.puluoyun.wuerhe.map.view.map

import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker

/** A car marker moving along a planned path towards endLatlng. */
class CarOnPathMapOverView(val carMoveOnPathPlaningView: CarMoveOnPathPlaningView) {
    class CarMoveOnPathPlaningView(val carMoveMarkerView: Marker, val endLatlng: LatLng)
}
