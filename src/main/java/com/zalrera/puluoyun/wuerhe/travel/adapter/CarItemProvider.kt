/*
 * Fills a rental-car row from a RentalCar item and opens that car's detail screen when the row is
 * tapped. The first car image is loaded, with a car drawable as the fallback. Type, seat and door
 * counts are joined into one line, and the transmission line depends on driveType.
 */
package com.zalrera.puluoyun.wuerhe.travel.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.common.loadImage
import com.zalrera.puluoyun.wuerhe.data.travel.RentalCar
import com.zalrera.puluoyun.wuerhe.travel.RentalCarDetailActivity
import com.tortetro.service.util.ext.clickWithTrigger

/**
 * TravelAdapter maps every RentalCar item to this type, as well as any Int item equal to 2.
 */
const val TYPE_CAR = 2

class CarItemProvider(
    override val itemViewType: Int = TYPE_CAR,
    override val layoutId: Int = R.layout.item_rental_car
) : BaseItemProvider<Any>() {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // An Int item of value 2 also reaches this provider but fails this check, so nothing on
        // the row is set.
        if (item is RentalCar) {
            item.run {
                // carInfo and carImg may both be null; the !! on the next line runs only after
                // this check has found a non-empty list.
                if (carInfo?.carImg?.isNotEmpty() == true) {
                    holder.getView<ImageView>(R.id.ivCar).loadImage(carInfo!!.carImg!![0], R.drawable.img_car)
                } else {
                    holder.setImageResource(R.id.ivCar, R.drawable.img_car)
                }

                holder.setText(R.id.tvCarName, carInfo?.carName)
                // Kotlin templates print null fields as "null": carType SUV, carSeat 5 and carDoor
                // null give "SUV|5座|null门".
                holder.setText(R.id.tvCarType, "${carInfo?.carType}|${carInfo?.carSeat}座|${carInfo?.carDoor}门")
                // Only driveType 0 counts as manual; any other value, including a null carInfo,
                // shows automatic followed by the exhaust.
                holder.setText(R.id.tvCarInfo, if (carInfo?.driveType == 0) {
                    "手动挡"
                } else {
                    "自动挡|${carInfo?.exhaust}"
                })
                holder.setText(R.id.tvLocation, carLocation.toString())
                holder.setText(R.id.tvPrice, "${unitPrice}元/日")

                // The lambda captures this item, so the detail screen receives the car that was
                // bound to the row.
                holder.itemView.clickWithTrigger {
                    RentalCarDetailActivity.start(context, item)
                }
            }
        }
    }
}
