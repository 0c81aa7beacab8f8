/*
 * Composes a post from a title, a content text with "#name " topics, a list of pictures or a
 * video, and an optional location, then saves it as a local draft, sends an edit through the view
 * model, or hands it to an upload service. Intent extras fill the fields and the picture list. A
 * text watcher colours topic runs and extracts the topic being typed into tempTopic, which drives
 * the view-model lookups. Their LiveData results fill the suggestion list or the add-topic panel.
 * Picked or created topics land in topicJsonMap, which publishing uses to turn "#name " tokens
 * into topic JSON.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dorsavex.platform.library.ktx.ext.view.gone
import cn.dorsavex.platform.library.ktx.ext.view.textWatcher
import cn.dorsavex.platform.library.ktx.ext.view.visible
import cn.dorsavex.platform.library.util.util.GsonUtils
import cn.dorsavex.platform.library.util.util.KeyboardUtils
import cn.dorsavex.platform.library.util.util.LogUtils
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.amap.api.services.help.Tip
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.common.LocalNoteDraftManager
import com.zalrera.puluoyun.wuerhe.common.UploadIntentService
import com.zalrera.puluoyun.wuerhe.common.formatTopicSpan
import com.zalrera.puluoyun.wuerhe.data.social.LocalNoteDraft
import com.zalrera.puluoyun.wuerhe.data.social.SearchTopic
import com.zalrera.puluoyun.wuerhe.data.social.SocialFound
import com.zalrera.puluoyun.wuerhe.home.ui.PickNavigator
import com.zalrera.puluoyun.wuerhe.home.ui.dialog.CommonTipDialog
import com.zalrera.puluoyun.wuerhe.home.vm.PublishDynamicViewModel
import com.zalrera.puluoyun.wuerhe.main.MainActivity
import com.zalrera.puluoyun.wuerhe.taxi.ui.dialog.PoiSearchPopup
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.util.SoftKeyBoardListener
import com.tortetro.service.util.ViewUtil
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.ActivityPublishDynamicBinding
import com.ypx.imagepicker.bean.ImageItem
import kotlin.text.Regex
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.collections.ArrayList
import kotlin.collections.HashMap
import kotlin.collections.List

/** 发布动态*/
class PublishDynamicActivity : BaseVMActivity<PublishDynamicViewModel, ActivityPublishDynamicBinding>() {


    /**
     * Location picked in the POI popup, or null after "不显示地点". It is stored in drafts and sent
     * with both edit and new posts.
     */
    private var locationTip: Tip? = null

    override fun startObserve() {
        mViewModel.editNoteLive.observe(this) {
            ToastUtils.showShort("发布成功")
            // After a successful edit, the draft this screen was opened from is dropped before
            // returning to the main screen.
            if (draftPosition > -1) LocalNoteDraftManager.removeAt(draftPosition)
            MainActivity.start(this)
        }

        mViewModel.topicListLive.observe(this) {
            topicAdapter.setList(it)
            mBinding.rvTopicList.visible()
        }

        mViewModel.topicJsonLive.observe(this) {
            // Results that do not match the topic still being typed are ignored. A non-null second
            // value means the topic exists and is recorded for publishing. A null means the add
            // panel offers to create it.
            if (tempTopic == it.first) {
                mBinding.clAddTopic.gone()
                if (it.second != null) {
                    //添加已经存在的话题了
                    topicJsonMap[it.first] = it.second!!
                } else {
                    //话题还不存在
                    mBinding.clAddTopic.visible()
                    mBinding.tvTopic.text = "#${tempTopic}"
                    // The listener reads tempTopic when tapped, not when installed, so it creates
                    // whatever topic is current at that moment.
                    mBinding.tvAdd.clickWithTrigger {
                        mViewModel.addSocialTopic(tempTopic)
                    }
                }
            }
        }

        mViewModel.addTopicLive.observe(this) {
            // The created topic is recorded so publishing finds it by name. When the cursor is
            // unset or at the end, a space is appended, which closes the "#name" token so the
            // publish regex can match it.
            mBinding.clAddTopic.gone()
            //添加话题成功,加入话题到输入框中
            topicJsonMap[it.first] = it.second
            val index = mBinding.etContent.selectionStart
            val editable = mBinding.etContent.editableText
            if (index < 0 || index >= editable.length) editable.append(" ")
            else editable.insert(index, "")
        }
    }

