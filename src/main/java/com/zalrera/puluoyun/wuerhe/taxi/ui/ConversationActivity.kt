/*
 * Shows the message thread for one order, whose ID and title name come from the start intent, and
 * lets the user send typed text or one of the preset quick replies through MessageViewModel.
 * getTaxiMessage fills taxiMsgListLive, which replaces the whole list in TaxiMessageAdapter, while
 * payloads posted on the TYPE_TAXI_CHART event bus are appended one at a time. The quick-reply
 * panel (rvList) and the soft keyboard are kept apart: showing the keyboard hides the panel, and
 * the keyboard button hides the keyboard before it toggles the panel. Any tap outside the focused
 * EditText hides the keyboard, and a positive "id" extra cancels that notification.
 */
package com.zalrera.puluoyun.wuerhe.taxi.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import cn.dorsavex.platform.library.ktx.ext.view.clickWithTrigger
import cn.dorsavex.platform.library.ktx.ext.view.gone
import cn.dorsavex.platform.library.ktx.ext.view.hideSoftInput
import cn.dorsavex.platform.library.ktx.ext.view.visible
import cn.dorsavex.platform.library.util.util.GsonUtils
import cn.dorsavex.platform.library.util.util.NotificationUtils
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.data.travel.Msg
import com.zalrera.puluoyun.wuerhe.taxi.vm.MessageViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.util.SoftKeyBoardListener
import com.tortetro.urho.databinding.ActivityConversationBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ConversationActivity : BaseVMActivity<MessageViewModel, ActivityConversationBinding>() {

    private val quickMessageAdapter: QuickMessageAdapter = QuickMessageAdapter()
    private val taxiMessageAdapter: TaxiMessageAdapter = TaxiMessageAdapter()

    /**
     * Preset quick replies shown in rvList; a tapped entry is sent exactly as written, with no
     * trimming or blank check.
     */
    val messages = mutableListOf(
        "我稍后到达上车地点，现在不方便接电话，谢谢",
        "好的，谢谢您",
        "我马上到，请您稍等一下",
        "我定位准确，请按导航位置来接我",
        "万分感谢，麻烦等我一下"
    )

    override fun provideLayoutId(): Int = R.layout.activity_conversation

    override fun initView(savedInstanceState: Bundle?) {

        // A missing order ID becomes an empty string, which is still passed to getTaxiMessage and
        // to every send call.
        val orderId = intent.getStringExtra(EXTRA_ORDER_ID) ?: ""
        val driverName = intent.getStringExtra(EXTRA_DRIVER_NAME) ?: "小禾司机"

        // Notification ID from the launching intent; the default 0, or any non-positive value,
        // skips the cancel.
        val id = intent.getIntExtra("id", 0)
        if (id > 0) {
            NotificationUtils.cancel(id)
        }

        mBinding.titleBar.setTitleNavigationBarText(driverName)

        // Only starts the load; the list reaches the screen through the taxiMsgListLive observer
        // in startObserve.
        mViewModel.getTaxiMessage(orderId)

        quickMessageAdapter.setNewInstance(messages)
        // The position indexes straight into messages, because that list was set as the adapter
        // data just above.
        quickMessageAdapter.setOnItemClickListener { _, _, position ->
            val item = quickMessageAdapter.getItem(position)
            mViewModel.sendToTaxiMessage(orderId, item)
        }
        mBinding.rvList.adapter = quickMessageAdapter

        mBinding.rvMessageList.adapter = taxiMessageAdapter

        mBinding.ivKeyboard.clickWithTrigger {
            // The keyboard is hidden first so that it and the quick-reply panel are never shown
            // together; the panel scrolls the thread down only when it opens.
            mBinding.etMessage.hideSoftInput()
            if (mBinding.rvList.visibility == View.VISIBLE) {
                mBinding.rvList.gone()
            } else {
                mBinding.rvList.visible()
                scrollToBottom()
            }
        }

        // Only the IME send action is handled and consumed with true; any other action returns
        // false, so the default editor behaviour still applies.
        mBinding.etMessage.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Input is trimmed, so text of only spaces is rejected with a toast, and the field
                // is cleared only after a send.
                val content = mBinding.etMessage.text.toString().trim()
                if (content.isBlank()) {
                    ToastUtils.showShort("请输入需要发送的信息")
                } else {
                    mViewModel.sendToTaxiMessage(orderId, content)
                    mBinding.etMessage.setText("")
                }
                return@setOnEditorActionListener true
            }
            false
        }

        SoftKeyBoardListener(this).setListener(object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            // Opening the keyboard hides the panel, the other half of the toggle rule above.
            override fun keyBoardShow(height: Int) {
                scrollToBottom()
                mBinding.rvList.gone()
            }

            override fun keyBoardHide(height: Int) {

            }
        })
    }

    private fun scrollToBottom() {
        // Scrolls to the last index, size - 1.
        mBinding.rvMessageList.scrollToPosition(taxiMessageAdapter.data.size - 1)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun startObserve() {
        mViewModel.taxiMsgListLive.observe(this) {
            // Replaces the whole list rather than merging with messages appended from the event
            // bus.
            taxiMessageAdapter.setList(it)
            scrollToBottom()
        }

        LiveEventBus.get<Any>("TYPE_TAXI_CHART").observe(this) {
            // The bus payload has no fixed type, so it is turned into JSON and parsed back to map
            // it onto Msg before it is appended.
            val json = GsonUtils.toJson(it)
            val msg = GsonUtils.fromJson(json, Msg::class.java)
            taxiMessageAdapter.addData(msg)
            scrollToBottom()
        }
    }

    /**
     * An intent delivered to a running instance only cancels its notification; the order ID and
     * driver name are not read again here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val id = intent?.getIntExtra("id", 0) ?: 0
        if (id > 0) {
            NotificationUtils.cancel(id)
        }
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        // 点击键盘以外的地方隐藏键盘
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, motionEvent)) {
                // isShouldHideInput returns true only for a non-null EditText, so v is non-null
                // here.
                hideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(motionEvent)
    }

    // 判定是否需要隐藏
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            // Edges are exclusive: for a field at (20, 100) that is 200 by 40, a tap at (50, 120)
            // keeps the keyboard, while one at (50, 150) or exactly at y = 100 hides it.
            if (event.x > left && event.x < right && event.y > top && event.y < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false
            } else {
                return true
            }
        }
        // Focus on anything other than an EditText, or no focus at all, never hides the keyboard.
        return false
    }

    /**
     * 多种隐藏软件盘方法的其中一种
     */
    private fun hideSoftInput(token: IBinder?) {
        // A null token does nothing.
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun initVM(): MessageViewModel = getViewModel()

    inner class QuickMessageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_quick_message) {


        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvQuickMessage, item)
        }
    }

    inner class TaxiMessageAdapter :
        BaseMultiItemQuickAdapter<Msg, BaseViewHolder>() {

        /**
         * The layout is picked per item from its item type: 0 uses the receive layout, 1 uses the
         * send layout.
         */
        init {
            addItemType(0, R.layout.item_taxi_message_receive)
            addItemType(1, R.layout.item_taxi_message_send)
        }

        override fun convert(holder: BaseViewHolder, item: Msg) {
            holder.setText(R.id.tvMessage, item.msg)
        }
    }

    companion object {
        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"
        private const val EXTRA_DRIVER_NAME = "EXTRA_DRIVER_NAME"

        @JvmStatic
        fun start(context: Context, orderSeqId: String, driverName: String) {
            val intent = Intent(context, ConversationActivity::class.java)
                .putExtra(EXTRA_ORDER_ID, orderSeqId)
                .putExtra(EXTRA_DRIVER_NAME, driverName)
            context.startActivity(intent)
        }
    }
}
