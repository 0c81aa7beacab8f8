/*
 * Holds paging state for list screens. refresh restarts from page 1, and tryToLoadNext fetches the
 * current page without clearing. Subclasses implement load and report back through
 * notifyResultToTopViewModel or loadFailed. Results go out through dataListLive as a pair of the
 * clear flag and the page's items, so the view either replaces or appends.
 */
package com.tortetro.service.base.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData

/**
 * 没有五脏俱全，只有三样东西：swipeRefresh，enableLoadMore，isEmpty状态，这是三个基本的
 * So,当你要在一个页面中使用列表时，你不需要定义这三个，什么也不用做，直接继承当前类就好
 *
 */
abstract class BaseListViewModel<DATA>(application: Application) : WhBaseViewModel(application) {
    val refreshing = MutableLiveData<Boolean>()

    val hasMore = MutableLiveData<Boolean>()

    val isEmpty = MutableLiveData<Boolean>()
    val enableLoadMore = MutableLiveData<Boolean>()
    val autoRefresh = MutableLiveData<Boolean>(true)

    private val INIT_PAGE_NUM = 1

    /**
     * The next page to request. It only advances after a non-empty page, so an empty or failed
     * load asks for the same page again.
     */
    private var pageNum = INIT_PAGE_NUM

    /**
     * Set before each load and read when its result arrives, to tell a refresh from a load more.
     */
    private var isClear = true

    val dataListLive = MutableLiveData<Pair<Boolean, MutableList<DATA>>>()

    private val list = mutableListOf<DATA>()

    fun refresh() {
        pageNum = INIT_PAGE_NUM
        isClear = true
        // Load more stays off until a refreshed page arrives full.
        enableLoadMore.value = false
        launchUI {
            refreshing.value = true
            load(true, pageNum)
        }
    }

    fun tryToLoadNext() {
        isClear = false
        launchUI {
            refreshing.value = true
            load(false, pageNum)
        }
    }


    /**
     * 加载
     *
     * @param isClear
     * @param pageNum
     */
    protected abstract suspend fun load(isClear: Boolean, pageNum: Int)


    /**
     * 通知列表刷新
     *
     */
    protected fun notifyResultToTopViewModel(data: List<DATA>?, size: Int = 20) {
        refreshing.value = false

        if (data.isNullOrEmpty()) {
            // Emits an empty list, so the view stops its refresh or load-more: on refresh the view
            // clears, then shows the empty state; on load more, items already shown stay.
            dataListLive.value = Pair(isClear, arrayListOf())
            if (isClear) {
                showEmptyView()
            }
            enableLoadMore.value = false
            hasMore.value = false
            return
        }

        pageNum++
        enableLoadMore.value = data.size >= size
        hasMore.value = data.size >= size


        dataListLive.value = Pair(isClear, data.toMutableList())

    }

    /**
     * pageNum is left unchanged, and the empty view appears only when a refresh failed.
     */
    protected open fun loadFailed() {
        refreshing.value = false
        if (isClear) {
            showEmptyView()
        }
    }

    /**
     * 响应 空视图的显示
     *
     */
    protected fun showEmptyView() {
        isEmpty.value = true
    }
}
