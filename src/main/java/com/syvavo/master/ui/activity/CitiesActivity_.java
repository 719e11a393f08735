/*
 * Subclass of CitiesActivity that carries out its annotations at run time. It assigns the view
 * fields, attaches the search box watcher, calls afterViews, moves the load callbacks to the main
 * thread and offers an intent builder. The chain is: onCreate sets the content, setContentView
 * notifies, onViewChanged assigns views and finally calls afterViews. Callers must start this
 * subclass and not the base class, or none of this wiring happens.
 */
package com.syvavo.master.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.priravel.android.rest.entity.structure.City;
import com.syvavo.master.R;

import java.util.List;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CitiesActivity_
        extends CitiesActivity
        implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance. Each setContentView overload fires it, which reruns onViewChanged
     * and with it afterViews.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped for this instance's so that the registration in init_
        // lands on onViewChangedNotifier_. The previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Content is set after super.onCreate; this triggers onViewChanged, so afterViews runs at
        // the very end of onCreate.
        setContentView(R.layout.activity_cities);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: T comes from the assignment target, so a view of the wrong type fails
        // there with ClassCastException.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notification follows super, so the new views already exist when onViewChanged looks
        // them up.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Usage: CitiesActivity_.intent(this).startForResult(code) starts this subclass rather than
     * the base class.
     */
    public static CitiesActivity_.IntentBuilder_ intent(Context context) {
        return new CitiesActivity_.IntentBuilder_(context);
    }

    public static CitiesActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new CitiesActivity_.IntentBuilder_(fragment);
    }

    public static CitiesActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new CitiesActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // These are plain lookups, so a missing id leaves the field null instead of throwing.
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        rvCities = hasViews.internalFindViewById(R.id.rv_cities);
        pbCities = hasViews.internalFindViewById(R.id.pb_cities);
        {
            final TextView view = hasViews.internalFindViewById(R.id.et_search);
            // The watcher is attached only when the layout has an et_search view.
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Only afterTextChanged is forwarded, and it carries the full Editable.
                        CitiesActivity_.this.onSearchTextChanged(s);
                    }

                }
                );
            }
        }
        // afterViews runs last, once every field and listener is in place.
        afterViews();
    }

    @Override
    protected void onCitiesLoaded(final List<City> cities) {
        // Runs the base handler on the main thread with no delay, because the load's subscriber is
        // called on an io thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                CitiesActivity_.super.onCitiesLoaded(cities);
            }

        }
        , 0);
    }

    @Override
    protected void onCitiesLoadedFail(final Throwable t) {
        // The failure path takes the same main-thread hop before it touches the progress bar.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                CitiesActivity_.super.onCitiesLoadedFail(t);
            }

        }
        , 0);
    }

    /**
     * Holds the intent aimed at CitiesActivity_. A fragment passed in becomes the component that
     * receives the result.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<CitiesActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, CitiesActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), CitiesActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), CitiesActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Picks who receives the result: a support fragment first, then a platform fragment, then
         * an Activity context. A plain Context cannot receive results, so it falls back to
         * startActivity and requestCode is dropped.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                // This path passes no options, so lastOptions goes unused for support fragments.
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
