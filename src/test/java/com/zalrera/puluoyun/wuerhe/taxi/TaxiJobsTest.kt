/*
 * Drives the passenger's ride-hailing flows end to end under Robolectric, each test starting from
 * a numbered passenger who logs in, verifies identity on the server, launches the app and reaches
 * the taxi screen by the same taps a person makes. The private helpers build on one another in
 * order (takeTaxi, priceTo, callCar, paidOrder, ride), so each test starts from the order state it
 * needs. Server-side steps such as markPaid, advanceTaxiOrder and driverCancelTaxiOrder are fired
 * only after listening() finds the app's socket subscription on the server, so the push has a
 * subscriber when it goes out. Assertions read both the screen (visible text, and popups found as
 * root views in WindowManagerGlobal) and the server's own view of the order through
 * TravelRemoteDataSource. The socket client is disconnected before and after each test, and the
 * payment flag is reset after each one.
 */
package com.zalrera.puluoyun.wuerhe.taxi

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alipay.sdk.app.PayTask
import com.amap.api.services.help.Tip
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tortetro.service.common.user.UserStateHelper
import com.tortetro.service.provider.app.WhRemoteDataSource
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.data.TravelRemoteDataSource
import com.zalrera.puluoyun.wuerhe.data.travel.KuaiTaxiOrder
import com.zalrera.puluoyun.wuerhe.host.AppDriver
import com.zalrera.puluoyun.wuerhe.host.AppDriver.await
import com.zalrera.puluoyun.wuerhe.host.AppTest
import com.zalrera.puluoyun.wuerhe.socket.SocketMessageHelper
import com.zalrera.puluoyun.wuerhe.taxi.ui.ConversationActivity
import com.zalrera.puluoyun.wuerhe.taxi.ui.MessageCenterActivity
import com.zalrera.puluoyun.wuerhe.taxi.ui.SelectLocationInMapActivity
import com.zalrera.puluoyun.wuerhe.taxi.ui.TakeTaxiActivity
import com.zalrera.puluoyun.wuerhe.taxi.ui.TaxiOrderDetailActivity
import com.zalrera.puluoyun.wuerhe.taxi.ui.TaxiOrderEvaluateActivity
import com.zalrera.puluoyun.wuerhe.taxi.ui.TaxiOrderListActivity
import com.zalrera.puluoyun.wuerhe.taxi.ui.TaxiRouteActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ua.naiksoftware.stomp.StompClient
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/** The taxi jobs (call, pay, ride, chat, rate, orders, notices), each from the app's start. */
class TaxiJobsTest : AppTest() {
    /**
     * Reads order state back from the server for the assertions; one instance serves every test of
     * the class.
     */
    private val source = TravelRemoteDataSource()
    /**
     * Set by takeTaxi; myRides and the tests that reopen the taxi screen tap its tabs and buttons,
     * so they need takeTaxi to have run first in the same test.
     */
    private lateinit var main: Activity

    /** The socket helper is one per process: drop a connection an earlier test opened with its own login. */
    @Before
    fun dropOldSocket() = dropSocket()

    /**
     * Clears the payment flag so that a later test's pay attempt fails unless that test sets the
     * flag again, and closes this test's socket.
     */
    @After
    fun unpaid() {
        PayTask.testPaid = false
        dropSocket()
    }

    private fun dropSocket() {
        // Reads the singleton's private client through reflection; when no connection was ever
        // opened the field is null and the ?. skips the disconnect.
        val f = SocketMessageHelper::class.java.getDeclaredField("mClient").apply { isAccessible = true }
        (f.get(SocketMessageHelper.instance()) as StompClient?)?.disconnect()
    }

    // ------------------------------------------------------------------ paths

