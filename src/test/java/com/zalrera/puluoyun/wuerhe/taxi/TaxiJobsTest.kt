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
import com.zalrera.puluoyun.wuerhe.socket.SocketMessageHelper
import com.zalrera.puluoyun.wuerhe.socket.SocketService
import ua.naiksoftware.stomp.StompClient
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

/** The taxi screens' view models as the app's Koin module defines them (until the start chain compiles). */
class TaxiTestApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@TaxiTestApp)
            modules(module {
                single { TravelRemoteDataSource() }
                viewModel { TaxiOrderViewModel(get(), get()) }
                viewModel { MessageViewModel(get(), get()) }
            })
        }
    }
}

@Config(application = TaxiTestApp::class)
class TaxiJobsTest : AppTest() {
    private val source = TravelRemoteDataSource()

    @After
    fun unpaid() {
        PayTask.testPaid = false
        // The socket singleton outlives the test: close the connection made with this test's login.
        val f = SocketMessageHelper::class.java.getDeclaredField("mClient").apply { isAccessible = true }
        (f.get(SocketMessageHelper.instance()) as StompClient?)?.disconnect()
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

    private fun socketOpen() = SocketMessageHelper::class.java.getDeclaredField("socketConnectSuccess")
        .apply { isAccessible = true }.getBoolean(SocketMessageHelper.instance())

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
        await { shows(r, "等待接单") && socketOpen() }
        // As a device would, run the SocketService the opened connection started: it subscribes the pushes.
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedService?.let {
            Robolectric.buildService(SocketService::class.java, it).create().startCommand(0, 1)
        }
        val settled = System.currentTimeMillis() + 500
        await { System.currentTimeMillis() > settled }
        server.advanceTaxiOrder(id)
        await { shows(r, "接驾中") }
        return r to id
    }

