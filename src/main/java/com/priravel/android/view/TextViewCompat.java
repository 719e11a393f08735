/*
 * Text view that reads four compound-drawable attributes from its own styleable and installs them
 * at their intrinsic sizes. On Lollipop and later the drawables come straight from the typed
 * array. On older versions only resource ids are read, and the drawables are loaded through
 * AppCompatResources, which can inflate vector drawables there. Only the constructors that take
 * attributes apply them; the context-only one leaves the drawables unset.
 */
package com.priravel.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.priravel.android.R;

public class TextViewCompat extends AppCompatTextView {
    public TextViewCompat(Context context) {
        super(context);
    }

    public TextViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public TextViewCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * With no attributes there is nothing to read, so the current compound drawables stay as they
     * are.
     */
    void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // -1 marks a missing attribute, because getResourceId returns the given default when
            // the attribute is absent or is not a reference.
            int startDrawableId = -1;
            int topDrawableId = -1;
            int endDrawableId = -1;
            int bottomDrawableId = -1;
            Drawable startDrawable = null;
            Drawable topDrawable = null;
            Drawable endDrawable = null;
            Drawable bottomDrawable = null;

            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewCompat);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startDrawable = a.getDrawable(R.styleable.TextViewCompat_drawableLeftCompat);
                endDrawable = a.getDrawable(R.styleable.TextViewCompat_drawableRightCompat);
                bottomDrawable = a.getDrawable(R.styleable.TextViewCompat_drawableBottomCompat);
                topDrawable = a.getDrawable(R.styleable.TextViewCompat_drawableTopCompat);
            } else {
                startDrawableId = a.getResourceId(R.styleable.TextViewCompat_drawableLeftCompat, -1);
                endDrawableId = a.getResourceId(R.styleable.TextViewCompat_drawableRightCompat, -1);
                bottomDrawableId = a.getResourceId(R.styleable.TextViewCompat_drawableBottomCompat, -1);
                topDrawableId = a.getResourceId(R.styleable.TextViewCompat_drawableTopCompat, -1);
                // Each id is loaded only if present, so a side that is not set ends up null and
                // shows no drawable.
                startDrawable = (startDrawableId != -1) ? AppCompatResources.getDrawable(context, startDrawableId) : null;
                endDrawable = (endDrawableId != -1) ? AppCompatResources.getDrawable(context, endDrawableId) : null;
                bottomDrawable = (bottomDrawableId != -1) ? AppCompatResources.getDrawable(context, bottomDrawableId) : null;
                topDrawable = (topDrawableId != -1) ? AppCompatResources.getDrawable(context, topDrawableId) : null;
            }

            // The left and right slots take the start and end drawables as given, so they are not
            // swapped in right-to-left layouts.
            setCompoundDrawablesWithIntrinsicBounds(startDrawable, topDrawable, endDrawable, bottomDrawable);
            // The typed array is recycled only after every read is done, which returns it to the
            // pool.
            a.recycle();
        }
    }

    /**
     * Replaces all four compound drawables: top, right and bottom are cleared and only the left
     * one is set. A null argument clears all four.
     */
    public void setDrawableLeftCompatOnly(Drawable drawable) {
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
}
