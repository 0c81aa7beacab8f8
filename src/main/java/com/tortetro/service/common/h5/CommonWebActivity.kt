/*
 * Opens a URL in a WebView under a title bar. start packs the URL and an optional title into the
 * intent. initView sets the title and builds the WebView in flContainer, and initData loads the
 * URL. With no title passed, the text from WebViewHelper's callback fills the bar. Back walks the
 * WebView's history first, and onDestroy detaches and destroys the WebView.
 */
package com.tortetro.service.common.h5

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.FrameLayout
import com.tortetro.service.R
import com.tortetro.service.base.activity.BaseActivity
import com.tortetro.service.widget.view.CustomTitleBarView

/**
 * Shows a web page (agreements and other H5 pages) under a title bar.
 */
class CommonWebActivity : BaseActivity() {

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        @JvmStatic
        fun start(context: Context, url: String, title: String?) {
            val intent = Intent(context, CommonWebActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
            // A non-activity context, such as the application, has no task to start into, so the
            // intent needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private var webView: WebView? = null

    override fun provideLayoutId(): Int = R.layout.activity_common_web

    override fun initView(savedInstanceState: Bundle?) {
        val titleBar = findViewById<CustomTitleBarView>(R.id.titleBar)
        titleBar.setTitleNavigationBarText(intent.getStringExtra(EXTRA_TITLE))
        titleBar.setOnLeftClickListener { onBackPressed() }
        webView = WebViewHelper.buildWebView(this, findViewById<FrameLayout>(R.id.flContainer)) {
            // The extra is checked each time, so a passed title always wins over callback text.
            if (intent.getStringExtra(EXTRA_TITLE).isNullOrEmpty()) titleBar.setTitleNavigationBarText(it)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing URL leaves the WebView empty.
        intent.getStringExtra(EXTRA_URL)?.let { webView?.loadUrl(it) }
    }

    override fun onBackPressed() {
        val web = webView
        // Steps back through page history first; only with no history left does back close the
        // activity.
        if (web != null && web.canGoBack()) web.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView?.let {
            (it.parent as? FrameLayout)?.removeView(it)
            it.destroy()
        }
        // Cleared so a later back press skips the destroyed view.
        webView = null
        super.onDestroy()
    }
}