    @Test
    fun pickupIsLocatedAndNamedOrSearched() {
        val a = takeTaxi("13800000101")
        assertEquals("您将从柳树街88号人民政府上车", a.mBinding.tvStartLocation.text.toString())
        a.mBinding.tvStartLocation.performClick()
        await { popupView<EditText>(R.id.etSearch) != null }
        val rv = popupView<RecyclerView>(R.id.rvList)!!
        // Nearby places come first; typing then replaces them.
        await { (rv.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        popupView<EditText>(R.id.etSearch)!!.setText("客运站")
        await { (rv.adapter as BaseQuickAdapter<*, *>).data.firstOrNull()?.let { (it as Tip).name.contains("客运站") } == true }
        tapListItem(rv, 0)
        await { a.mBinding.tvStartLocation.text.contains("客运站") }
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
    fun destinationPickedOnTheMap() {
        val a = takeTaxi("13800000103")
        a.mBinding.tvEndLocation.performClick()
        await { popupView<View>(R.id.etSearch) != null }
        val header = (popupView<RecyclerView>(R.id.rvList)!!.adapter as BaseQuickAdapter<*, *>).headerLayout!!.getChildAt(0)
        header.performClick()
        val request = shadowOf(a).nextStartedActivityForResult
        assertEquals(1000, request.requestCode)
        val pick = open(SelectLocationInMapActivity::class.java, request.intent)
        val map = pick.findViewById<View>(R.id.textureMapView)
        for ((action, y) in listOf(0 to 900f, 2 to 960f, 2 to 1100f, 1 to 1100f)) {
            map.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 500f, y, 0))
        }
        await { pick.findViewById<TextView>(R.id.tvSelect).text.toString() != "正在获取位置" }
        pick.findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(pick.isFinishing)
        val result = shadowOf(pick)
        shadowOf(a).receiveResult(request.intent, result.resultCode, result.resultIntent)
        await { shows(a, "一口价") }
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

    @Test
    fun rideIsTrackedConfirmedReportedAndFinished() {
        val (r, id) = ride("13800000106")
        assertEquals(2, detail(id).state)
        server.advanceTaxiOrder(id)
        await { shows(r, "行程中") && r.mViewModel.routeDataLive.value != null }
        assertTrue(r.mBinding.tvConfirmInTaxi.visibility == View.VISIBLE)
        r.mBinding.tvNoEnter.performClick()
        await { r.mBinding.tvNoEnter.visibility == View.GONE }
        r.mBinding.tvConfirmInTaxi.performClick()
        await { popupView<View>(R.id.tvRight) != null }
        popupView<View>(R.id.tvRight)!!.performClick()
        await { detail(id).state == 4 && r.mBinding.tvConfirmInTaxi.visibility == View.GONE }
        server.advanceTaxiOrder(id)
        await { r.isFinishing }
        assertEquals(5, detail(id).state)
    }

    @Test
    fun dialsPoliceAndChatsWithTheDriver() {
        val (r, id) = ride("13800000107")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        r.mBinding.tvWarn1.performClick()
        await { shadowOf(r).peekNextStartedActivity() != null }
        val dial = shadowOf(r).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, dial.action)
        assertEquals("tel:110", dial.data.toString())
        r.mBinding.tvSendMessage.performClick()
        val chat = open(ConversationActivity::class.java, shadowOf(r).nextStartedActivity)
        val rv = chat.mBinding.rvList
        (rv.adapter as BaseQuickAdapter<*, *>).getOnItemClickListener()!!.onItemClick(rv.adapter as BaseQuickAdapter<*, *>, rv, 1)
        await { (chat.mBinding.rvMessageList.adapter as BaseQuickAdapter<*, *>).data.size >= 2 }
        val nm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        await { nm.allNotifications.any { it.extras.getString("android.title") == "来自小禾司机的消息" } }
        assertTrue(source.getTaxiMessage(id).blockingFirst().msgList!!.any { it.msg == "好的，谢谢您" })
    }

    @Test
    fun listOpenCancelAndRateRides() {
        val (r, id) = ride("13800000108")
        server.advanceTaxiOrder(id)
        server.advanceTaxiOrder(id)
        await { r.isFinishing }
        val list = open(TaxiOrderListActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.rvRentalCarList)
        await { (rv.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        tapListItem(rv, 0)
        val shown = open(TaxiOrderDetailActivity::class.java, shadowOf(list).nextStartedActivity)
        await { shows(shown, id) }
        val order = detail(id)
        val byOrder = open(TaxiOrderDetailActivity::class.java, Intent().putExtra("EXTRA_ORDER", order))
        await { shows(byOrder, id) }
        val rate = open(TaxiOrderEvaluateActivity::class.java, Intent().putExtra("EXTRA_ORDER", order))
        rate.mBinding.ratingBar.rating = 4f
        rate.mBinding.tvConfirm.performClick()
        await { rate.isFinishing }
        assertEquals(0, detail(id).star!!.compareTo(java.math.BigDecimal("4.0")))
        // A new unpaid order is cancelled from the list.
        val a = open(TakeTaxiActivity::class.java)
        await { a.mBinding.tvStartLocation.text.contains("您将从") }
        priceTo(a, "魔鬼城")
        val unpaid = callCar(a)
        list.mViewModel.refresh()
        await { (rv.adapter as BaseQuickAdapter<*, *>).data.any { (it as KuaiTaxiOrder).orderSeqId == unpaid } }
        val adapter = rv.adapter as BaseQuickAdapter<*, *>
        val cancel = View(list).apply { setId(R.id.tvCancel) }
        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, cancel, adapter.data.indexOfFirst { (it as KuaiTaxiOrder).orderSeqId == unpaid })
        await { popupView<View>(R.id.tvRight) != null }
        popupView<View>(R.id.tvRight)!!.performClick()
        await { detail(unpaid).state == 6 }
    }

    @Test
    fun serviceMessagesAnnouncementsAndSafetyCentre() {
        val (r, _) = ride("13800000109")
        val nm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        await { nm.allNotifications.any { it.extras.getString("android.title") == "打车通知" } }
        val center = open(MessageCenterActivity::class.java)
        await { shows(center, "已接单") }
        val a = open(TakeTaxiActivity::class.java)
        a.mBinding.tvSafeCenter.performClick()
        await { popupRoots().any { AppDriver.visibleText(it).any { t -> t.startsWith("安全中心：") } } }
    }
}
