/*
 * Vertical RecyclerView fast scroller with two helpers that toggle its visibility.
 */
package com.syvavo.master.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import xyz.danoz.recyclerviewfastscroller.vertical.VerticalRecyclerViewFastScroller;

public class ContactsRVFastScroller extends VerticalRecyclerViewFastScroller {

    public ContactsRVFastScroller(Context context) {
        super(context);
    }

    public ContactsRVFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactsRVFastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void hideBar(){
        // Uses GONE rather than INVISIBLE, so the hidden bar takes no layout space; showBar brings
        // it back.
        setVisibility(GONE);
    }

    public void showBar(){
        setVisibility(VISIBLE);
    }
}
