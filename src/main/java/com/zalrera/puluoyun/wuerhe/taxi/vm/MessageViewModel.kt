/*
 * Fetches taxi order messages, system notices and announcements from TravelRemoteDataSource, sends
 * taxi messages, and publishes each result into its own LiveData for the screen to observe. Every
 * request uses the same chain: dispatchIo2Main, then doOnSubscribe with the view model itself,
 * then subscribeApiNext, which writes the payload into the matching LiveData. Fetching and sending
 * both replace taxiMsgListLive with the message list the server returns.
 */
package com.zalrera.puluoyun.wuerhe.taxi.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.dorsavex.platform.library.ktx.ext.rx.dispatchIo2Main

import com.zalrera.puluoyun.wuerhe.data.TravelRemoteDataSource
import com.zalrera.puluoyun.wuerhe.data.travel.Msg
import com.zalrera.puluoyun.wuerhe.data.travel.TaxiMessage
import com.tortetro.service.base.vm.WhBaseViewModel
import com.tortetro.service.data.base.BasePagerList
import com.tortetro.service.data.common.Announcement
import com.tortetro.service.net.subscribeApiNext

class MessageViewModel(
    application: Application,
    private val travelRemoteDataSource: TravelRemoteDataSource
) : WhBaseViewModel(application) {

    /**
     * Holds the message list of one taxi order; both getTaxiMessage and sendToTaxiMessage
     * overwrite it.
     */
    val taxiMsgListLive = MutableLiveData<List<Msg>>()
    val sysMsgListLive = MutableLiveData<List<Msg>>()
    val announcementListLive = MutableLiveData<List<Announcement>>()

    fun getTaxiMessage(orderSeqId: String) {
        travelRemoteDataSource.getTaxiMessage(orderSeqId)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext { taxiMessage ->
                taxiMsgListLive.value = taxiMessage.msgList
            }
    }

    fun getNotify() {
        travelRemoteDataSource.getNotify()
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext { sysMsg ->
                sysMsgListLive.value = sysMsg.items
            }
    }

    fun getAnnouncementList() {
        travelRemoteDataSource.getAnnouncementList()
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext { list ->
                announcementListLive.value = list.items?.filter { it.isShow == 1 }
            }
    }

    /**
     * The response to a send carries the message list, so the chat updates from the server's reply
     * rather than by appending msg locally.
     */
    fun sendToTaxiMessage(id: String, msg: String) {
        travelRemoteDataSource.sendToTaxiMessage(id, msg)
            .dispatchIo2Main()
            .doOnSubscribe(this)
            .subscribeApiNext { taxiMessage ->
                taxiMsgListLive.value = taxiMessage.msgList
            }
    }

}