    /**
     * Logs in as 138110000nn, verifies the identity through the server as a person does (name and
     * ID card, then the face check behind the licensed SDK), starts the app and opens 网约车 from
     * the 出行 tab.
     */
    private fun takeTaxi(n: Int): TakeTaxiActivity {
        consent()
        // Two zero-padded digits: n = 6 gives 13811000006, so each test has its own passenger.
        val mobile = String.format("138110000%02d", n)
        login(mobile)
        // The ID number is derived from n too, so no two passengers share one.
        val id = identity(n)
        val users = WhRemoteDataSource()
        // The name check must finish (blockingFirst) before the face step is sent for the same
        // name and number.
        users.addVerified("乘客$n", id).blockingFirst()
        val face = File.createTempFile("face", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
        users.verifiedFaceRecognition(face, "乘客$n", id).blockingFirst()
        // Reloads the user from the server so identityState reflects both steps; the app is
        // launched only afterwards, so it starts as a verified user.
        UserStateHelper.setUserInfo(users.getUserInfo().blockingFirst())
        assertEquals(2, UserStateHelper.userInfo!!.identityState)
        main = app.launch()
        // find matches the tab label's TextView, and tap climbs to the clickable tab around it.
        tap(find(main.findViewById(R.id.navigationView), "出行"))
        tap(main.findViewById(R.id.tvNetCar))
        val a = app.follow() as TakeTaxiActivity
        // The pickup line fills in only once the location has been resolved; returning earlier
        // would leave later steps racing it.
        await { a.mBinding.tvStartLocation.text.contains("您将从") }
        return a
    }

    /** An ID card number of this test's own, with its check digit. */
    private fun identity(n: Int): String {
        // Seventeen digits: for n = 1 the base is 65020319900101001.
        val base = String.format("65020319900101%03d", n)
        val w = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        // Each char minus '0' is its digit value, weighted by position; for n = 1 the products add
        // up to 190.
        val sum = base.indices.sumOf { (base[it] - '0') * w[it] }
        // The sum mod 11 indexes the check-character string: 190 mod 11 = 3 picks '9', so
        // identity(1) is 650203199001010019.
        return base + "10X98765432"[sum % 11]
    }

    /** Searches the destination in the popup and picks the first place found. */
    private fun priceTo(a: TakeTaxiActivity, place: String) {
        a.mBinding.tvEndLocation.performClick()
        pickInSearch(place)
        await { shows(a, "一口价") }
    }

    private fun pickInSearch(place: String) {
        // The search popup is its own window, so its field is found among the window roots and not
        // in the activity.
        await { popupView<EditText>(R.id.etSearch) != null }
        val rv = popupView<RecyclerView>(R.id.rvList)!!
        // Nearby places come first; typing then replaces them.
        await { adapter(rv).data.isNotEmpty() }
        // The search runs only after the nearby list has arrived, because that list would
        // otherwise overwrite the results.
        popupView<EditText>(R.id.etSearch)!!.setText(place)
        // Waits until the first result's name contains the typed place, so a stale nearby row is
        // never picked.
        await { adapter(rv).data.firstOrNull()?.let { (it as Tip).name.contains(place) } == true }
        // Invokes the adapter's item listener for row 0 directly instead of touching the row view.
        adapter(rv).getOnItemClickListener()!!.onItemClick(adapter(rv), rv, 0)
    }

    private fun callCar(a: TakeTaxiActivity): String {
        // Remembers the previous order id so that a second call on the same screen waits for a new
        // order, not the old one.
        val before = a.mViewModel.taxiOrderLive.value?.orderSeqId
        a.mBinding.tvConfirmTaxi.performClick()
        // Both must hold: a fresh order id and the pay dialog on screen; only then is the new id
        // returned.
        await { a.mViewModel.taxiOrderLive.value?.orderSeqId.let { it != null && it != before } && a.taxiPayDialog?.isShowing == true }
        return a.mViewModel.taxiOrderLive.value!!.orderSeqId!!
    }

    private fun payWithAlipay(a: TakeTaxiActivity) {
        val v = a.taxiPayDialog!!.contentView
        // Alipay is chosen before confirming, so PayTask decides the outcome from testPaid.
        v.findViewById<View>(R.id.cbAliPay).performClick()
        v.findViewById<View>(R.id.tvConfirm).performClick()
    }

    /** A paid order, searching a driver on the taxi screen. */
    private fun paidOrder(a: TakeTaxiActivity): String {
        priceTo(a, "魔鬼城")
        val id = callCar(a)
        // Set before paying so that PayTask reports success; without it the pay attempt fails, as
        // in the unpaid test.
        PayTask.testPaid = true
        payWithAlipay(a)
        await { a.payStatusDialog.isShowing }
        // The server is then told the order is paid; the searching panel waits for that.
        server.markPaid(id)
        await { a.mBinding.rlSearchingOrder.visibility == View.VISIBLE }
        return id
    }

    /** A paid order that a driver took: push 303 opens its route screen. */
    private fun ride(n: Int): Pair<TaxiRouteActivity, String> {
        // n picks the passenger, so each ride belongs to its own user.
        val id = paidOrder(takeTaxi(n))
        advance(id)
        // follow returns the newly started screen; top then reads it again as the route screen.
        await { app.follow() is TaxiRouteActivity }
        val r = app.top() as TaxiRouteActivity
        await { shows(r, "接驾中") }
        return r to id
    }

    /** The stand-in dispatcher's next step, once the app listens for its push. */
    private fun advance(id: String) {
        // A push sent before the subscription exists on the server would have no listener, so the
        // server step waits for it.
        await { listening() }
        server.advanceTaxiOrder(id)
    }

    /** Whether the server holds the app's current subscription to this user's pushes. */
    private fun listening(): Boolean {
        // No client yet means no subscription, so the poll simply goes on.
        val client = field(SocketMessageHelper.instance(), "mClient") ?: return false
        // The subscription ids the app's client holds.
        val mine = (field(client, "subscriptions") as Map<*, *>).keys
        val uid = UserStateHelper.userInfo!!.uid
        // A server session counts only if it is this user's and shares one of those ids, so a
        // session left over from an earlier connection of the same user does not match.
        return (field(field(server, "stomp")!!, "sessions") as List<*>).any {
            field(it!!, "uid") == uid && (field(it, "subscriptions") as Map<*, *>).keys.any { k -> k in mine }
        }
    }

    /**
     * Walks from the object's class up through its superclasses, so private fields declared in a
     * parent are found too; the most specific class wins, and a name found nowhere throws
     * NoSuchFieldException.
     */
    private fun field(o: Any, name: String): Any? {
        var c: Class<*>? = o.javaClass
        while (c != null) {
            c.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it.get(o) }
            c = c.superclass
        }
        throw NoSuchFieldException(name)
    }

