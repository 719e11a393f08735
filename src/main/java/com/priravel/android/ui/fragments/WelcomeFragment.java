/*
 * A welcome page reads everything it shows from its arguments, which setArgs writes under keys
 * from IntentCommonUtils. onCreateView hides the title or text when it is null, and shows the
 * finish button only on the last page. It also adds bottom padding when a page indicator overlays
 * the pages.
 */
package com.priravel.android.ui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priravel.android.R;
import com.priravel.android.utils.IntentCommonUtils;

/**
 * One page of the welcome pager: an optional title and a text. The last page has the button that
 * ends the welcome flow through the host activity's WelcomeFinishListener.
 */
public class WelcomeFragment extends Fragment {

    public interface WelcomeFinishListener {
        void onWelcomeFinish();
    }

    /**
     * The framework recreates the page through this empty constructor; everything the page needs
     * survives in its arguments.
     */
    public WelcomeFragment() {
    }

    /**
     * Call this before the page is shown, since onCreateView reads the values only from the
     * arguments.
     */
    public void setArgs(@Nullable String title, @Nullable String text, boolean isLast, boolean hasVpIndicator) {
        Bundle args = new Bundle();
        args.putString(IntentCommonUtils.WELCOME_TITLE_INTENT_KEY, title);
        args.putString(IntentCommonUtils.WELCOME_TEXT_INTENT_KEY, text);
        args.putBoolean(IntentCommonUtils.WELCOME_IS_LAST_INTENT_KEY, isLast);
        args.putBoolean(IntentCommonUtils.WELCOME_HAS_VP_INDICATOR_INTENT_KEY, hasVpIndicator);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome, container, false);
        // A page without arguments shows nothing: both texts hidden, no button and no extra
        // padding.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        showText((TextView) view.findViewById(R.id.tv_title), args.getString(IntentCommonUtils.WELCOME_TITLE_INTENT_KEY));
        showText((TextView) view.findViewById(R.id.tv_text), args.getString(IntentCommonUtils.WELCOME_TEXT_INTENT_KEY));

        View start = view.findViewById(R.id.btn_start);
        start.setVisibility(args.getBoolean(IntentCommonUtils.WELCOME_IS_LAST_INTENT_KEY) ? View.VISIBLE : View.GONE);
        // The click listener is set on every page, though the button is visible only on the last
        // one. The host activity is looked up and cast at click time.
        start.setOnClickListener(v -> ((WelcomeFinishListener) getActivity()).onWelcomeFinish());
        // The page indicator sits over the bottom of the pages; the content keeps clear of it.
        if (args.getBoolean(IntentCommonUtils.WELCOME_HAS_VP_INDICATOR_INTENT_KEY)) {
            // Adds to the layout's own bottom padding rather than replacing it; the view is
            // freshly inflated each time, so the addition never piles up.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                    view.getPaddingBottom() + getResources().getDimensionPixelSize(R.dimen.welcome_indicator_space));
        }
        return view;
    }

    private static void showText(TextView textView, @Nullable String text) {
        textView.setText(text);
        // A null text hides the view so it takes no space; an empty string still leaves it
        // visible.
        textView.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
