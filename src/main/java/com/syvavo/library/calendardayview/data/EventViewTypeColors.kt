/*
 * Pairs the background and text color used for one event type.
 */
package com.syvavo.library.calendardayview.data

import android.support.annotation.ColorInt

class EventViewTypeColors(@ColorInt val backgroundColor: Int,
                          @ColorInt val textColor: Int)
