/*
 * Minimal contract for a component that loads a given link.
 */
package com.priravel.android.ui.interfaces;

public interface WebViewI {

    void loadUrl(String link);
}
