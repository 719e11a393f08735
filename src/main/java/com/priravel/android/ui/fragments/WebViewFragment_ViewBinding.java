/*
 * Connects the web view, the Next layout and the progress bar of WebViewFragment's layout to its
 * fields, and clears them on unbind. The constructor throws if any id is missing or has another
 * type, and unbind throws if called twice.
 */
package com.priravel.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import com.priravel.android.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  @UiThread
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.nextLayout = Utils.findRequiredViewAsType(source, R.id.layout_next, "field 'nextLayout'", View.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", MaterialProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's hold on the views once its view hierarchy is
    // gone.
    target.webView = null;
    target.nextLayout = null;
    target.progressBar = null;
  }
}