    /** My rides, through the Mine tab. */
    private fun myRides(): TaxiOrderListActivity {
        // Uses main, so takeTaxi must have launched the app in this test.
        tap(find(main.findViewById(R.id.navigationView), "我的"))
        tap(main.findViewById(R.id.llMyTravel))
        return app.follow() as TaxiOrderListActivity
    }

    private fun detail(id: String): KuaiTaxiOrder = source.getTaxiKuaiOrderDetail(id).blockingFirst()

    /**
     * Null items count as an empty list, so an empty answer means the order is not running.
     */
    private fun running(id: String) = source.getTaxiRunningOrderList().blockingFirst().items.orEmpty().any { it.orderSeqId == id }

    // ------------------------------------------------------------------ views

    private fun texts(a: Activity) = AppDriver.visibleText(a.window.decorView)
    /**
     * Substring match over each visible text, not an exact match.
     */
    private fun shows(a: Activity, s: String) = texts(a).any { it.contains(s) }
    /**
     * Lists here must use BaseQuickAdapter; any other adapter fails the cast.
     */
    private fun adapter(rv: RecyclerView) = rv.adapter as BaseQuickAdapter<*, *>

    /** The views of the popups now shown (BasePopup windows), newest last. */
    private fun popupRoots(): List<View> {
        // WindowManagerGlobal keeps every attached root view, activity windows included, in its
        // private mViews list; toList copies it, so windows opening later do not change the
        // result.
        val g = Class.forName("android.view.WindowManagerGlobal")
        val inst = g.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return (g.getDeclaredField("mViews").apply { isAccessible = true }.get(inst) as List<View>).toList()
    }

    /**
     * Searches the newest window first, so a fresh popup is preferred over an older one with the
     * same ids; null when no window has the id.
     */
    private fun <V : View> popupView(id: Int): V? = popupRoots().reversed().firstNotNullOfOrNull { byId<V>(it, id) }

    /** The view with the id under v (a popup's proxy root does not look into its children by id). */
    @Suppress("UNCHECKED_CAST")
    private fun <V : View> byId(v: View, id: Int): V? {
        // Depth-first and parent first: the first match in child order is returned.
        if (v.id == id) return v as V
        if (v is ViewGroup) for (i in 0 until v.childCount) byId<V>(v.getChildAt(i), id)?.let { return it }
        return null
    }

    /**
     * The confirm button that confirmTip last tapped; a dismissed popup can still be listed
     * briefly, and this keeps it from being tapped twice.
     */
    private var lastTip: View? = null

