/*
 * Shows one picture note in detail: an image banner sized from the urls' ratio query values, the
 * author header, like, favorite and comment counters, and a threaded comment list with paged
 * replies. start packs the note, a flag and an optional comment id into the Intent. initView reads
 * them back and wires the click handlers, initData asks the view model for the note, its comments
 * and the follow state, and startObserve applies each result to the views and adapter. Observers
 * read mCommentPosition, mReplyRecord and noteComment to find the item a result belongs to, so the
 * code that issues a request must set these first.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import cn.dorsavex.platform.library.image.imageloader.ImageConfigImpl
import cn.dorsavex.platform.library.image.imageloader.ImageLoader
import cn.dorsavex.platform.library.ktx.ext.view.gone
import cn.dorsavex.platform.library.ktx.ext.view.visible
import cn.dorsavex.platform.library.util.util.ColorUtils
import cn.dorsavex.platform.library.util.util.SpanUtils
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.common.formatTimeFromServeData
import com.zalrera.puluoyun.wuerhe.common.formatTopicSpan
import com.zalrera.puluoyun.wuerhe.common.loadImage
import com.zalrera.puluoyun.wuerhe.data.social.NoteComment
import com.zalrera.puluoyun.wuerhe.data.social.ReplyRecord
import com.zalrera.puluoyun.wuerhe.data.social.ReplyTypeEnum
import com.zalrera.puluoyun.wuerhe.data.social.SocialFound
import com.zalrera.puluoyun.wuerhe.home.ui.adapter.DynamicCommentAdapter
import com.zalrera.puluoyun.wuerhe.home.vm.PictureDynamicViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.common.user.UserStateHelper
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.util.ext.color
import com.tortetro.urho.databinding.ActivityPictureDynamicDetailBinding
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PictureDynamicsDetailActivity : BaseVMActivity<PictureDynamicViewModel, ActivityPictureDynamicDetailBinding>() {

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            socialFound: SocialFound,
            fromDynamic: Boolean = false,
            commentId: Int? = null
        ) {
            // A null commentId is stored as a null extra, and getIntExtra in initView then returns
            // its default of -1.
            val starter = Intent(context, PictureDynamicsDetailActivity::class.java)
                .putExtra(EXTRA_SOCIAL_FOUND, socialFound)
                .putExtra(EXTRA_fromDynamic, fromDynamic)
                .putExtra(EXTRA_commentId, commentId)
            context.startActivity(starter)
        }

        /**
         * These keys must match the ones read in initView.
         */
        private const val EXTRA_SOCIAL_FOUND = "EXTRA_SOCIAL_FOUND"
        private const val EXTRA_fromDynamic = "fromDynamic"
        private const val EXTRA_commentId = "commentId"
    }


    /**
     * Set from the Intent in initView, then replaced by the server copy in the socialNote
     * observer, so later like and favorite clicks read fresh state.
     */
    lateinit var socialFound: SocialFound
    /**
     * -1 means no comment to focus on; initData turns it into null for the comment request.
     */
    private var commentId: Int = -1
    val dynamicCommentAdapter = DynamicCommentAdapter()

    override fun provideLayoutId(): Int = R.layout.activity_picture_dynamic_detail

    override fun initView(savedInstanceState: Bundle?) {
        // Expects the SocialFound that start puts under this key.
        socialFound = intent.getSerializableExtra(EXTRA_SOCIAL_FOUND) as SocialFound
        val fromDynamic = intent.getBooleanExtra(EXTRA_fromDynamic, false)
        commentId = intent.getIntExtra(EXTRA_commentId, -1)
        mBinding.ivAvatar.loadImage(socialFound.avatar)
        // A null nickname falls back to a fixed default name.
        mBinding.tvName.text = socialFound.nickname ?: "小禾苗"
        mBinding.titleBar.setOnRightImgClickListener(ShareAndMoreAction(this))
        mBinding.tvToComment.clickWithTrigger(block = ReturnCommentAction(this))

        mBinding.rvCommentList.adapter = dynamicCommentAdapter

        mBinding.ivAvatar.clickWithTrigger {
            PersonHomePageActivity.start(
                this@PictureDynamicsDetailActivity,
                socialFound.authorId.toString(),
                socialFound.nickname
            )
        }

        mBinding.tvName.clickWithTrigger {
            PersonHomePageActivity.start(
                this@PictureDynamicsDetailActivity,
                socialFound.authorId.toString(),
                socialFound.nickname
            )
        }
        // The url field is a comma-separated list; blank pieces are dropped, so "a,,b" gives two
        // urls and a null field gives an empty banner.
        val urls = (socialFound.url?.split(",")?.filter { it.isNotBlank() }
            ?: emptyList()).toMutableList()

        // The banner uses the smallest "ratio" query value found in the image urls.
        var minRatio = 1.0f
        // Only query pairs named ratio count. For urls carrying ratio=0.8 and ratio=1.2 the result
        // is 0.8; since the start value is 1.0, any ratio above 1 is never chosen, and urls
        // without a ratio leave 1.0.
        urls.forEach {
            val uri = Uri.parse(it)
            uri.encodedQuery?.split("&")?.forEach {
                val params = it.split("=")
                if (params.size >= 2 && params[0] == "ratio") {
                    if (minRatio > params[1].toFloat()) {
                        minRatio = params[1].toFloat()
                    }
                }
            }
        }
        // Very narrow values are replaced: 0.5 becomes 0.75, while 0.6 and above are kept as they
        // are.
        minRatio = when {
            minRatio < 0.6f -> 0.75f
            else -> minRatio
        }

        // ConstraintLayout reads a single number in dimensionRatio as width divided by height, so
        // 0.8 makes the banner taller than it is wide.
        val params = (mBinding.banner.layoutParams as ConstraintLayout.LayoutParams).apply {
            dimensionRatio = minRatio.toString()
        }
        // Assigning the params back makes the view pick up the new ratio on its next layout.
        mBinding.banner.layoutParams = params

        mBinding.banner
            .setAdapter(ImageAdapter(urls))
            .addOnPageChangeListener(pageChangeListener)


        // The indicator is shown only when there is at least one image, with one dot per url.
        if (urls.isNotEmpty()) {
            mBinding.indicatorView.setIndicator(3, 3)
            mBinding.indicatorView.setIndicatorColor(
                Color.parseColor("#D7D7D7"),
                ColorUtils.getColor(R.color.c44C6B3)
            )
            mBinding.indicatorView.setPageCount(urls.size)
            mBinding.indicatorView.visible()
        } else {
            mBinding.indicatorView.gone()
        }

        // The toggle decides from socialFound.isLike at click time; a null note id is sent as 0.
        mBinding.tvLike.clickWithTrigger {
            val isLiked = socialFound.isLike == true
            if (isLiked) mViewModel.unLikeNote(socialFound.id ?: 0)
            else mViewModel.likeNote(socialFound.id ?: 0)
        }
        mBinding.tvFav.clickWithTrigger {
            val isFav = socialFound.isFavorite == true
            if (isFav) mViewModel.unCollectSocialNote(socialFound.id ?: 0)
            else mViewModel.collectSocialNote(socialFound.id ?: 0)
        }
        mBinding.tvComment.clickWithTrigger(block = ReturnCommentAction(this))

        dynamicCommentAdapter.setOnItemChildClickListener(CommentChildClick(this))

        // The clicked reply is kept in mReplyRecord so the likeReplyRecordLive observer knows
        // which record to update; a likeState of "1" counts as liked.
        dynamicCommentAdapter.onReplyLikeClickListener {
            mReplyRecord = it
            val isLiked = it.likeState == "1"

            if (isLiked) {
                mViewModel.unlikeNoteComment(it.likeId ?: 0, ReplyTypeEnum.TYPE_REPLY.type)
            } else {
                mViewModel.likeNoteCommentReply(
                    it.id ?: 0,
                    it.fromUid ?: 0L,
                    socialFound.id ?: 0L,
                    false,
                    it.likeState?.toInt() ?: 0,
                    it.toUid ?: 0L,
                    ReplyTypeEnum.TYPE_REPLY.type
                )
            }
        }

        dynamicCommentAdapter.setOnItemClickListener(CommentItemClickListener(this))
        dynamicCommentAdapter.onReplyLoadMoreListener { position, item ->
            mCommentPosition = position
            item.reply?.let { reply ->
                reply.records?.let {
                    // An empty records list requests nothing.
                    val lastRecord = it.lastOrNull() ?: return@let
                    // The increment works on a local copy, so reply.current is left as it is here;
                    // with current 2 the request asks for page 3, using the last loaded record's
                    // id as the cursor. The replyRecordListLive observer advances the stored
                    // counter.
                    var current = reply.current ?: 0
                    mViewModel.getReplyMoreCommentList(item.id ?: 0, lastRecord.id ?: 0, ++current)
                }
            }
        }
        dynamicCommentAdapter.onReplyItemClickListener(ReplyRecordClickAction(this))

        dynamicCommentAdapter.onReplyClickMoreListener(ReplyRecordLongClickAction(this))
    }

    var mCommentPosition: Int = 0
    var mReplyRecord: ReplyRecord? = null
    var noteComment: NoteComment? = null

    /**
     * Reports the login state kept by UserStateHelper.
     */
    fun isLogin() = UserStateHelper.hasLogin()

    override fun initData(savedInstanceState: Bundle?) {

        // getNoteDetail takes no argument, so noteId is set before any request is made.
        mViewModel.noteId = socialFound.id ?: 0
        mViewModel.getNoteDetail()
        mViewModel.getCommentList(if (commentId == -1) null else commentId)
        // The follow state is requested only when the author is someone else; a logged-out user is
        // compared as uid 0.
        if (socialFound.authorId != (UserStateHelper.userInfo?.uid ?: 0L)) {
            mViewModel.showSocialFollow("${socialFound.authorId}")
        }
    }

    override fun startObserve() {
        // The new public state is copied onto socialFound and a refresh event is posted so other
        // note lists update.
        mViewModel.publicStateLive.observe(this) {
            ToastUtils.showShort("设置成功")
            socialFound.publicState = it
            LiveEventBus.get<Any>("REFRESH_NOTE_LIST").post(Any()) // 刷新所有列表上面的数据。
        }
        mViewModel.deleteCommentLive.observe(this) {
            ToastUtils.showShort("删除成功")
            // 删除评论
            if (it == "0") {
                noteComment?.let {
                    dynamicCommentAdapter.data.remove(it)
                    dynamicCommentAdapter.notifyDataSetChanged()
                }
            } else { // 评论回复
                // Both removals match by equality, so they only take effect when the stored
                // objects are still in the lists.
                dynamicCommentAdapter.getItem(mCommentPosition).reply?.let {
                    it.records?.let {
                        mReplyRecord?.let { record ->
                            it.remove(record)
                            dynamicCommentAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        mViewModel.deleteNoteLive.observe(this) {
            ToastUtils.showShort("删除成功")
            LiveEventBus.get<Any>("REFRESH_NOTE_LIST").post(Any()) // 刷新所有列表上面的数据。
            finishActivity()
        }
        // Copies like state, count and like id onto the comment held in noteComment, then redraws
        // the list.
        mViewModel.likeCommentLive.observe(this) {
            noteComment?.let { comment ->
                comment.likeState = it.likeState
                comment.likes = it.likes
                comment.likeId = it.likeId
            }
            dynamicCommentAdapter.notifyDataSetChanged()
        }
        // Same update as above, but for the reply held in mReplyRecord.
        mViewModel.likeReplyRecordLive.observe(this) {
            mReplyRecord?.let { record ->
                record.likeState = it.likeState
                record.likes = it.likes
                record.likeId = it.likeId
            }

            dynamicCommentAdapter.notifyDataSetChanged()
        }
        // A new reply is put at the head of the reply list of the comment at mCommentPosition; if
        // that comment has no reply or records list, nothing is added.
        mViewModel.postReplyReplyRecordLive.observe(this) { record ->
            dynamicCommentAdapter.getItem(mCommentPosition).reply?.let {
                it.records?.let { records ->
                    records.add(0, record)
                    dynamicCommentAdapter.notifyDataSetChanged()
                }
            }
        }
        mViewModel.postReplyCommentRecordLive.observe(this) { record ->
            dynamicCommentAdapter.getItem(mCommentPosition).reply?.let {
                it.records?.let { records ->
                    records.add(0, record)
                    dynamicCommentAdapter.notifyDataSetChanged()
                }
            }
        }
        // A newly posted comment goes to the top of the list.
        mViewModel.postNoteCommentLive.observe(this) {
            dynamicCommentAdapter.addData(0, it)
            dynamicCommentAdapter.notifyDataSetChanged()
        }
        // The page counter is advanced only when at least 5 replies come back: 5 moves current
        // from 1 to 2, while 3 leaves it at 1. Records are appended in either case, and nothing is
        // added when records is null.
        mViewModel.replyRecordListLive.observe(this) {
            dynamicCommentAdapter.getItem(mCommentPosition).reply?.let { reply ->
                if (it.isNotEmpty()) {
                    if (it.size >= 5) {
                        reply.current = (reply.current ?: 0) + 1
                    }
                }

                reply.records?.addAll(it)
                dynamicCommentAdapter.notifyDataSetChanged()
            }
        }
        mViewModel.commentListLive.observe(this) {
            // A null or empty result shows the list's empty state before the data is replaced.
            if (it.isNullOrEmpty()) {
                mBinding.rvCommentList.showEmpty(true)
            }
            dynamicCommentAdapter.setNewInstance(it.toMutableList())
        }
        // Only the like icon changes here; the counters come from the socialNote observer.
        mViewModel.likeStateLive.observe(this) {
            mBinding.tvLike.setDrawableLeft(if (it) R.drawable.ic_like_red else R.drawable.ic_like_detail)
        }
        // Every counter and text is filled from the server copy, with missing counts shown as 0
        // and the title and description hidden when empty.
        mViewModel.socialNote.observe(this) { found ->
            socialFound = found
            mBinding.tvLike.text = (found.noteLikeCountHits ?: 0).toString()
            mBinding.tvFav.text = (found.noteFavoritesCountHits ?: 0).toString()
            mBinding.tvComment.text = (found.noteCommentCountHits ?: 0).toString()
            mBinding.tvTitle.text = found.title ?: ""
            mBinding.tvTitle.isVisible = !found.title.isNullOrEmpty()
            mBinding.tvDesc.text = found.content?.formatTopicSpan()
            mBinding.tvDesc.isVisible = !found.content.isNullOrEmpty()
            mBinding.tvLike.setDrawableLeft(if (socialFound.isLike == true) R.drawable.ic_like_red else R.drawable.ic_like_detail)
            mBinding.tvFav.setDrawableLeft(
                if (socialFound.isFavorite == true) R.drawable.ic_fav_selected else R.drawable.ic_wujiaoxing,
            )

            // The colour set after the count applies only to that number, so the words around it
            // keep the default colour.
            SpanUtils.with(mBinding.tvCommentCount)
                .append("共")
                .append("${socialFound.noteCommentCountHits ?: "0"}")
                .setForegroundColor(color(R.color.c44C6B3))
                .append("条评论")
                .create()
            mBinding.tvTime.text = found.createTime.orEmpty().formatTimeFromServeData()
            // The follow button is hidden on the viewer's own notes.
            mBinding.tvFollow.isVisible = found.authorId != (UserStateHelper.userInfo?.uid ?: 0L)
        }

        // Forwards the fetched relation into isFollowedLive, so the initial state and later
        // changes are rendered by the same FollowStateObserver.
        mViewModel.followRelativeLive.observe(this) {
            mViewModel.isFollowedLive.value = it
        }
        mViewModel.isFollowedLive.observe(this, FollowStateObserver(this))
    }


    override fun initVM(): PictureDynamicViewModel = getViewModel()

    private val pageChangeListener = object : OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        // Keeps the indicator dot in step with the banner page.
        override fun onPageSelected(position: Int) {
            mBinding.indicatorView.setSelectedPosition(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * Binds each url to one banner page and shows an error image when loading fails.
     */
    class ImageAdapter(datas: List<String>) : BannerAdapter<String, BaseViewHolder>(datas) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // Inflating without a parent leaves no layout params, so they are set here to fill the
            // banner.
            val view: View = View.inflate(parent.context, R.layout.item_banner_image, null)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return BaseViewHolder(view)
        }

        override fun onBindView(holder: BaseViewHolder, data: String, position: Int, size: Int) {
            ImageLoader.getInstance().loadImage(
                holder.itemView.context,
                ImageConfigImpl.builder()
                    .url(data)
                    .errorPic(R.mipmap.img1)
                    .imageView(holder.getView(R.id.ivBanner))
                    .build()
            )
            // The label is 1-based: position 0 of 3 images reads "1/3".
            holder.setText(R.id.tvPosition, "${position + 1}/$size")
        }
    }
}
