/*
 * Supplies the home screen with channels from SocialRemoteDataSource and a fixed list of bundled
 * demo videos. getChannelList subscribes to the remote call and sets channelListLive from its
 * result. getVideoList needs no network and builds five VideoBean entries, each pairing a mipmap
 * image and text with a raw video resource.
 */
package com.zalrera.puluoyun.wuerhe.home.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.dorsavex.platform.library.ktx.ext.rx.dispatchIo2Main
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.data.SocialRemoteDataSource
import com.tortetro.service.base.vm.WhBaseViewModel
import com.tortetro.service.data.FindChannel
import com.tortetro.service.data.video.VideoBean
import com.tortetro.service.net.subscribeApiNext

class HomeViewModel(
    application: Application,
    private val remoteDataSource: SocialRemoteDataSource
) : WhBaseViewModel(application) {
    val channelListLive = MutableLiveData<List<FindChannel>>()

    /**
     * Each call starts a fresh request, and each successful result replaces channelListLive's
     * value.
     */
    fun getChannelList() {
        remoteDataSource.getChannelList().dispatchIo2Main().doOnSubscribe(this)
            .subscribeApiNext(onNext = {
                channelListLive.value = it
            })
    }

    /**
     * Builds a new list on each call, always the same five entries in the same order.
     */
    fun getVideoList(): ArrayList<VideoBean> {
        return ArrayList<VideoBean>().apply {
            // buildRawResourceUri turns a raw resource id into a URI that ExoPlayer's
            // RawResourceDataSource can open, so playback reads the video from the app's own
            // resources.
            val videoUri1 =
                RawResourceDataSource.buildRawResourceUri(R.raw.video1).toString()
            add(
                VideoBean(
                    R.mipmap.img1,
                    "大钟寺",
                    "皇家佛教寺庙，藏有“钟王”永乐大钟和曾侯乙编钟",
                    videoUri1
                )
            )
            val videoUri2 =
                RawResourceDataSource.buildRawResourceUri(R.raw.video2).toString()
            add(
                VideoBean(
                    R.mipmap.img2,
                    "围棋",
                    "小定式双飞燕。 ",
                    videoUri2
                )
            )
            val videoUri3 =
                RawResourceDataSource.buildRawResourceUri(R.raw.video3).toString()
            add(VideoBean(R.mipmap.img3, "象棋", "古谱名局。", videoUri3))
            val videoUri4 =
                RawResourceDataSource.buildRawResourceUri(R.raw.video4).toString()
            add(VideoBean(R.mipmap.img4, "做面食", "教你做美美哒面食。 ", videoUri4))
            val videoUri5 =
                RawResourceDataSource.buildRawResourceUri(R.raw.video5).toString()
            add(VideoBean(R.mipmap.img5, "===", "11==233。 ", videoUri5))
        }
    }

}