    /**
     * Index in LocalNoteDraftManager of the draft that opened this screen, or -1 when the screen
     * did not come from a draft.
     */
    private var draftPosition: Int = -1

    /** Listens from this screen's publish until the upload ends; a draft opened here is removed once it reports exactly 100. */
    private val uploadObserver = object : Observer<Float> {
        override fun onChanged(value: Float) {
            // Both 100 (finished) and -1 end the upload, so the observer unregisters itself then.
            // Otherwise, having been added with observeForever, it would stay attached.
            if (value == 100f || value == -1f) LiveEventBus.get("UPLOAD_PROGRESS", Float::class.java).removeObserver(this)
            if (value == 100f) {
                //上传进度
                if (draftPosition > -1) LocalNoteDraftManager.removeAt(draftPosition)
            }
        }
    }

    private val pictureAdapter = PictureAdapter()

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_CONTENT = "EXTRA_CONTENT"
        private const val EXTRA_POSITION = "EXTRA_POSITION"
        private const val EXTRA_SOCIAL_FOUND = "EXTRA_SOCIAL_FOUND"
        private const val EXTRA_IS_EDIT = "EXTRA_IS_EDIT"
        private const val EXTRA_NOTE_ID = "EXTRA_NOTE_ID"


        @JvmStatic
        fun start(context: Context, position: Int, selectList: ArrayList<ImageItem>, title: String? = null, content: String? = null, isEdit: Boolean) {
            val intent = Intent(context, PublishDynamicActivity::class.java)
                .putExtra("selectList", selectList)
                .putExtra(EXTRA_POSITION, position)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_CONTENT, content)
                .putExtra(EXTRA_IS_EDIT, isEdit)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, position: Int, selectList: ArrayList<ImageItem>, title: String? = null, content: String? = null, isEdit: Boolean, noteId: Long?) {
            val intent = Intent(context, PublishDynamicActivity::class.java)
                .putExtra("selectList", selectList)
                .putExtra(EXTRA_POSITION, position)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_CONTENT, content)
                .putExtra(EXTRA_IS_EDIT, isEdit)
                .putExtra(EXTRA_NOTE_ID, noteId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, socialFound: SocialFound, isEdit: Boolean) {
            val intent = Intent(context, PublishDynamicActivity::class.java)
                .putExtra(EXTRA_SOCIAL_FOUND, socialFound)
                .putExtra(EXTRA_IS_EDIT, isEdit)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra(EXTRA_TITLE)
        val content = intent.getStringExtra(EXTRA_CONTENT)
        // A non-negative position ties this screen to a stored draft, which is removed on save,
        // publish or edit success.
        draftPosition = intent.getIntExtra(EXTRA_POSITION, -1)
        val isEdit = intent.getBooleanExtra(EXTRA_IS_EDIT, false)
        val noteId = intent.getLongExtra(EXTRA_NOTE_ID, 0L)
        mBinding.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.rvList.adapter = pictureAdapter.apply {
            setOnItemClickListener { _, _, position ->
                PublishPreviewActivity.start(this@PublishDynamicActivity, ArrayList(data), position)
            }
        }
        mBinding.etTitle.setText(title ?: "")
        mBinding.etContent.setText((content ?: "").formatTopicSpan())
        ViewUtil.addFilter(mBinding.etContent, ViewUtil.getTopicFilter())
        mBinding.titleBar.setOnLeftClickListener {
            onBackPressed()
        }
        mBinding.ivSaveDraft.clickWithTrigger {
            val newContent = mBinding.etContent.text.toString()
            val newTitle = mBinding.etTitle.text.toString()
            val dataList = getAdapterList() //获取适配器的数据
            if (draftPosition > -1) LocalNoteDraftManager.removeAt(draftPosition)
            // The old draft is removed before the new one is added, so saving again replaces an
            // entry instead of duplicating it. The placeholder "add" tile is excluded because
            // getAdapterList filters items with no uri and no path.
            LocalNoteDraftManager.addNoteDraft(LocalNoteDraft(newTitle, newContent, System.currentTimeMillis(), ArrayList(dataList), locationTip, isEdit, noteId))
            ToastUtils.showShort("保存草稿成功")
            finishActivity()
        }

        //位置
        mBinding.tvLocation.clickWithTrigger {
            PoiSearchPopup(this, true).apply {
                onItemClick {
                    mBinding.tvLocation.text = it.name
                    locationTip = it
                }
                notShowLocationClick {
                    mBinding.tvLocation.text = "不显示地点"
                    locationTip = null
                }
            }.showPopupWindow()
        }
        //正式提交发布
        mBinding.tvPublish.clickWithTrigger {
            val dataList = getAdapterList() //获取适配器的数据
            // Title and content are trimmed, so trailing spaces after the last topic are gone.
            // That is why the trailing-topic check below is needed.
            val title = mBinding.etTitle.text.trim().toString()
            val newContent = mBinding.etContent.text.trim().toString()
            // 从内容中提取 "#话题 " 形式的话题名
            val topicList = ArrayList<String>()
            if (newContent.isNotBlank()) {
                // Collects every "#…" run that ends in a space. For "hi #cat #dog", this regex
                // yields "cat", and the check below adds "dog" because the last '#' (index 8)
                // comes after the last space (index 7).
                Regex("#.+? ").findAll(newContent).toList().forEach {
                    topicList.add(it.value.substring(1).trim())
                }
                if (newContent.lastIndexOf("#") > newContent.lastIndexOf(" ")) {
                    topicList.add(newContent.substring(newContent.lastIndexOf("#") + 1).trim())
                }
                topicList.forEach { LogUtils.e(it) }
            }
            val uploadTopicList = ArrayList<SearchTopic>()
            // Only names present in topicJsonMap are sent. A typed topic that was never looked up,
            // picked or created is dropped from the JSON.
            topicList.forEach { name ->
                topicJsonMap[name]?.let { uploadTopicList.add(it) }
            }
            // Publishing needs at least one picture or video. Otherwise the tap does nothing.
            if (dataList.isNullOrEmpty()) return@clickWithTrigger
            // The first item decides the note type: 0 for a video, 1 for pictures.
            val isVideo = dataList[0].isVideo()
            // Every backslash is removed from the Gson output before it is sent.
            val topicJson = GsonUtils.toJson(uploadTopicList).replace("\\", "")
            if (isEdit) {
                mViewModel.editSocialNote(noteId, dataList, title, newContent, topicJson, if (isVideo) 0 else 1, locationTip)
            } else {
                val intent = Intent(this, UploadIntentService::class.java)
                intent.putExtra("image_list", ArrayList(dataList))
                intent.putExtra("topic", topicJson)
                intent.putExtra("title", title)
                intent.putExtra("content", newContent)
                intent.putExtra("location", locationTip)
                intent.putExtra("noteType", if (isVideo) 0 else 1)
                // The progress observer is attached before the service starts, so no progress
                // event is missed. The screen then goes to the main screen without waiting for the
                // upload.
                LiveEventBus.get("UPLOAD_PROGRESS", Float::class.java).observeForever(uploadObserver)
                startService(intent)
                MainActivity.start(this)
            }
        }

        //话题
        mBinding.tvHuati.clickWithTrigger {
            KeyboardUtils.showSoftInput(mBinding.etContent)
            // Inserting '#' at the cursor triggers the text watcher, which hides the topic panels
            // because the character before the cursor is '#'.
            insertText(mBinding.etContent, "#")

        }

        mBinding.etContent.textWatcher {
            afterTextChanged { editable: Editable? ->
                val s = editable?.toString() ?: ""
                //字符更改之后
                var i = 0
                var c: Char
                var color = false
                var index = 0
                // Repaints every character. A '#' turns colouring on and a space turns it off, the
                // space itself being painted black. For "a #b c", only "#b" is green. index is
                // always i + 1, so each span covers exactly character i.
                while (i < s.length) {
                    c = s[i]
                    index++
                    if (c == '#') color = true
                    if (c == ' ') color = false
                    if (color) {
                        editable?.setSpan(
                            ForegroundColorSpan(Color.parseColor("#44C6B3")),
                            index - 1, index,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        editable?.setSpan(
                            ForegroundColorSpan(Color.parseColor("#000000")),
                            index - 1, index,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    i++
                }
                // With the cursor at 0, s[-1] throws. The catch then closes the topic panels
                // and stops.
                try {
                    val first = s[mBinding.etContent.selectionStart - 1]
                    val input = s.substring(0, mBinding.etContent.selectionStart)
                    val lastIndexOfSpace = input.lastIndexOf(" ")
                    val lastIndexOfAt = input.lastIndexOf("#")
                    // Panels close when the cursor follows a space or a bare '#', or when a space
                    // comes after the last '#' before the cursor, meaning no topic is being typed.
                    if (first == ' ' || first == '#' || lastIndexOfSpace > lastIndexOfAt) {
                        mBinding.clAddTopic.gone()
                        mBinding.rvTopicList.gone()
                        return@afterTextChanged
                    }
                } catch (e: Exception) {
                    mBinding.clAddTopic.gone()
                    mBinding.rvTopicList.gone()
                    return@afterTextChanged
                }
                val input = s.substring(0, mBinding.etContent.selectionStart)
                val lastIndexOfAt = input.lastIndexOf("#")
                // If no '#' precedes the cursor, tempTopic keeps its previous value and that value
                // is searched again.
                if (lastIndexOfAt >= 0) {
                    val substring = input.substring(lastIndexOfAt)
                    if (!substring.contains(" ")) {
                        //不包含空格
                        val lastIndexOfSpace = s.substring(lastIndexOfAt)
                        // The topic runs from after the '#' to the next space, even past the
                        // cursor. With "hi #cat dog" and the cursor after "#ca", tempTopic becomes
                        // "cat". With no later space, it runs to the end of the text.
                        if (lastIndexOfSpace.indexOf(" ") > 0) {
                            tempTopic = lastIndexOfSpace.substring(1, lastIndexOfSpace.indexOf(" "))
                        } else {
                            tempTopic = lastIndexOfSpace.substring(1)
                        }
                    }
                }
                LogUtils.e("正在输入的话题是：" + tempTopic)
                if (tempTopic.isNotBlank()) {//直接实时搜索话题
                    // Each keystroke with a non-blank topic triggers a lookup. Its results come
                    // back through topicListLive and topicJsonLive.
                    mViewModel.getTopicList(tempTopic)
                } else {
                    mBinding.clAddTopic.gone()
                }
            }
        }

        updateView(intent)

        SoftKeyBoardListener(this).setListener(object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                LogUtils.e("软键盘显示：" + height)
                // The top area is hidden while the keyboard is up and restored when it closes. On
                // close, the topic panels are also dismissed.
                mBinding.llTop.gone()
            }

            override fun keyBoardHide(height: Int) {
                LogUtils.e("软键盘隐藏：" + height)
                mBinding.llTop.visible()
                mBinding.rvTopicList.gone()
                mBinding.clAddTopic.gone()
            }
        })

        mBinding.rvTopicList.adapter = topicAdapter.apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // tempTopic is cleared and the picked topic is recorded before the text changes,
                // so publishing can match "#name".
                tempTopic = ""
                topicJsonMap[item.topicName] = item
                val selectionStart = mBinding.etContent.selectionStart
                val text = mBinding.etContent.text
                val findText = text.subSequence(0, selectionStart).toString()
                val lastIndexOfAt = findText.lastIndexOf("#")
                if (lastIndexOfAt >= 0) {
                    // Selects the partly typed fragment from its '#' to the cursor. "#name " is
                    // then inserted at the selection start, and the simulated delete key acts on
                    // the selected range.
                    mBinding.etContent.setSelection(lastIndexOfAt, selectionStart)
                }
                insertText(mBinding.etContent, "#${item.topicName} ")
                //模拟按删除键
                mBinding.etContent.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                mBinding.rvTopicList.gone()
                mBinding.clAddTopic.gone()
                isInsertTopic = true
            }
        }
    }

    /** edittext内容改变,是否插入话题*/
    var isInsertTopic = false

    override fun onBackPressed() {
        // Only the dialog's right button closes the screen. Nothing is saved as a draft on this
        // path.
        CommonTipDialog(this, "退出后笔记将不会保留").apply {
            rightClick {
                super.onBackPressed()
            }
        }.showPopupWindow()
    }

    /** 记录正在输入的话题*/
    var tempTopic = ""

    /** 用来生成添加话题的json*/
    val topicJsonMap = HashMap<String, SearchTopic>()

    private val topicAdapter by lazy { TopicAdapter() }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        updateView(intent)
    }

    /** 更新图片列表*/
    private fun updateView(intent: Intent?) {
        // Returns without changes when the intent has no "selectList". onNewIntent calls this too,
        // so pictures picked later are appended to the current ones.
        val list = intent?.getSerializableExtra("selectList") as? ArrayList<ImageItem> ?: return
        mBinding.rvList.adapter = pictureAdapter.apply {
            val value = getAdapterList().toMutableList()
            value.addAll(list)
            // Adds an empty ImageItem as the "add" tile only for pictures, when fewer than 9 are
            // shown and the last item is real. For example, 3 pictures become 4 items, and 9
            // pictures get no tile.
            if (value.size < 9 && value.last().uri != null && value.size >= 0 && !value[0].isVideo()) {
                //只有图片 图片不满9张的情况加上加号按钮
                value.add(ImageItem())
            }
            setNewInstance(value)
            setOnItemChildClickListener { _, view, _ ->
                if (view.id == R.id.ivAdd) {
                    // The list handed to the picker is the same value list, including the add tile
                    // when present.
                    PickNavigator.toPick(this@PublishDynamicActivity, ArrayList(value))
                }
            }
        }
    }

    /** 获取适配器的数据*/
    private fun getAdapterList(): List<ImageItem> = pictureAdapter.data.filter {
        (it.uri ?: it.path) != null
    }

    /**
     * 获取EditText光标所在位置
     */
    private fun getEditTextCursorIndex(mEditText: EditText): Int {
        return mEditText.selectionStart
    }

    /**
     * 在光标所在位置插入文字
     */
    fun insertText(mEditText: EditText, mText: String) {
        // Inserts at selectionStart, not over a selection, so selected text is kept and pushed
        // after the insertion.
        mEditText.text.insert(getEditTextCursorIndex(mEditText), mText)
    }

    /**
     * 光标向左偏移
     */
    private fun setEditTextCusorRollLeft(mEditText: EditText, mShift: Int) {
        // Moves the cursor left by mShift from its current start. setSelection throws if the
        // result is negative.
        mEditText.setSelection(getEditTextCursorIndex(mEditText) - mShift)
    }

    override fun initVM(): PublishDynamicViewModel = getViewModel()

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun provideLayoutId(): Int = R.layout.activity_publish_dynamic

    inner class TopicAdapter : BaseQuickAdapter<SearchTopic, BaseViewHolder>(R.layout.item_topic) {
        override fun convert(holder: BaseViewHolder, item: SearchTopic) {
            // Each suggestion shows with a leading '#', while clicks read topicName from the item
            // itself.
            holder.setText(R.id.tvTopic, "#${item.topicName}")
        }
    }

    class PictureAdapter : BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.item_publish_picture) {
        override fun convert(helper: BaseViewHolder, item: ImageItem) {
            // A uri takes precedence over a path. An item with neither is the "add" tile, so the
            // add icon shows only then.
            val glide = (item.uri ?: item.path)
            helper.setVisible(R.id.ivAdd, glide == null)
            Glide.with(context)
                .load(glide)
                .into(helper.getView<ImageView>(R.id.ivPicture))
        }

        init {
            // Registering ivAdd is what lets the child-click listener set in updateView receive
            // taps on the add icon.
            addChildClickViewIds(R.id.ivAdd)
        }
    }
}
