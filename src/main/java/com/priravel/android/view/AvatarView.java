/*
 * A FrameLayout that shows either a loaded photo, a given placeholder drawable, or a colored
 * circle with initials. The constructor reads a color array from the placeholdersColors style
 * attribute, then inflates the layout and binds both child views. bindData picks one of the three
 * modes on each call, so it must run after construction.
 */
package com.priravel.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priravel.android.R;
import com.priravel.android.utils.PicassoFactory;

public class AvatarView extends FrameLayout {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name_letters)
    TextView tvLetters;

    /**
     * Colors for the initials mode. This array is never empty: without the attribute it holds a
     * single dark gray.
     */
    private final int[] placeHoldersColorResArray;

    public AvatarView(@NonNull Context context,
                      @Nullable AttributeSet attrs) {
        super(context, attrs);

        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AvatarView, 0, 0);
        // A value of 0 means the attribute was not set, which sends the code to the fallback
        // color.
        final int placeHoldersColorRes = typedArray.getResourceId(R.styleable.AvatarView_placeHoldersColors, 0);

        if (placeHoldersColorRes != 0) {
            placeHoldersColorResArray = getResources().getIntArray(placeHoldersColorRes);
        } else {
            placeHoldersColorResArray = new int[]{Color.DKGRAY};
        }
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.avatar_view_layout, this);
        ButterKnife.bind(this, this);
    }

    public void bindData(@Nullable String photoUrl,
                         @Nullable Drawable placeHoldersDrawable,
                         String stringForColor,
                         String firstName,
                         @Nullable String lastName) {

        // A photo URL takes precedence over the placeholder drawable, and either one hides the
        // initials.
        if (photoUrl != null || placeHoldersDrawable != null) {
            tvLetters.setVisibility(View.GONE);
            if (photoUrl != null) {
                PicassoFactory.getPicasso(getContext())
                        .load(photoUrl)
                        .fit()
                        .centerCrop()
                        .into(ivAvatar);
            } else {
                ivAvatar.setImageDrawable(placeHoldersDrawable);
            }
        } else {
            // stringForColor must not be null, because its hash is taken. The hash picks a stable
            // color: with three colors and hash 7, the index is 7 % 3 = 1, so the same string
            // always gets the same color.
            final int colorInt = Math.abs(stringForColor.hashCode());
            ivAvatar.setImageDrawable(new ColorDrawable(placeHoldersColorResArray[colorInt % placeHoldersColorResArray.length]));
            tvLetters.setVisibility(View.VISIBLE);
            final String fullName = getLetters(firstName, lastName);
            if (!fullName.equals("")) {
                tvLetters.setText(fullName);
            }
        }
    }

    /**
     * This passes no photo and no drawable, so it always takes the initials-and-color path.
     */
    public void bindData(String stringForColor,
                         String firstName,
                         @Nullable String lastName) {
        bindData(null, null, stringForColor, firstName, lastName);
    }

    /**
     * Returns up to two uppercase initials and skips null or empty names. "anna" with null gives
     * "A", and "anna" with "lee" gives "AL".
     */
    private static String getLetters(String firstName, @Nullable String lastName) {
        final StringBuilder stringBuilder = new StringBuilder();
        if (firstName != null && !firstName.equals("")) {
            stringBuilder.append(firstName.charAt(0));
        }
        if (lastName != null && !lastName.equals("")) {
            stringBuilder.append(lastName.charAt(0));
        }
        return stringBuilder.toString().toUpperCase();
    }
}
