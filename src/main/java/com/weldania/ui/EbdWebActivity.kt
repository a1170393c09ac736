/*
 * Shows one web page inside the app. Callers pass the URL and an optional title to start, which
 * puts them in the intent; initialize reads them back. The toolbar arrow closes the screen, while
 * the system back key first steps back through the page's history.
 */
package com.weldania.ui

import android.content.Context
import android.content.Intent
import android.view.View
import app.base.activity.BaseActivity
import app.databinding.BaseAnswerStartBinding
import com.daltedex.common.web.js.AndroidInterface
import com.welnetro.student.R

/** The in-app web page: loads `url` under a toolbar titled `title`; pages may call [AndroidInterface] as `android`. */
class EbdWebActivity : BaseActivity<BaseAnswerStartBinding>() {
    override fun getLayoutRes(): Int = R.layout.activity_ebd_web

    override fun initialize() {
        // A title that is null or missing shows as an empty toolbar title.
        binding.toolbar.title = intent.getStringExtra(EXTRA_TITLE) ?: ""
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The shared layout's start button has no use on this screen, so it is hidden.
        binding.startButton.visibility = View.GONE
        // The interface is added before the first loadUrl, so the first page already sees the
        // android object.
        binding.webView.addJavascriptInterface(AndroidInterface(), "android")
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, url: String, title: String? = null) {
            context.startActivity(Intent(context, EbdWebActivity::class.java).putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title))
        }
    }
}
