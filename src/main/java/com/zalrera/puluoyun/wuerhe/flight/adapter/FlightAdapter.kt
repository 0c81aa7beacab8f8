/*
 * Feeds mixed items to three providers: a String becomes a title row, and any other item must be
 * an Int naming its view type.
 */
package com.zalrera.puluoyun.wuerhe.flight.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter

class FlightAdapter : BaseProviderMultiAdapter<Any>() {

    init {
        addItemProvider(FlightTitleItemProvider())
        addItemProvider(AirplaneItem2Provider())
        addItemProvider(OtherFlightItemProvider())
    }

    override fun getItemType(data: List<Any>, position: Int): Int {
        // An item that is neither String nor Int fails this cast.
        return if (data[position] is String) TYPE_TITLE else data[position] as Int
    }

}