    /** Taps the right button (确定) of the newest tip popup, a new one each time. */
    private fun confirmTip() {
        // Waits for a button other than the last one tapped, i.e. the popup the step just opened.
        await { popupView<View>(R.id.tvRight).let { it != null && it !== lastTip } }
        lastTip = popupView(R.id.tvRight)
        lastTip!!.performClick()
    }

    private fun tap(view: View) {
        var v = view
        // Climbs to the nearest ancestor with a click listener; if there is none, the topmost view
        // in the chain is clicked.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        // Runs the main looper's pending tasks so the tap's effects are done before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The failure message lists what was on screen, to show why the text was not found.
     */
    private fun find(root: View, text: String): View = findOrNull(root, text) ?: throw AssertionError("no \"$text\" in ${AppDriver.visibleText(root)}")

    private fun findOrNull(v: View, text: String): View? {
        // A hidden view hides its whole subtree, so only text a person could see is matched.
        if (v.visibility != View.VISIBLE) return null
        // The label must equal the text exactly after trimming, so "我的" does not match a longer
        // label.
        if (v is TextView && v.text.toString().trim() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findOrNull(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The list row that shows the order. */
    private fun row(rv: RecyclerView, id: String): View? {
        // The order's index in the adapter data, or -1 when the list does not hold it yet.
        val i = adapter(rv).data.indexOfFirst { (it as KuaiTaxiOrder).orderSeqId == id }
        if (i < 0) return null
        // Adapter positions count header rows: with one header, data index 0 is position 1.
        rv.scrollToPosition(i + adapter(rv).headerLayoutCount)
        // Scrolling only requests a layout; idling lays the row out so the holder can be found,
        // and it can still be null.
        shadowOf(Looper.getMainLooper()).idle()
        return rv.findViewHolderForAdapterPosition(i + adapter(rv).headerLayoutCount)?.itemView
    }

    /**
     * Real time, not looper time; used before a button that the test tapped earlier is tapped
     * again.
     */
    private fun sleep(ms: Long) = Thread.sleep(ms)

    // ------------------------------------------------------------------ jobs

    @Test
    fun pickupIsLocatedAndNamedOrSearched() {
        val a = takeTaxi(1)
        // The pickup is named from the located position before the passenger touches anything.
        assertEquals("您将从柳树街88号人民政府上车", a.mBinding.tvStartLocation.text.toString())
        // The pickup field opens the same search popup as the destination.
        a.mBinding.tvStartLocation.performClick()
        pickInSearch("客运站")
        await { a.mBinding.tvStartLocation.text.contains("客运站") }
    }

    @Test
    fun destinationGivesRouteAndPrice() {
        val a = takeTaxi(2)
        priceTo(a, "魔鬼城")
        // The estimate the screen was built from, read back from the view model for the expected
        // texts.
        val esti = a.mViewModel.estimateDistanceAndPriceLive.value!!
        // toPlainString keeps the price out of exponent notation, so the expected text is formed
        // the way the screen shows it.
        assertTrue(texts(a).containsAll(listOf("一口价 ${esti.price!!.toPlainString()} 元", "预估：30公里/小时")))
        // A driving route overlay exists once the destination is priced.
        assertTrue(a.drivingRouteOverlay != null)
        // The route spinner has closed: 确认呼叫 is on the screen a finger reaches and calls the car.
        AppDriver.click(app.screen(), "确认呼叫")
        await { a.taxiPayDialog?.isShowing == true }
    }

    @Test
    fun destinationPickedOnTheMap() {
        val a = takeTaxi(3)
        a.mBinding.tvEndLocation.performClick()
        await { popupView<View>(R.id.etSearch) != null }
        // The first view of the list header opens the map picker instead of a search result.
        adapter(popupView(R.id.rvList)!!).headerLayout!!.getChildAt(0).performClick()
        val request = shadowOf(a).peekNextStartedActivityForResult()
        // The map picker is started for a result with request code 1000, which the result is later
        // matched against.
        assertEquals(1000, request.requestCode)
        val pick = app.follow() as SelectLocationInMapActivity
        // Before the address arrives, 确认 takes no tap.
        AppDriver.touch(pick.findViewById(R.id.tvConfirm))
        // The tap before the address arrives leaves the picker open.
        assertFalse(pick.isFinishing)
        val map = pick.findViewById<View>(R.id.textureMapView)
        // MotionEvent actions 0, 2 and 1 are down, move and up: a drag at x 500 from y 900 to
        // 1100, which moves the map by 200 px.
        for ((action, y) in listOf(0 to 900f, 2 to 960f, 2 to 1100f, 1 to 1100f)) {
            map.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 500f, y, 0))
        }
        // The placeholder text is replaced once the new centre has an address.
        await { pick.findViewById<TextView>(R.id.tvSelect).text.toString() != "正在获取位置" }
        AppDriver.touch(pick.findViewById(R.id.tvConfirm))
        assertTrue(pick.isFinishing)
        // The picker's result code and intent are handed to the taxi screen under the recorded
        // request.
        shadowOf(a).receiveResult(request.intent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        await { shows(a, "一口价") }
        // The price is for the place picked, by its name.
        val picked = pick.findViewById<TextView>(R.id.tvSelect).text.toString()
        // The name shown in the picker must be the destination name the estimate carries.
        assertEquals(picked, a.mViewModel.estimateDistanceAndPriceLive.value!!.destinationName)
    }

    /** Calling a car opens the pay dialog; the billing stand-in answers unpaid and the order stays unpaid. */
    @Test
    fun anUnpaidOrderStaysUnpaidResumesAndIsCancelled() {
        val a = takeTaxi(4)
        priceTo(a, "魔鬼城")
        val id = callCar(a)
        // testPaid is still false here, so the pay attempt fails.
        payWithAlipay(a)
        await { "支付失败,请重新支付" == ShadowToast.getTextOfLatestToast() }
        // Advances the looper clock two seconds, letting delayed tasks after the failure run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // On the server the order is still in state 0 with payState 1.
        assertEquals(0, detail(id).state)
        assertEquals(1, detail(id).payState)
        assertFalse(a.payStatusDialog.isShowing)
        // Opening the taxi screen again shows the unpaid order's panel; it is cancelled from there.
        a.finish()
        // Real time passes before the same button is tapped again.
        sleep(700)
        tap(main.findViewById(R.id.tvNetCar))
        val again = app.follow() as TakeTaxiActivity
        // The unpaid order's panel opens on its own when the taxi screen starts.
        await { again.mBinding.clOrdering.visibility == View.VISIBLE }
        assertEquals(detail(id).originName, again.mBinding.tvOrderStartLocation.text.toString())
        // Still listed as running until it is cancelled.
        assertTrue(running(id))
        again.mBinding.tvCancelOrder.performClick()
        await { again.isFinishing }
        // Cancelling moves the order to state 6, and it leaves the running list.
        assertEquals(6, detail(id).state)
        assertFalse(running(id))
    }

    @Test
    fun aPaidOrderSearchesADriverResumesWithItsTimerAndIsCancelledOnItsRoute() {
        val a = takeTaxi(5)
        val id = paidOrder(a)
        // Paid and waiting for a driver is state 1 on the server; the unpaid panel stays hidden.
        assertEquals(1, detail(id).state)
        assertEquals(View.GONE, a.mBinding.clOrdering.visibility)
        a.finish()
        sleep(700)
        tap(main.findViewById(R.id.tvNetCar))
        val again = app.follow() as TakeTaxiActivity
        // The resumed search panel shows its waiting timer.
        await { again.mBinding.rlSearchingOrder.visibility == View.VISIBLE && again.mBinding.tvWaitTime.text.startsWith("等待时长") }
        assertEquals(View.GONE, again.mBinding.clOrdering.visibility)
        // A driver takes it: the route screen opens; the passenger cancels there.
        advance(id)
        await { app.follow() is TaxiRouteActivity }
        val r = app.top() as TaxiRouteActivity
        await { shows(r, "接驾中") }
        r.mBinding.tvCancelOrder.performClick()
        // Cancelling on the route screen asks for confirmation in a tip popup first.
        confirmTip()
        await { r.isFinishing }
        assertEquals(6, detail(id).state)
        assertFalse(running(id))
    }

    /** Each state of the ride shows its own panel: 接驾中, 行程中 with the in-car button, then the end. */
    @Test
    fun theRideIsTrackedReportedConfirmedAndFinished() {
        val (r, id) = ride(6)
        // The driver's car info panel shows the plate the server holds for the order.
        assertEquals(View.VISIBLE, r.mBinding.clTaxiInfo.visibility)
        assertEquals(detail(id).plateNo, r.mBinding.tvTaxiID.text.toString())
        assertEquals(View.VISIBLE, r.mBinding.llStatusJieJia.visibility)
        advance(id)
        // The trip is under way once 行程中 shows and route data has arrived.
        await { shows(r, "行程中") && r.mViewModel.routeDataLive.value != null }
        assertEquals(View.GONE, r.mBinding.llStatusJieJia.visibility)
        assertEquals(View.VISIBLE, r.mBinding.tvConfirmInTaxi.visibility)
        // Reporting that the passenger has not got in hides that button and shows a toast.
        r.mBinding.tvNoEnter.performClick()
        await { r.mBinding.tvNoEnter.visibility == View.GONE }
        assertEquals("已报告成功", ShadowToast.getTextOfLatestToast())
        r.mBinding.tvConfirmInTaxi.performClick()
        // Confirming being in the car needs the tip popup's confirmation; the server then holds
        // state 4.
        confirmTip()
        await { detail(id).state == 4 && r.mBinding.tvConfirmInTaxi.visibility == View.GONE }
        advance(id)
        // The last step ends the trip: the route screen closes and the order is in state 5.
        await { r.isFinishing }
        assertEquals(5, detail(id).state)
    }

    /** The driver cancelling (push 307) ends the route screen and the running order. */
    @Test
    fun aDriverCancellingClosesTheRouteScreen() {
        val (r, id) = ride(10)
        // The cancel push is sent only once the route screen's subscription is on the server.
        await { listening() }
        server.driverCancelTaxiOrder(id)
        await { r.isFinishing }
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast())
        // After the driver's cancel the order is no longer running.
        assertFalse(running(id))
    }

    @Test
    fun dialsThePoliceAndChatsWithTheDriver() {
        val (r, id) = ride(7)
        // CALL_PHONE is granted first because the alarm button starts an ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        r.mBinding.tvWarn1.performClick()
        await { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        // Takes the started intent off the application's queue to check the call.
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, dial.action)
        assertEquals("tel:110", dial.data.toString())
        r.mBinding.tvSendMessage.performClick()
        val chat = app.follow() as ConversationActivity
        // The chat has loaded (its answer would replace a message sent before it) and listens.
        await { chat.mViewModel.taxiMsgListLive.value != null && listening() }
        // The quick-reply list: tapping row 1 sends its text.
        val quick = chat.mBinding.rvList
        adapter(quick).getOnItemClickListener()!!.onItemClick(adapter(quick), quick, 1)
        // At least two messages: the one sent and one more that arrives.
        await { adapter(chat.mBinding.rvMessageList).data.size >= 2 }
        val nm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        await { nm.allNotifications.any { it.extras.getString("android.title") == "来自小禾司机的消息" } }
        // The server's message list for the order holds that text.
        assertTrue(source.getTaxiMessage(id).blockingFirst().msgList!!.any { it.msg == "好的，谢谢您" })
    }

    @Test
    fun myRidesAreListedOpenedRatedAndCancelled() {
        val (r, id) = ride(8)
        // Two steps take the ride from 接驾中 to 行程中 and then to its end.
        advance(id)
        await { shows(r, "行程中") }
        advance(id)
        await { r.isFinishing }
        val list = myRides()
        val rv = list.findViewById<RecyclerView>(R.id.rvRentalCarList)
        // The finished ride must appear in the list before it can be opened.
        await { row(rv, id) != null }
        // A pull-up past the one ride finds no further page: the footer comes back to rest.
        AppDriver.drag(rv, -600)
        await { list.mBinding.smartRefresh.state == RefreshState.None }
        tap(row(rv, id)!!)
        val shown = app.follow() as TaxiOrderDetailActivity
        await { shows(shown, id) && shows(shown, "已完成") }
        assertTrue("行程详情" in texts(shown))
        // The finished ride's action button opens the rating screen.
        tap(shown.mBinding.tvOperate)
        val rate = app.follow() as TaxiOrderEvaluateActivity
        // The ride's tags to choose from, and the driver's 80 % of the price in cents.
        val income = detail(id).price!!.multiply(BigDecimal("0.8")).setScale(2, RoundingMode.HALF_UP).toDouble()
        assertTrue(texts(rate).containsAll(listOf("评价", "${income}元", "车内整洁", "准时到达", "驾驶平稳", "服务热情")))
        rate.mBinding.ratingBar.rating = 4f
        // Choosing a tag taps its TextView's clickable parent.
        tap(find(rate.window.decorView, "准时到达"))
        rate.mBinding.tvConfirm.performClick()
        await { rate.isFinishing }
        // compareTo ignores scale, so 4 and 4.0 both match.
        assertEquals(0, detail(id).star!!.compareTo(BigDecimal("4.0")))
        assertEquals("准时到达", detail(id).evaluateTag)
        // A new unpaid order is cancelled from the list.
        shown.finish()
        tap(find(main.findViewById(R.id.navigationView), "出行"))
        tap(main.findViewById(R.id.tvNetCar))
        val a = app.follow() as TakeTaxiActivity
        await { a.mBinding.tvStartLocation.text.contains("您将从") }
        priceTo(a, "魔鬼城")
        val unpaid = callCar(a)
        // Closing the pay dialog leaves the order unpaid; a second call makes another unpaid
        // order.
        a.taxiPayDialog!!.dismiss()
        // Real time passes before the call button is tapped again.
        sleep(700)
        val other = callCar(a)
        a.taxiPayDialog!!.dismiss()
        // The list is refreshed so both new orders are loaded.
        list.mViewModel.refresh()
        // Waits until the first order's row shows its cancel button and the second order's row is
        // present.
        await { row(rv, unpaid)?.findViewById<View>(R.id.tvCancel)?.visibility == View.VISIBLE && row(rv, other) != null }
        row(rv, unpaid)!!.findViewById<View>(R.id.tvCancel).performClick()
        confirmTip()
        await { row(rv, unpaid)?.let { AppDriver.visibleText(it).contains("已取消") } == true }
        assertEquals(6, detail(unpaid).state)
        // Cancelling one order leaves the other untouched in state 0.
        assertEquals(0, detail(other).state)
        assertFalse(running(unpaid))
        // The other one from its detail.
        tap(row(rv, other)!!)
        val otherShown = app.follow() as TaxiOrderDetailActivity
        await { shows(otherShown, "未支付") }
        // touch, not performClick, so the tap goes through the view's touch handling.
        AppDriver.touch(otherShown.mBinding.tvCancel)
        confirmTip()
        await { shows(otherShown, "已取消") }
        // A cancelled order's detail no longer shows its action button.
        assertFalse(otherShown.mBinding.tvOperate.isShown)
        assertEquals(6, detail(other).state)
        assertFalse(running(other))
    }

    @Test
    fun serviceMessagesAnnouncementsAndTheSafetyCentre() {
        val (r, _) = ride(9)
        val nm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // Accepting the ride posts a notification with this title.
        await { nm.allNotifications.any { it.extras.getString("android.title") == "打车通知" } }
        // Tapping the notice opens the message centre.
        nm.allNotifications.first { it.extras.getString("android.title") == "打车通知" }.contentIntent.send()
        await { app.follow() is MessageCenterActivity }
        val center = app.top()!!
        await { shows(center, "已接单") }
        // The second page holds the announcements.
        center.findViewById<ViewPager2>(R.id.vp2).currentItem = 1
        // Only current announcements are listed; an offline one must not show.
        await { shows(center, "打车服务上线") && !shows(center, "已下线的旧公告") }
        center.finish()
        // Both screens close so that the taxi screen can be opened again from main.
        r.finish()
        sleep(700)
        tap(main.findViewById(R.id.tvNetCar))
        val a = app.follow() as TakeTaxiActivity
        a.mBinding.tvSafeCenter.performClick()
        // The safety popup is found by the text its first line starts with.
        await { popupRoots().any { AppDriver.visibleText(it).any { t -> t.startsWith("安全中心：") } } }
        // The popup's title bar: its title, no back arrow, and a close image that closes only the popup.
        val bar = popupView<ViewGroup>(R.id.title)!!
        assertTrue("安全中心" in AppDriver.visibleText(bar) && !bar.getChildAt(0).isShown)
        // The last child of the title bar is the close image; the popup closes and the taxi screen
        // stays.
        tap(bar.getChildAt(bar.childCount - 1).also { assertTrue(it.isShown) })
        await { popupRoots().none { AppDriver.visibleText(it).any { t -> t.startsWith("安全中心：") } } }
        assertFalse(a.isFinishing)
    }
}
