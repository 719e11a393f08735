/*
 * An ImageSpan that reports its width as the drawable's right bound. It resizes the line's font
 * metrics so the drawable sits vertically centered on the text. The drawable is held through a
 * WeakReference and reloaded with getDrawable once it has been collected.
 */
package com.priravel.android.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan {
	private int initialDescent = 0;
    private int extraSpace = 0;
    private WeakReference<Drawable> mDrawableRef;

	public CenteredImageSpan(Context context, @DrawableRes int resourceId, int verticalAlignment) {
		super(context, resourceId, verticalAlignment);
	}

	@Override
	public int getSize(Paint paint, CharSequence text,
			int start, int end,
			Paint.FontMetricsInt fm) {
		Drawable d = getCachedDrawable();
		Rect rect = d.getBounds();

		if (fm != null) {
			// This only runs when the drawable is at least as tall as the text. If the drawable is
			// shorter, the values stored by the last call that passed this test are reused, which
			// are both 0 at first.
			if ((rect.bottom - (fm.descent - fm.ascent)) >= 0) {
				initialDescent = fm.descent;
				extraSpace = rect.bottom - (fm.descent - fm.ascent);
			}
            // The extra height is split evenly above and below. With a bottom of 60, an ascent of
            // -40 and a descent of 10, the text height is 50 and the extra is 10, so the new
            // descent is 15 and the new ascent is -45.
            fm.descent = extraSpace / 2 + initialDescent;
            fm.bottom = fm.descent;
            fm.ascent = -rect.bottom + fm.descent;
            fm.top = fm.ascent;
		}

		return rect.right;
	}

	/**
	 * Reuses the drawable while its weak reference is alive, and otherwise loads a new one and
	 * caches it.
	 */
	private Drawable getCachedDrawable() {
		WeakReference<Drawable> wr = mDrawableRef;
		Drawable d = null;

		if (wr != null) {
			d = wr.get();
		}

		if (d == null) {
			d = getDrawable();
			mDrawableRef = new WeakReference<>(d);
		}

		return d;
	}
}
