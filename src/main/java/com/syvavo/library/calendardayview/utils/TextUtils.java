/*
 * Estimates the pixel size a TextView's text needs: width from its paint and layout params, height
 * by wrapping the text at that width.
 */
package com.syvavo.library.calendardayview.utils;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TextUtils {
    public static float getTextHeight(TextView view) {
        StaticLayout textView = new StaticLayout(view.getText(), view.getPaint(), (int) getTextWidth(view),
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        return textView.getHeight();
    }

    public static float getTextWidth(TextView view) {
        // The view must sit in a RelativeLayout, or this cast throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        float textWidth = view.getPaint().measureText(view.getText().toString());
        // Larger of text and params width, plus both margins: 120, 100, margins 8 and 8 give 136;
        // a negative width such as MATCH_PARENT yields the text width.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                ? Math.max(textWidth, params.width) + params.getMarginEnd() + params.getMarginStart()
                : Math.max(textWidth, params.width) + params.leftMargin + params.rightMargin;
    }
}
