/*
 * A popup slides in from the right with a search box and a result list, and the user picks a place
 * from it. Each text change sends an AMap input-tip request, and onGetInputtips replaces the list
 * with the tips that have both a point and a poiID. If openLocation is set, a single high-accuracy
 * location request starts when the view is created. A successful fix is stored in lp and starts a
 * nearby POI search, and its results are shown only while the search box is still empty. Tapping a
 * row passes its Tip to the registered listener, then hidePopup stops location and closes the
 * popup.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui.dialog

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo

import cn.dorsavex.platform.library.ktx.ext.view.clickWithTrigger
import cn.dorsavex.platform.library.ktx.ext.view.textWatcher
import cn.dorsavex.platform.library.util.util.LogUtils
import cn.dorsavex.platform.library.util.util.ToastUtils

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.SuggestionCity
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.tortetro.service.util.showSoftInput
import com.tortetro.service.util.ext.hideSoftInput
import com.tortetro.urho.databinding.PopupPoiSearchBinding

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * The popup registers itself as the callback for input tips, POI search and location, so all three
 * kinds of result come back to the methods below.
 */
class PoiSearchPopup(
    context: Context,
    /** 是否定位并搜索周边地点, 默认为开启
     */
    private val openLocation: Boolean = true,
    private val city: String = "",
) : BasePopupWindow(context), Inputtips.InputtipsListener, PoiSearch.OnPoiSearchListener, AMapLocationListener {

    private lateinit var binding: PopupPoiSearchBinding
    /**
     * Set only by a successful location fix; doSearchQuery does nothing while it is null.
     */
    private var lp: LatLonPoint? = null
    private var locationClient: AMapLocationClient? = null

    /**
     * Defaults to a no-op, so a row tapped before onItemClick is called does nothing.
     */
    private var listener: (tip: Tip) -> Unit = {}

    val adapter = PoiAdapter()

    init {
        setContentView(R.layout.popup_poi_search)
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateShowAnimation(w: Int, h: Int): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_RIGHT).toShow()
    }

    override fun onCreateDismissAnimation(w: Int, h: Int): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
    }

    /**
     * Replaces any earlier block; only the last one registered is called.
     */
    fun onItemClick(block: (tip: Tip) -> Unit) {
        listener = block
    }

    /**
     * Each call adds one more header, and tapping it runs block and then closes the popup.
     */
    fun notShowLocationClick(block: () -> Unit) {
        val header = View.inflate(context, R.layout.item_location_header, null)
        header.clickWithTrigger {
            block()
            hidePopup()
        }
        adapter.addHeaderView(header)
    }

    /**
     * Unlike notShowLocationClick, tapping this header runs block but leaves the popup open.
     */
    fun showSelectInMapHeaderView(block: () -> Unit) {
        val header = View.inflate(context, R.layout.item_select_location_header, null)
        header.clickWithTrigger {
            block()
        }
        adapter.addHeaderView(header)
    }

    /**
     * Later calls do nothing once the client has been nulled.
     */
    private fun releaseLocation() {
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
    }

    /**
     * Releasing the location first means a fix that arrives later cannot start a POI search for a
     * popup that is being closed.
     */
    private fun hidePopup() {
        releaseLocation()
        binding.etSearch.hideSoftInput()
        // The dismiss is posted 150 ms after the request to hide the keyboard.
        binding.etSearch.postDelayed({
            dismiss()
        }, 150)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopupPoiSearchBinding.bind(contentView)


        // The keyboard is requested with a 200 ms delay.
        binding.etSearch.showSoftInput(200L)

        binding.rvList.adapter = adapter.apply {
            // Position indexes the adapter's data, and the chosen Tip goes to the listener before
            // the popup closes.
            setOnItemClickListener { adapter, view, position ->
                listener(getItem(position))
                hidePopup()
            }
        }

        binding.etSearch.textWatcher {
            afterTextChanged {
                // A request is sent on every change, including an empty keyword, with nothing to
                // cancel earlier ones. Whichever response reaches onGetInputtips last decides the
                // list.
                val keyword = it?.toString()?.trim()
                val query = InputtipsQuery(keyword, city)
                query.cityLimit = true
                Inputtips(this@PoiSearchPopup.context, query).apply {
                    setInputtipsListener(this@PoiSearchPopup)
                    requestInputtipsAsyn()
                }
            }
        }

        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = binding.etSearch.text.toString().trim()
                if (keyword.isBlank()) {
                    ToastUtils.showShort("请输入需要搜索地点")
                } else {
                    // The search key builds its query with an empty string instead of the city
                    // property. A blank keyword shows a toast and sends nothing.
                    val query = InputtipsQuery(keyword, "")
                    query.cityLimit = true
                    Inputtips(this@PoiSearchPopup.context, query).apply {
                        setInputtipsListener(this@PoiSearchPopup)
                        requestInputtipsAsyn()
                    }
                }
                // Returning true consumes only the search action; any other action returns false
                // and keeps its default handling.
                return@setOnEditorActionListener true
            }
            false
        }


        binding.tvCancel.clickWithTrigger {
            hidePopup()
        }

        // stopLocation before startLocation keeps the new client from starting twice, and
        // once-location mode means onLocationChanged should arrive a single time.
        if (openLocation) {
            val aMapLocationClient = AMapLocationClient(context)
            locationClient = aMapLocationClient
            aMapLocationClient.setLocationListener(this)
            val mLocationOption = AMapLocationClientOption()
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            mLocationOption.setOnceLocation(true)
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn)
            aMapLocationClient.setLocationOption(mLocationOption)
            aMapLocationClient.stopLocation()
            aMapLocationClient.startLocation()
        }

    }

    /**
     * Success with a null list leaves the current rows unchanged; any error code clears them.
     */
    override fun onGetInputtips(tipList: MutableList<Tip>?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (tipList == null) return
            // Tips without a point or a poiID are dropped, so every row from this path carries
            // both.
            adapter.setNewInstance(tipList.filter {
                it.point != null && it.poiID != null
            }.toMutableList())
        } else {
            LogUtils.e("搜索错误码: $rCode")
            adapter.setNewInstance(ArrayList())
        }
    }


    /**
     * Each row shows the tip's name and district; nearby-search rows put the POI snippet in
     * district.
     */
    class PoiAdapter : BaseQuickAdapter<Tip, BaseViewHolder>(R.layout.item_poi_result) {
        override fun convert(holder: BaseViewHolder, item: Tip) {
            holder.setText(R.id.tvName, item.name)
            holder.setText(R.id.tvAddress, item.district)
        }
    }


    /**
     * 开始进行poi搜索
     */
    private fun doSearchQuery() {

        // The query has an empty keyword, type and city, and asks for the first page of 20
        // results.
        val query = PoiSearch.Query("", "", "")
        query.pageSize = 20
        query.pageNum = 0

        if (lp != null) {
            try {
                val poiSearch = PoiSearch(context, query)
                poiSearch.setOnPoiSearchListener(this)
                // The search area is a 5000-metre radius around the device position.
                poiSearch.bound = PoiSearch.SearchBound(lp, 5000, true) //设置周边搜索的中心点以及区域
                poiSearch.searchPOIAsyn()
            } catch (e: AMapException) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Single-item lookups are never requested, so this is left empty.
     */
    override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
    }

    override fun onPoiSearched(result: PoiResult?, rcode: Int) {
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            // A non-success code or a null result or query changes nothing.
            if (result != null && result.query != null) {  // 搜索poi的结果
                // Tips built here carry a position but no poiID, unlike the filtered input tips.
                // They are not shown once the user has typed a keyword.
                if (binding.etSearch.text.toString().trim().isNotEmpty()) return
                // Each PoiItem becomes a Tip with title as name, snippet as district and its
                // position, but with no poiID.
                val pois: List<PoiItem> = result.pois // 取得第一页的poiitem数据，页数从数字0开始
                val suggestionCities: List<SuggestionCity> = result.searchSuggestionCitys
                val tips: MutableList<Tip> = ArrayList()
                if (pois.isNotEmpty()) {
                    for (poiItem in pois) {
                        val tip = Tip()
                        tip.name = poiItem.title  // 名称
                        tip.district = poiItem.snippet  // 地址
                        tip.setPostion(poiItem.latLonPoint) // 经纬度
                        tips.add(tip)
                    }
                } else if (suggestionCities.isNotEmpty()) {
                }
                // An empty POI list produces an empty tips list here, which clears the rows.
                adapter.setNewInstance(tips)
            }
        }
    }

    /**
     * 监听到位置变化
     * @param aMapLocation
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // The client is destroyed before the result is checked, so it is released whether or not
        // the fix succeeded.
        releaseLocation()
        aMapLocation?.run {
            // An error code of 0 means a usable fix. Any other code is only logged, lp stays null
            // and no nearby search runs.
            if (errorCode == 0) {
                lp = LatLonPoint(latitude, longitude)
                // 数据请求
                doSearchQuery()
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + errorCode + ", errInfo:"
                        + errorInfo)
            }
        }
    }
}
