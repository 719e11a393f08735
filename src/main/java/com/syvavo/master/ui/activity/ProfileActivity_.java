/*
 * Subclass of ProfileActivity that does the work of its annotations. It sets the layout, binds
 * every @ViewById field from it, wires the photo button click and then calls afterViews. Its
 * overrides of the @UiThread methods post the parent body to the main thread. IntentBuilder_
 * builds an intent for this class and starts it from a Context, a framework fragment or a support
 * fragment. The listener must be registered on this instance's notifier before setContentView
 * fires it, so the views are bound before afterViews uses them.
 */
package com.syvavo.master.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.priravel.android.model.MasterVO;
import com.syvavo.master.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProfileActivity_
    extends ProfileActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier fired by every setContentView variant; this activity registers on it in onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // It is installed as the current notifier so that init_ registers on it; the previous
        // notifier is restored afterwards so other holders keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after super.onCreate; it fires the notifier, which calls onViewChanged and then
        // afterViews.
        setContentView(R.layout.activity_profile);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookup used by onViewChanged for each bound view.
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // Adds this activity to whichever notifier is current, which during onCreate is
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies, so setting a new layout rebinds all fields and
        // runs afterViews again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry points for building an intent that opens this class, one for each kind of caller.
     */
    public static ProfileActivity_.IntentBuilder_ intent(Context context) {
        return new ProfileActivity_.IntentBuilder_(context);
    }

    public static ProfileActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new ProfileActivity_.IntentBuilder_(fragment);
    }

    public static ProfileActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new ProfileActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each id is cast to its field type; an id absent from the layout leaves that field null.
        appBarLayout = ((AppBarLayout) hasViews.internalFindViewById(R.id.appbar_layout));
        collapsingToolbarLayout = ((CollapsingToolbarLayout) hasViews.internalFindViewById(R.id.toolbar_layout));
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        tvToolbarName = ((TextView) hasViews.internalFindViewById(R.id.tv_toolbar_full_name));
        ivMaster = ((ImageView) hasViews.internalFindViewById(R.id.iv_master));
        pbImageMaster = ((ProgressBar) hasViews.internalFindViewById(R.id.pb_image_master));
        progressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.progress_bar));
        tvEmail = ((TextView) hasViews.internalFindViewById(R.id.tv_email));
        tvCity = ((TextView) hasViews.internalFindViewById(R.id.tv_city));
        tvPhone = ((TextView) hasViews.internalFindViewById(R.id.tv_phone));
        tvLogout = ((TextView) hasViews.internalFindViewById(R.id.tv_logout));
        tvClass = ((TextView) hasViews.internalFindViewById(R.id.tv_class));
        fabNewPhoto = ((FloatingActionButton) hasViews.internalFindViewById(R.id.fab_new_photo));
        tvDateBirth = ((TextView) hasViews.internalFindViewById(R.id.tv_date_birth));
        // The click is only wired when the layout has the button; a tap calls onNewPhoto.
        if (fabNewPhoto!= null) {
            fabNewPhoto.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ProfileActivity_.this.onNewPhoto();
                }
            });
        }
        // Called last, so every field above is set before setup code uses it.
        afterViews();
    }

    @Override
    public void onProfileLoadedFail(final Throwable e) {
        // Posts the parent handler to the main thread with zero delay, so it can be called from
        // any thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ProfileActivity_.super.onProfileLoadedFail(e);
            }
        }, 0L);
    }

    @Override
    protected void onProfileLoaded(final MasterVO profile) {
        // Same posting as above; the parent body then fills the views on the main thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ProfileActivity_.super.onProfileLoaded(profile);
            }
        }, 0L);
    }

    @Override
    public void logoutFail(final Throwable e) {
        // Posted the same way, so hiding the progress bar happens on the main thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ProfileActivity_.super.logoutFail(e);
            }
        }, 0L);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ProfileActivity_.IntentBuilder_>
    {

        /**
         * At most one of these two is set, depending on which constructor built the builder.
         */
        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, ProfileActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity serves as the context; a fragment that is not attached gives
            // null here.
            super(fragment.getActivity(), ProfileActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ProfileActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Precedence is support fragment, then framework fragment, then an Activity context.
            // The support path does not pass lastOptions.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot receive results, so requestCode
                        // is dropped and a plain start is made.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Returned so that the caller can chain follow-up calls after the start.
            return new PostActivityStarter(context);
        }

    }

}
