/*
 * Uses the same item scheme as FlightAdapter with different providers. String items become
 * scheduled title rows of type 1.
 */
package com.zalrera.puluoyun.wuerhe.flight.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter

class ScheduledFlightAdapter : BaseProviderMultiAdapter<Any>() {

    init {
        // Title type 1 keeps these String rows apart from FlightAdapter's type-0 titles.
        addItemProvider(ScheduledTitleItemProvider())
        addItemProvider(ScheduledFlightItemProvider())
        addItemProvider(AirplaneItem2Provider())
    }

    override fun getItemType(data: List<Any>, position: Int): Int {
        // Non-String items must be Int view types (2 or 3).
        return if (data[position] is String) TYPE_SCHEDULED_TITLE else data[position] as Int
    }

}
