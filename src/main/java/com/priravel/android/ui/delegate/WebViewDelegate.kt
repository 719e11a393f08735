package com.priravel.android.ui.delegate

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Delegate for webview
 */
class WebViewDelegate
/**
 * Constructor
 * @param webView webview to attach
 * @param callback callback
 */
(private val webView: WebView,
 callback: WebViewDelegateCallback) {

    // Builds a client that forwards only page start and finish to the callback and installs it
    // together with the settings before any URL is loaded.
    init {

        //init webview client
        val webViewClient = object : WebViewClient() {
            override fun onPageStarted(webView: WebView, url: String, favicon: Bitmap?) {
                callback.onPageStarted()
            }

            override fun onPageFinished(webView: WebView, url: String) {
                callback.onPageFinished()
            }
        }

        // Must run here in init so the client and settings are in place before the first loadUrl
        // call.
        initWebView(webViewClient)
    }

    /**
     * Load url
     * @param url url to load
     */
    fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    // JavaScript is switched on on purpose, so the lint warning about it is suppressed.
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(webViewClient: WebViewClient) {
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        // Lets page scripts open windows without a user gesture.
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webView.webViewClient = webViewClient
        // Returning true consumes every long press, so the WebView shows no context menu or text
        // selection.
        webView.setOnLongClickListener {
            //disable long tap openContextBox
            true
        }

    }

    /**
     * Callback for receiving events
     */
    interface WebViewDelegateCallback {
        /**
         * Called when page started load
         */
        fun onPageStarted()

        /**
         * Called when page load finished
         */
        fun onPageFinished()
    }
}
