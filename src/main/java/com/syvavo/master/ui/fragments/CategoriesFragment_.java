/*
 * Subclass of CategoriesFragment that fills in its annotated fields and runs afterViews at the
 * right point in the lifecycle. onCreate registers the fragment with its own notifier and copies
 * the index argument. Once onViewCreated fires, the notifier calls onViewChanged, which looks up
 * the RecyclerView and calls afterViews. FragmentBuilder_ creates instances with the argument
 * bundle already set.
 */
package com.syvavo.master.ui.fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvavo.master.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CategoriesFragment_ extends CategoriesFragment
    implements HasViews, OnViewChangedListener
{

    public static final String INDEX_ARG = "FRAGMENT_INDEX_KEY";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration inside init_ lands on it, then
        // restores the previous notifier after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null while no view is held, that is, before onCreateView or after onDestroyView.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Drops the RecyclerView reference so the destroyed view is not kept past its lifetime.
        rvCategs = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static CategoriesFragment_.FragmentBuilder_ builder() {
        return new CategoriesFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rvCategs = ((RecyclerView) hasViews.internalFindViewById(R.id.rv_categs));
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // With no arguments, or no index key, index keeps its default of 0.
        if (args_!= null) {
            if (args_.containsKey("FRAGMENT_INDEX_KEY")) {
                index = args_.getInt("FRAGMENT_INDEX_KEY");
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<CategoriesFragment_.FragmentBuilder_, CategoriesFragment>
    {


        @Override
        public CategoriesFragment build() {
            CategoriesFragment_ fragment_ = new CategoriesFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Stores the index under the key that injectFragmentArguments_ reads; for example,
         * index(2) leads to getCategories(2) being called on the host.
         */
        public CategoriesFragment_.FragmentBuilder_ index(int index) {
            args.putInt("FRAGMENT_INDEX_KEY", index);
            return this;
        }

    }

}
