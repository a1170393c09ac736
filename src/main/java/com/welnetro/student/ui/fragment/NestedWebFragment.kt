/*
 * Shows a web page in a WebView: initialize enables JavaScript, single-column layout and no
 * scrollbars, exposes a VideoJs bridge to page scripts, then loads the URL passed in the fragment
 * arguments.
 */
package com.welnetro.student.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

import com.welnetro.student.R
import com.welnetro.student.app.BaseFragment
import com.welnetro.student.js.VideoJs

class NestedWebFragment:BaseFragment() {
    override fun setContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the view to the container to the fragment framework.
        return inflater?.inflate(R.layout.fragment_nested_web,container,false)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        view!!.findViewById<WebView>(R.id.webView)?.settings?.apply {
            javaScriptEnabled = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            view!!.findViewById<WebView>(R.id.webView).isVerticalScrollBarEnabled = false
            view!!.findViewById<WebView>(R.id.webView).isHorizontalScrollBarEnabled = false
        }

        // Registered before loadUrl so scripts on the loaded page can call it as the global object
        // video.
        view!!.findViewById<WebView>(R.id.webView)?.addJavascriptInterface(VideoJs(activity as Context), "video")

        // Without an arguments bundle nothing loads; a missing or empty url throws
        // IllegalArgumentException.
        arguments?.run{
            var url = getString("url")
            if(TextUtils.isEmpty(url))
                throw IllegalArgumentException("H5地址不能为空")
        view!!.findViewById<WebView>(R.id.webView).loadUrl(url!!)
        }
    }
}
