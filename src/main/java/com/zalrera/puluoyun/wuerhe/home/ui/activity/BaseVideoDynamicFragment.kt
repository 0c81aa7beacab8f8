/*
 * Shows one video note in a fragment and wires its actions to PictureDynamicViewModel. initView
 * binds the views, reads the SocialFound and list position from the arguments, and hooks up clicks
 * for the author profile, like, follow, comments and the share/edit/delete/visibility menu.
 * Results come back through the view model's LiveData in initData, which replace socialFound and
 * redraw through updateView, open the comment popups, or toast and close the activity. onResume
 * starts playback through startVideo and refetches the note detail, while onPause cancels a
 * pending start and releases all GSY players. initView must run before initData and startVideo,
 * since both read the lateinit views and socialFound.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView

import cn.dorsavex.platform.library.image.widget.circleimageview.CircleImageView
import cn.dorsavex.platform.library.ktx.ext.view.setGone
import cn.dorsavex.platform.library.ktx.ext.view.setInvisible
import cn.dorsavex.platform.library.util.util.LogUtils
import cn.dorsavex.platform.library.util.util.TimeUtils
import cn.dorsavex.platform.library.util.util.ToastUtils

import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.common.formatTopicSpan
import com.zalrera.puluoyun.wuerhe.data.social.SocialFound
import com.zalrera.puluoyun.wuerhe.data.social.SocialType
import com.zalrera.puluoyun.wuerhe.home.ui.dialog.NotePublicStateSettingDialog
import com.zalrera.puluoyun.wuerhe.home.ui.dialog.NoteShareAndMoreDialog
import com.zalrera.puluoyun.wuerhe.home.ui.dialog.ReturnCommentDialog
import com.zalrera.puluoyun.wuerhe.home.ui.dialog.VideoCommentListPopup
import com.zalrera.puluoyun.wuerhe.home.vm.PictureDynamicViewModel
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.tortetro.service.base.fragment.BaseFragment
import com.tortetro.service.common.user.UserStateHelper
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.service.util.ext.loadImage
import com.tortetro.service.util.ext.showSoftInput
import com.tortetro.service.widget.DrawableTextView
import com.tortetro.service.widget.view.CustomGsyVideo
import com.ypx.imagepicker.bean.ImageItem

import org.koin.androidx.viewmodel.ext.android.viewModel

import razerdp.basepopup.BasePopupWindow

abstract class BaseVideoDynamicFragment : BaseFragment() {
  private val EXTRA_SOCIAL_FOUND = "EXTRA_SOCIAL_FOUND"
  private val EXTRA_POSITION = "EXTRA_POSITION"

  /**
   * Resolved through Koin, so the click handlers, the observers and VideoCommentListPopup all
   * share this one view model instance.
   */
  val mViewModel: PictureDynamicViewModel by viewModel()

  /**
   * Replaced wholesale whenever socialNote emits, so reads made later in the click lambdas see the
   * latest note.
   */
  lateinit var socialFound: SocialFound

  /**
   * 用户点击评论列表标识
   */
  protected var clickShowComment = false
  private var mPosition: Int = 0
  private var position: Int = 0

  /**
   * Created on the first non-empty comment list and then reused, with only its list and count
   * refreshed on later emissions.
   */
  var videoCommentListPopup: VideoCommentListPopup? = null

  /**
   * Holds the delayed play start, so onPause can cancel it before it runs.
   */
  private val playHandler = Handler(Looper.getMainLooper())


  override fun initView() {
    LogUtils.e("VideoFragment initView")

    gsyVideo = mRootView.findViewById(R.id.gsyVideo)
    tvTitle = mRootView.findViewById(R.id.tvTitle)
    tvContent = mRootView.findViewById(R.id.tvContent)
    tvLink = mRootView.findViewById(R.id.tvLink)
    tvTime = mRootView.findViewById(R.id.tvTime)
    tvLikeCount = mRootView.findViewById(R.id.tvLikeCount)
    tvCommentCount = mRootView.findViewById(R.id.tvCommentCount)
    ivAddLike = mRootView.findViewById(R.id.ivAddLike)
    civAvatar = mRootView.findViewById(R.id.civAvatar)
    tvTransferCount = mRootView.findViewById(R.id.tvTransferCount)

    // The arguments must carry a SocialFound under this key; if they do not, casting the null
    // result to the non-null type throws.
    socialFound = arguments?.getSerializable(EXTRA_SOCIAL_FOUND) as SocialFound
    position = arguments?.getInt(EXTRA_POSITION) ?: 0
    // Set before any click can fire, because getCommentList and getNoteDetail are called later
    // with no id argument.
    mViewModel.noteId = socialFound.id ?: 0
    tvTitle.text = socialFound.title ?: ""
    tvTitle.setGone(socialFound.title.isNullOrEmpty())
    tvContent.text = (socialFound.content ?: "").formatTopicSpan()
    tvContent.setGone(socialFound.content.isNullOrEmpty())
    tvLink.text = "@" + (socialFound.nickname ?: "小禾苗")

    // The follow button is hidden when the note is the current user's own or when following is 1
    // or 2; setInvisible keeps its layout space.
    val isAdd = socialFound.authorId == UserStateHelper.userInfo?.uid
      || socialFound.following == 1 || socialFound.following == 2
    ivAddLike.setInvisible(isAdd)

    tvLink.clickWithTrigger {
      PersonHomePageActivity.start(
          requireContext(), socialFound.authorId.toString(), socialFound.nickname
      )
    }
    civAvatar.clickWithTrigger {
      PersonHomePageActivity.start(
          requireContext(), socialFound.authorId.toString(), socialFound.nickname
      )
    }
    // The current isLike state picks the call: true sends unLikeNote, and false or null sends
    // likeNote.
    tvLikeCount.clickWithTrigger {
      if (socialFound.isLike == true) {
        mViewModel.unLikeNote(socialFound.id ?: 0)
      } else {
        mViewModel.likeNote(socialFound.id ?: 0)
      }
    }
    // The flag lets the commentListLive observer react only to lists requested by this tap.
    tvCommentCount.clickWithTrigger {
      it.showSoftInput()
      clickShowComment = true
      mViewModel.getCommentList()
    }
    ivAddLike.clickWithTrigger {
      mViewModel.addSocialFollow(
          socialFound.authorId.toInt(), socialFound.nickname ?: "小禾苗", socialFound.avatar ?: ""
      )
    }

    tvTransferCount.clickWithTrigger {
      val isOwn = socialFound.authorId == UserStateHelper.userInfo?.uid
      val context = requireContext()
      val shareAndMoreDialog = NoteShareAndMoreDialog(context, isOwn)
      shareAndMoreDialog.onDeleteListener {
        mViewModel.deleteSocialNote(socialFound.id ?: 0)
      }
      shareAndMoreDialog.onEditListener {
        val imageItems = ArrayList<ImageItem>()
        // A video note edits its videoUrl with url as the cover; other notes split url, so
        // "a.jpg,b.jpg" gives two items.
        (if (socialFound.noteType == SocialType.VIDEO.value) socialFound.videoUrl else socialFound.url)?.split(",")?.forEach {
          val imageItem = ImageItem()
          imageItem.path = it
          imageItem.videoImageUri = socialFound.url
          imageItem.isVideo = socialFound.noteType == SocialType.VIDEO.value
          imageItems.add(imageItem)
        }
        PublishDynamicActivity.start(
            requireContext(), -1, imageItems, socialFound.title, socialFound.content, true,
            socialFound.id
        )
      }
      shareAndMoreDialog.onPermissionListener {
        val notePublicStateSettingDialog = NotePublicStateSettingDialog(
            requireContext(), socialFound.publicState ?: true
        )
        notePublicStateSettingDialog.setStateListener {
          // Sends the opposite of the current state, with null counted as true, so a null state
          // sends false; publicStateLive later stores the value that comes back.
          mViewModel.setPublicState(socialFound.id ?: 0, !(socialFound.publicState ?: true))
        }
        notePublicStateSettingDialog.showPopupWindow()
      }
      shareAndMoreDialog.showPopupWindow()
    }

    // Draws the parts of the note that can change; the same method runs again on every socialNote
    // emission.
    updateView()
  }

  @SuppressLint("CheckResult")
  open fun updateView() {
    Glide.with(requireActivity()).load(socialFound.avatar ?: "")
        .error(R.drawable.ic_default_avator).into(this.civAvatar)
    this.tvLikeCount.text = "${socialFound.noteLikeCountHits ?: 0}"
    this.tvCommentCount.text = "${socialFound.noteCommentCountHits ?: 0}"
    this.tvLikeCount.setDrawableTop(
        if (socialFound.isLike == true) {
          R.drawable.ic_like_red
        } else {
          R.drawable.ic_like_white
        }
    )

    // When there is no createTime the time view keeps its layout text and gets no " · …发布" suffix.
    if (!socialFound.createTime.isNullOrEmpty()) {
      tvTime.text = " · ${TimeUtils.getFriendlyTimeSpanByNow(socialFound.createTime ?: "")}发布"
    }
  }

  override fun initData() {
    mViewModel.commentListLive.observe(viewLifecycleOwner) {
      // Drops emissions that no comment tap asked for, such as a reload that happens while no
      // popup is meant to open.
      if (!clickShowComment) return@observe

      // With no comments, the flag resets at once and a comment input dialog opens instead of the
      // list.
      if (it == null || it.isEmpty()) {
        clickShowComment = false
        ReturnCommentDialog(requireActivity()).apply {
          onCommentFinished { content -> mViewModel.postNoteComment(content) }
          showPopupWindow()
        }
      } else {
        if (videoCommentListPopup == null) {
          videoCommentListPopup = VideoCommentListPopup(
              requireContext(), viewLifecycleOwner, ArrayList(it), socialFound, mViewModel
          )
        }
        videoCommentListPopup?.setCommentList(ArrayList(it))
        videoCommentListPopup?.setNoteCommentCount(socialFound.noteCommentCountHits)
        videoCommentListPopup?.showPopupWindow()
        // Clearing the flag on dismiss keeps later list refreshes from reopening the popup on
        // their own.
        videoCommentListPopup?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
          override fun onDismiss() {
            clickShowComment = false
          }
        })
      }
    }
    mViewModel.socialNote.observe(viewLifecycleOwner) {
      socialFound = it
      updateView()
    }
    mViewModel.addFollowLive.observe(viewLifecycleOwner) {
      ivAddLike.setInvisible(it)
    }
    // Saves the returned state, so the next visibility dialog opens with it and the next toggle
    // flips it.
    mViewModel.publicStateLive.observe(this) {
      ToastUtils.showShort("设置成功")
      socialFound.publicState = it
    }
    mViewModel.deleteNoteLive.observe(this) {
      ToastUtils.showShort("删除成功")
      // Tells other note lists to refresh before the hosting activity closes, since the note no
      // longer exists.
      LiveEventBus.get<Any>("REFRESH_NOTE_LIST").post(Object())
      requireActivity().finish()
    }
  }

  lateinit var gsyVideo: CustomGsyVideo

  lateinit var tvTitle: TextView
  lateinit var tvContent: TextView
  lateinit var tvLink: TextView
  lateinit var tvTime: TextView
  lateinit var tvLikeCount: DrawableTextView
  lateinit var tvCommentCount: TextView
  lateinit var ivAddLike: ImageView
  lateinit var civAvatar: CircleImageView
  lateinit var tvTransferCount: TextView

  override fun onPause() {
    super.onPause()
    LogUtils.e("onPause")
    // Passing null removes every pending runnable, including a play start that startVideo posted
    // but that has not run yet.
    playHandler.removeCallbacksAndMessages(null)
    GSYVideoManager.onPause()
    GSYVideoManager.releaseAllVideos()
  }

  override fun onResume() {
    super.onResume()
    // Playback restarts on every resume because onPause released all players, and getNoteDetail
    // brings the note's counts up to date.
    startVideo()
    mViewModel.getNoteDetail()
    LogUtils.e("onResume")
  }

  override fun onStop() {
    super.onStop()
    LogUtils.e("onStop")
  }

  fun startVideo() {
    // Frees any player the shared GSYVideoManager still holds before this one is set up with the
    // note's videoUrl.
    GSYVideoManager.releaseAllVideos()
    gsyVideo.setUp(
        socialFound.videoUrl, true, ""
    )
    // Stays 0 unless the cover url carries a ratio query value; when several pairs are named
    // ratio, the last one wins, and a non-numeric value makes toFloat throw.
    var tempRatio = 0F
    val imageView = ImageView(context)
    imageView.loadImage(socialFound.url ?: "")
    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
    if (!socialFound.url.isNullOrBlank()) {
      val uri = Uri.parse(socialFound.url)
      val encodedQuery = uri.encodedQuery
      if (encodedQuery != null) {
        encodedQuery.split("&").forEach {
          val split = it.split("=")
          if (split.size >= 2 && split[0] == "ratio") {
            tempRatio = split[1].toFloat()
          }
        }
      }
    }

    // Only a ratio in (0, 9/16] fills the player: "ratio=0.5" passes the check, while "ratio=1.0"
    // or no ratio at all falls back to the default show type.
    if (tempRatio > 0 && tempRatio <= (9F / 16F)) {
      LogUtils.e("tempRatio = $tempRatio")
      imageView.scaleType = ImageView.ScaleType.FIT_XY
      // stretch the video to fill the whole player
      GSYVideoType.setShowType(-4)
    } else {
      GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
    }

    gsyVideo.thumbImageView = imageView
    // The list position read from the fragment arguments.
    gsyVideo.playPosition = position
    gsyVideo.findViewById<CustomGsyVideo>(com.tortetro.urho.R.id.gsyVideo).isLooping = true

    // Posted on playHandler rather than called at once, so a pause within the 200 ms delay cancels
    // the start.
    playHandler.postDelayed({
      gsyVideo.isLooping = true
      gsyVideo.startPlayLogic()
      LogUtils.i(gsyVideo.url)
      gsyVideo.requestFocus()
    }, 200)
  }
}
