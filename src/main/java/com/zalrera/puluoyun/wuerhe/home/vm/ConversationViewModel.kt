/*
 * Declares a view model on WhBaseViewModel that adds no members of its own.
 */
package com.zalrera.puluoyun.wuerhe.home.vm

import android.app.Application
import com.tortetro.service.base.vm.WhBaseViewModel

class ConversationViewModel(application: Application) : WhBaseViewModel(application) {

}
