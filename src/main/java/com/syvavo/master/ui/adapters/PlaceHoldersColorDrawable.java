/*
 * Turns a themed integer-array attribute into color drawables that callers index cyclically by
 * position. The three-argument constructor reads the array resource from the attribute at index;
 * when that attribute is missing, it falls back to a single dark grey drawable. Positions wrap
 * with modulo, so position 5 over 3 colors returns index 2.
 */
package com.syvavo.master.ui.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public class PlaceHoldersColorDrawable {


    private ColorDrawable[] shotLoadingPlaceholders;
    /**
     * Set only when the attribute resolves; the fallback path and the no-argument constructor
     * leave it null, so getSelectedColor needs a successful array lookup.
     */
    private int[] placeholderColors;

    public PlaceHoldersColorDrawable() {
    }

    public PlaceHoldersColorDrawable(Context context, int[] attrs, int index) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs);
        int placeHoldersArrayResId = typedArray.getResourceId(index, 0);
        if (placeHoldersArrayResId != 0) {
            placeholderColors = context.getResources().getIntArray(placeHoldersArrayResId);
            setPlaceHoldersColors(placeholderColors);
        } else {
            shotLoadingPlaceholders = new ColorDrawable[]{new ColorDrawable(Color.DKGRAY)};
        }
        // The typed array must be recycled once it has been read, which is why recycle comes after
        // both branches.
        typedArray.recycle();
    }

    private void setPlaceHoldersColors(int[] placeHoldersResId) {
        shotLoadingPlaceholders = new ColorDrawable[placeHoldersResId.length];
        for (int i = 0; i < placeHoldersResId.length; i++) {
            ColorDrawable colorDrawable = new ColorDrawable(placeHoldersResId[i]);
            shotLoadingPlaceholders[i] = colorDrawable;
        }
    }

    public ColorDrawable getPlaceHolderForPosition(int position) {
        return shotLoadingPlaceholders[position % shotLoadingPlaceholders.length];
    }

    public int getSelectedColor(int position) {
        return placeholderColors[position % placeholderColors.length];
    }

    public int size() {
        return shotLoadingPlaceholders.length;
    }
}
