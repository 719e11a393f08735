/*
 * Builds two-color text for a time range: the start string in black, then " - " and the end string
 * in dark grey.
 */
package com.priravel.android.model.res;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.priravel.android.R;

public class OrderTimeRangeStringRes {

	public static SpannableStringBuilder createSpannableString(Context context, String startString, String endString) {
		final ForegroundColorSpan fontBlackForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.font_black_color));
		final ForegroundColorSpan fontDarkGreyForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.font_dark_grey_color));

		SpannableString startDateSpan = new SpannableString(startString);
		startDateSpan.setSpan(fontBlackForegroundColorSpan, 0, startDateSpan.length(), 0);

		// The separator falls inside the grey span. For "10:00" and "11:00" the result is "10:00 -
		// 11:00", with 5 black characters and 8 grey ones.
		SpannableString endDateSpan = new SpannableString(" - " + endString);
		endDateSpan.setSpan(fontDarkGreyForegroundColorSpan, 0, endDateSpan.length(), 0);

		return new SpannableStringBuilder()
			.append(startDateSpan)
			.append(endDateSpan);
	}
}
