package cn.dorsavex.platform.library.base.mvx.base

/**
 * What a page can be asked to do by its view model: show or hide loading, toast, finish.
 */
interface ViewAction {
    fun showLoading()
    fun showLoading(message: String)
    fun showToast(message: String)
    fun hideLoading()
    fun finishActivity()
    fun finishActivityWithResultOk()
}
