/*
 * Generic holder that pairs a Rect with a value of type T, read through getters only.
 */
package com.syvavo.library.calendardayview.data;

import android.graphics.Rect;
import android.support.annotation.NonNull;

public class RectWithData<T> {
    @NonNull
    private Rect rect;
    private T data;

    @NonNull
    public Rect getRect() {
        return rect;
    }

    public T getData() {
        return data;
    }
}
