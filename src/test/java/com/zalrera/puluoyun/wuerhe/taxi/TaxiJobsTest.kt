package com.zalrera.puluoyun.wuerhe.taxi

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.amap.api.services.help.Tip
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tortetro.service.app.BaseApplication
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.data.TravelRemoteDataSource
import com.zalrera.puluoyun.wuerhe.data.travel.KuaiTaxiOrder
import com.zalrera.puluoyun.wuerhe.host.AppDriver
import com.zalrera.puluoyun.wuerhe.host.AppDriver.await
import com.zalrera.puluoyun.wuerhe.host.AppTest
import com.zalrera.puluoyun.wuerhe.taxi.ui.ConversationActivity
import com.zalrera.puluoyun.wuerhe.taxi.ui.MessageCenterActivity
import com.zalrera.puluoyun.wuerhe.taxi.ui.SelectLocationInMapActivity
import com.zalrera.puluoyun.wuerhe.taxi.ui.TakeTaxiActivity
import com.zalrera.puluoyun.wuerhe.taxi.ui.TaxiOrderDetailActivity
import com.zalrera.puluoyun.wuerhe.taxi.ui.TaxiOrderEvaluateActivity
import com.zalrera.puluoyun.wuerhe.taxi.ui.TaxiOrderListActivity
import com.zalrera.puluoyun.wuerhe.taxi.ui.TaxiRouteActivity
import com.zalrera.puluoyun.wuerhe.taxi.vm.MessageViewModel
import com.zalrera.puluoyun.wuerhe.taxi.vm.TaxiOrderViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class TaxiJobsTest : AppTest() {
    private val source = TravelRemoteDataSource()

    @After
    fun unpaid() {
        PayTask.testPaid = false
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get()

    private fun texts(a: Activity) = AppDriver.visibleText(a.window.decorView)
    private fun shows(a: Activity, s: String) = texts(a).any { it.contains(s) }

    /** The views of the popups now shown (BasePopup windows). */
    private fun popupRoots(): List<View> {
        val g = Class.forName("android.view.WindowManagerGlobal")
        val inst = g.getMethod("getInstance").invoke(null)
        val f = g.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (f.get(inst) as List<View>).toList()
    }

    private fun <V : View> popupView(id: Int): V? = popupRoots().reversed().firstNotNullOfOrNull { find<V>(it, id) }

    @Suppress("UNCHECKED_CAST")
    private fun <V : View> find(v: View, id: Int): V? {
        if (v.id == id) return v as V
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find<V>(v.getChildAt(i), id)?.let { return it }
        return null
    }

    private fun tapListItem(rv: RecyclerView, position: Int) {
        val adapter = rv.adapter as BaseQuickAdapter<*, *>
        adapter.getOnItemClickListener()!!.onItemClick(adapter, rv, position)
    }

    private fun detail(id: String): KuaiTaxiOrder = source.getTaxiKuaiOrderDetail(id).blockingFirst()

    private fun takeTaxi(mobile: String): TakeTaxiActivity {
        consent(); login(mobile)
        val a = open(TakeTaxiActivity::class.java)
        await { a.mBinding.tvStartLocation.text.contains("您将从") }
        return a
    }

    /** Searches the destination in the popup and picks the first place found. */
    private fun priceTo(a: TakeTaxiActivity, place: String) {
        a.mBinding.tvEndLocation.performClick()
        await { popupView<EditText>(R.id.etSearch) != null }
        val rv = popupView<RecyclerView>(R.id.rvList)!!
        // Nearby places come first; typing then replaces them.
        await { (rv.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        popupView<EditText>(R.id.etSearch)!!.setText(place)
        await { (rv.adapter as BaseQuickAdapter<*, *>).data.firstOrNull()?.let { (it as Tip).name.contains(place) } == true }
        tapListItem(rv, 0)
        await { shows(a, "一口价") }
    }

    private fun callCar(a: TakeTaxiActivity): String {
        a.mBinding.tvConfirmTaxi.performClick()
        await { a.taxiPayDialog?.isShowing == true }
        return a.mViewModel.taxiOrderLive.value!!.orderSeqId!!
    }

    private fun payWithAlipay(a: TakeTaxiActivity) {
        val v = a.taxiPayDialog!!.contentView
        v.findViewById<View>(R.id.cbAliPay).performClick()
        v.findViewById<View>(R.id.tvConfirm).performClick()
    }

    /** A paid order with a driver, on its route screen. */
    private fun ride(mobile: String): Pair<TaxiRouteActivity, String> {
        val a = takeTaxi(mobile)
        priceTo(a, "魔鬼城")
        val id = callCar(a)
        PayTask.testPaid = true
        payWithAlipay(a)
        await { a.payStatusDialog.isShowing }
        server.markPaid(id)
        await { a.mBinding.rlSearchingOrder.visibility == View.VISIBLE }
        val r = open(TaxiRouteActivity::class.java, Intent().putExtra("orderSeqId", id))
        await { shows(r, "等待接单") }
        server.advanceTaxiOrder(id)
        await { shows(r, "接驾中") }
        return r to id
    }

    @Test
    fun destinationGivesRouteAndPrice() {
        val a = takeTaxi("13800000102")
        priceTo(a, "魔鬼城")
        val esti = a.mViewModel.estimateDistanceAndPriceLive.value!!
        assertTrue(texts(a).contains("一口价 ${esti.price!!.toPlainString()} 元"))
        assertTrue(a.drivingRouteOverlay != null)
    }

    @Test
    fun unpaidOrderStaysUnpaidAndResumes() {
        val a = takeTaxi("13800000104")
        priceTo(a, "魔鬼城")
        val id = callCar(a)
        payWithAlipay(a)
        AppDriver.await { detail(id).payState == 1 }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(0, detail(id).state)
        assertFalse(a.payStatusDialog.isShowing)
        // Opening the taxi screen again shows the unpaid order's panel.
        val again = open(TakeTaxiActivity::class.java)
        await { again.mBinding.clOrdering.visibility == View.VISIBLE }
        assertEquals(detail(id).originName, again.mBinding.tvOrderStartLocation.text.toString())
        again.mBinding.tvCancelOrder.performClick()
        await { again.isFinishing }
        assertEquals(6, detail(id).state)
        assertTrue(source.getTaxiRunningOrderList().blockingFirst().items.orEmpty().none { it.orderSeqId == id })
    }

    @Test
    fun paidOrderSearchesADriverAndResumesWithItsTimer() {
        val a = takeTaxi("13800000105")
        priceTo(a, "魔鬼城")
        val id = callCar(a)
        PayTask.testPaid = true
        payWithAlipay(a)
        await { a.payStatusDialog.isShowing }
        server.markPaid(id)
        await { a.mBinding.rlSearchingOrder.visibility == View.VISIBLE }
        assertEquals(1, detail(id).state)
        a.finish()
        val again = open(TakeTaxiActivity::class.java)
        await { again.mBinding.rlSearchingOrder.visibility == View.VISIBLE && again.mBinding.tvWaitTime.text.startsWith("等待时长") }
        assertEquals(View.GONE, again.mBinding.clOrdering.visibility)
    }

}
