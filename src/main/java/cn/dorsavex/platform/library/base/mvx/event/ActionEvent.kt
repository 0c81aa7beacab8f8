package cn.dorsavex.platform.library.base.mvx.event

/**
 * An action a view model posts to its page. [what]: 1 show loading, 2 dismiss loading,
 * 3 toast ([obj] is the String message), 4 finish, 5 finish with RESULT_OK.
 */
class ActionEvent(val what: Int, val obj: Any? = null) {
    companion object {
        const val SHOW_LOADING = 1
        const val DISMISS_LOADING = 2
        const val SHOW_TOAST = 3
        const val FINISH = 4
        const val FINISH_WITH_RESULT_OK = 5
    }
}
