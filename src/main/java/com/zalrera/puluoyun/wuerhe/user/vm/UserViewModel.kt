/*
 * Declares a view model with no members of its own, holding the WhRemoteDataSource it receives.
 */
package com.zalrera.puluoyun.wuerhe.user.vm

import android.app.Application
import com.tortetro.service.base.vm.WhBaseViewModel
import com.tortetro.service.provider.app.WhRemoteDataSource

class UserViewModel(application: Application, private val dataSource: WhRemoteDataSource) : WhBaseViewModel(application)
