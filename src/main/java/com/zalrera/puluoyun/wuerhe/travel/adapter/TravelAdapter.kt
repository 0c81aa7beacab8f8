/*
 * Builds a mixed travel list that picks a provider for each row from the item's runtime type and
 * lays the rows out on a grid. String items become titles and RentalCar items become cars. Any
 * other item must be an Int holding one of the TYPE_ constants. When the adapter is attached to a
 * GridLayoutManager, hotel rows get one span and every other row gets two.
 */
package com.zalrera.puluoyun.wuerhe.travel.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalrera.puluoyun.wuerhe.data.travel.RentalCar

class TravelAdapter : BaseProviderMultiAdapter<Any>() {
    init {
        addItemProvider(TitleItemProvider())
        addItemProvider(FlightItemProvider())
        addItemProvider(CarItemProvider())
        addItemProvider(AirplaneItemProvider())
        addItemProvider(TicketItemProvider())
        addItemProvider(HotelItemProvider())
    }

    override fun getItemType(data: List<Any>, position: Int): Int {
        // An item of any other type throws ClassCastException. An Int 4 selects the ticket
        // provider, 3 the airplane provider and 1 the flight provider.
        return when (data[position]) {
            is String -> TYPE_TITLE
            is RentalCar -> TYPE_CAR
            else -> data[position] as Int
        }
    }

    /**
     * The layout manager is read only here, so it has to be set on the RecyclerView before this
     * adapter is attached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        // With any other layout manager, or none at all, no span lookup is installed.
        if (layoutManager is GridLayoutManager) {
            // Hotel items take one span, all other items take two
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With a span count of 2, hotels sit two per row.
                    return if (TYPE_HOTEL == getItemViewType(position)) 1 else 2
                }
            }
        }
    }
}
