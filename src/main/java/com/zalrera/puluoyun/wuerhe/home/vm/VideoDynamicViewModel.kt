package com.zalrera.puluoyun.wuerhe.home.vm

import android.app.Application
import com.zalrera.puluoyun.wuerhe.data.SocialRemoteDataSource
import com.tortetro.service.base.vm.WhBaseViewModel

/**
 * The view model registered for the video note pages; the pages themselves use
 * PictureDynamicViewModel for the note's data.
 */
class VideoDynamicViewModel(
    application: Application,
    private val dataSource: SocialRemoteDataSource
) : WhBaseViewModel(application)
