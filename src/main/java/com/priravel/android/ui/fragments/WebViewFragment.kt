/*
 * Hosts a WebView with a progress bar and a next button, handing page loading to WebViewDelegate.
 * The delegate's page-start and page-finish callbacks show and hide the progress bar. A URL passed
 * in the arguments is loaded as soon as the views are inflated.
 */
package com.priravel.android.ui.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import butterknife.BindView
import butterknife.ButterKnife

import com.priravel.android.R
import com.priravel.android.ui.delegate.WebViewDelegate
import com.priravel.android.ui.interfaces.WebViewI

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

open class WebViewFragment : Fragment(), WebViewDelegate.WebViewDelegateCallback, WebViewI {

    @BindView(R.id.webview)
    lateinit var webView: WebView
    @BindView(R.id.layout_next)
    lateinit var nextLayout: View
    @BindView(R.id.progress_bar)
    lateinit var progressBar: MaterialProgressBar

    private lateinit var webViewDelegate: WebViewDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_web_view, container, false)
        ButterKnife.bind(this, root)

        // The delegate takes the bound webView, so it must be created after binding and before
        // loadUrl, which goes through it. Calling loadUrl before onCreateView fails on the
        // uninitialised lateinit.
        webViewDelegate = WebViewDelegate(webView, this)

        // Without this argument nothing loads here, and a page can still be loaded later through
        // loadUrl.
        val url = arguments?.getString("WEB_VIEW_URL_INTENT_KEY")
        if (url != null) {
            loadUrl(url)
        }

        return root
    }

    override fun loadUrl(url: String) = webViewDelegate.loadUrl(url)

    override fun onPageStarted() {
        progressBar.visibility = View.VISIBLE
    }

    override fun onPageFinished() {
        progressBar.visibility = View.GONE
    }
}
