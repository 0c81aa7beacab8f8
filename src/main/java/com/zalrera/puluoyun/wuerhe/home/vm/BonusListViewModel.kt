/*
 * A list view model over String items whose page loader is left empty.
 */
package com.zalrera.puluoyun.wuerhe.home.vm

import android.app.Application
import com.tortetro.service.base.vm.BaseListViewModel

class BonusListViewModel(application: Application) : BaseListViewModel<String>(application) {
    override suspend fun load(isClear: Boolean, pageNum: Int) {
    }
}
