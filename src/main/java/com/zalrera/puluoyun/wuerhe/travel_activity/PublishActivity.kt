/*
 * Lets the user compose a post with a title and a body that can hold inline pictures. Picking an
 * image, through the picker callback or an activity result with request code 0, stores its Uri in
 * imageUri and uploads the file through the view model. When uploadUrlLive then emits a URL, an
 * img tag is inserted at the body's cursor, drawn as a scaled thumbnail. Publishing sends the
 * title and body text, and a success on addActivityLive closes the screen. The image button and
 * auto-scrolling are active only while the body field has focus, which etContentFocus tracks.
 */
package com.zalrera.puluoyun.wuerhe.travel_activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.home.ui.PickNavigator
import com.zalrera.puluoyun.wuerhe.travel_activity.vm.ActivityViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.util.BitmapUtils
import com.tortetro.service.util.ext.clickWithTrigger
import com.tortetro.urho.databinding.ActivityPublishBinding
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import cn.dorsavex.platform.library.ktx.ext.view.gone
import cn.dorsavex.platform.library.ktx.ext.view.visible
import cn.dorsavex.platform.library.util.util.ToastUtils
import cn.dorsavex.platform.library.util.util.UriUtils
import java.io.File
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PublishActivity : BaseVMActivity<ActivityViewModel, ActivityPublishBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PublishActivity::class.java))
        }
    }

    var imageUri: Uri? = null
    var etContentFocus = false
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivImageSelect.clickWithTrigger { getImage() }
        mBinding.tvPublish.clickWithTrigger {
            // The title is trimmed before the emptiness check but the body is not, so a body of
            // only spaces counts as filled in.
            val title = mBinding.etTitle.text.trim().toString()
            val content =mBinding.etContent.text.toString()
            if (title.isNotEmpty() && content.isNotEmpty()) {
                mViewModel.publishSocialActivity(title, content)
            } else {
                ToastUtils.showShort("请输入主题或内容")
            }
        }

        // Focus moving to the title hides the image button and turns off the auto-scroll below, so
        // pictures can only be added while the body is being edited.
        mBinding.etTitle.setOnFocusChangeListener { view, focus ->
            if (focus) {
                etContentFocus = false
                mBinding.ivImageSelect.gone()
            }
        }

        mBinding.etContent.setOnFocusChangeListener { view, b ->
            if (b) {
                etContentFocus = true
                mBinding.ivImageSelect.visible()
                mBinding.clContainer.autoScrollBottomViews()
            }
        }
        // This runs on every layout pass, such as when the keyboard resizes the window. Posting
        // the scroll waits until that layout has finished, so the scroll view's new height is
        // used.
        mBinding.scrollView.viewTreeObserver.addOnGlobalLayoutListener {
            if (etContentFocus) {
                mBinding.scrollView.post {
                    mBinding.scrollView.fullScroll(View.FOCUS_DOWN)
                }
            }
        }
    }

    override fun initVM(): ActivityViewModel = getViewModel()

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun startObserve() {
        mViewModel.uploadUrlLive.observe(this) {
            if (it == null) {
                ToastUtils.showShort("添加失败请重新添加")
                return@observe
            }
            // This relies on imageUri having been set by the pick that started the upload, since
            // only the URL arrives here.
            val file: File = UriUtils.uri2File(imageUri!!)
            val bitmap = createImageThumbnail(file.absolutePath)
            // The span covers the whole tag, so the field shows the picture while its text, and so
            // the published content, still holds the HTML tag.
            val urlImage: String = "<img src=\"${it}\"/>"
            // If no thumbnail could be made, the span loads the picture from the Uri instead.
            val span = bitmap?.let { ImageSpan(this, it) } ?: ImageSpan(this, imageUri!!)
            val spannableString = SpannableString(urlImage)
            spannableString.setSpan(span, 0, urlImage.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val selectionStart: Int = mBinding.etContent.selectionStart
            val editable: Editable = mBinding.etContent.editableText
            // The picture goes in at the cursor only when the cursor is strictly inside the text.
            // With the cursor at the end (equal to the length) or no selection (-1), it is
            // appended, which has the same effect at the end.
            if (selectionStart >= 0 && selectionStart < editable.length) {
                editable.insert(selectionStart, spannableString)
            } else {
                editable.append(spannableString)
            }
            println("插入的图片：$spannableString")

        }
        mViewModel.addActivityLive.observe(this) {
            ToastUtils.showShort("发布活动成功")
            finishActivity()
        }
    }

    fun createImageThumbnail(filePath: String): Bitmap? {
        var bitmap: Bitmap? = null
        val opts: BitmapFactory.Options = BitmapFactory.Options()
        // RGB_565 uses two bytes per pixel and drops alpha. inSampleSize 1 decodes at full
        // resolution before the resize.
        opts.inTempStorage = ByteArray(100 * 1024)
        opts.inPreferredConfig = Bitmap.Config.RGB_565
        opts.inSampleSize = 1
        try {
            bitmap = BitmapFactory.decodeFile(filePath, opts)
            // The ratio is width over height. For example, an 1200x800 image gives 1.5, and a
            // 900-pixel-wide field gives a 900x600 thumbnail. If decoding returns null, the !!
            // throws, the catch swallows it, and null is returned.
            val ratio = bitmap!!.width / (bitmap.height * 1F)
            bitmap = BitmapUtils.resizeImage(bitmap, mBinding.etContent.width, (mBinding.etContent.width / ratio).toInt())
        } catch (ex: Exception) {
            // fall back to whatever was decoded before the failure
        }
        return bitmap
    }

    override fun provideLayoutId(): Int = R.layout.activity_publish

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == RESULT_OK -> {
                when (requestCode) {
                    0 -> {
                        // Only a successful result for request code 0 with returned data starts an
                        // upload.
                        if (data == null) return
                        imageUri = data.data
                        imageUri?.let { uri ->
                            val file = UriUtils.uri2File(uri)
                            mViewModel.uploadFile(file)
                        }
                    }
                }
            }
        }
    }

    fun getImage() {
        PickNavigator.toPickImage(
                this,
                OnImagePickCompleteListener {
                    // Only the first picked image is used, and an empty pick does nothing.
                    if (it.isNotEmpty()) {
                        it[0].apply {
                            imageUri = it[0].uri
                            UriUtils.uri2File(imageUri!!).let { file ->
                                mViewModel.uploadFile(file)
                            }
                        }
                    }
                }
        )

    }
}
