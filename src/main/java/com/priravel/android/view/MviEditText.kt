/*
 * Keeps its own copy of the text watchers added or removed through this view, so setText can
 * detach them, change the text and reattach them. Text set from code therefore does not reach
 * these watchers, while typing still does.
 */
package com.priravel.android.view

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView

/**
 * EditText with listeners support like ViewPager.
 */
class MviEditText : EditText {

  /**
   * Watchers added straight through the superclass bypass this list and stay attached during
   * setText.
   */
  private val mListeners = arrayListOf<TextWatcher>()

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  override fun addTextChangedListener(watcher: TextWatcher) {
    mListeners.add(watcher)
    super.addTextChangedListener(watcher)
  }

  override fun removeTextChangedListener(watcher: TextWatcher) {
    mListeners.remove(watcher)
    super.removeTextChangedListener(watcher)
  }

  @Suppress("SENSELESS_COMPARISON")
  override fun setText(text: CharSequence?, type: TextView.BufferType?) {
    // The base constructor calls setText() before mListeners is assigned.
    if (mListeners == null) {
      super.setText(text, type)
      return
    }
    // Removal goes through super so mListeners keeps every watcher for re-adding in the same
    // order.
    for (watcher in mListeners) {
      super.removeTextChangedListener(watcher)
    }
    super.setText(text, type)
    for (watcher in mListeners) {
      super.addTextChangedListener(watcher)
    }
  }
}
