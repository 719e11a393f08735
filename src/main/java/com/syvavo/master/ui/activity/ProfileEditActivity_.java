/*
 * Wires ProfileEditActivity to its layout, its views and its threading, and builds intents that
 * start it. onCreate makes this instance's notifier the current one so that init_ can register the
 * activity as a view listener, then restores the previous notifier. The later setContentView call
 * fires the notifier, and onViewChanged then looks up the views, attaches click handlers and calls
 * afterViews. The overridden profile, photo and city callbacks hand the parent's method to
 * UiThreadExecutor, so the parent's code runs on the main thread whichever thread calls them.
 */
package com.syvavo.master.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.priravel.android.model.MasterVO;
import com.syvavo.master.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProfileEditActivity_
    extends ProfileEditActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance; it holds the listeners registered during onCreate, and each
     * setContentView overload tells it that views have changed.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap has to come before init_, because registerOnViewChangedListener adds to
        // whichever notifier is current, and this one must receive the registration.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after super.onCreate means the view fields stay null until this call
        // binds them through onViewChanged.
        setContentView(R.layout.activity_profile_edit);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives onViewChanged a lookup on the activity's window so that it can find views through
        // the HasViews interface.
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies only after super has installed the content, so that onViewChanged
        // can find the new views.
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
     * Entry points for starting this screen; the overload you choose decides which object
     * startForResult uses to launch it.
     */
    public static ProfileEditActivity_.IntentBuilder_ intent(Context context) {
        return new ProfileEditActivity_.IntentBuilder_(context);
    }

    public static ProfileEditActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new ProfileEditActivity_.IntentBuilder_(fragment);
    }

    public static ProfileEditActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new ProfileEditActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id missing from the layout, so any of these fields may
        // be null.
        appBarLayout = ((AppBarLayout) hasViews.internalFindViewById(R.id.appbar_layout));
        collapsingToolbarLayout = ((CollapsingToolbarLayout) hasViews.internalFindViewById(R.id.toolbar_layout));
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        tvToolbarName = ((TextView) hasViews.internalFindViewById(R.id.tv_toolbar_full_name));
        tvToolbarPhone = ((TextView) hasViews.internalFindViewById(R.id.tv_toolbar_phone));
        ivMaster = ((ImageView) hasViews.internalFindViewById(R.id.iv_master));
        pbImageMaster = ((ProgressBar) hasViews.internalFindViewById(R.id.pb_image_master));
        tvName = ((TextInputEditText) hasViews.internalFindViewById(R.id.tv_name));
        tvLastName = ((TextView) hasViews.internalFindViewById(R.id.tv_last_name));
        tvEmail = ((TextView) hasViews.internalFindViewById(R.id.tv_email));
        fabNewPhoto = ((FloatingActionButton) hasViews.internalFindViewById(R.id.fab_new_photo));
        tvDateBirth = ((TextView) hasViews.internalFindViewById(R.id.tv_date_birth));
        tvCity = ((TextView) hasViews.internalFindViewById(R.id.tv_city));
        spGender = ((Spinner) hasViews.internalFindViewById(R.id.sp_gender));
        // Listeners are attached only when the view exists, so a layout without one of these views
        // does not throw a NullPointerException.
        if (tvDateBirth!= null) {
            tvDateBirth.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ProfileEditActivity_.this.onEditDateBirth();
                }

            }
            );
        }
        if (tvCity!= null) {
            tvCity.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ProfileEditActivity_.this.onEditCity();
                }

            }
            );
        }
        if (fabNewPhoto!= null) {
            fabNewPhoto.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ProfileEditActivity_.this.onNewPhoto();
                }

            }
            );
        }
        // Called last, so afterViews sees every field bound and every click handler attached.
        afterViews();
    }

    @Override
    protected void onProfileLoaded(final MasterVO profile) {
        // An empty id with a delay of 0 posts the task to the main-thread handler right away;
        // callers return before the parent method has run.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ProfileEditActivity_.super.onProfileLoaded(profile);
            }

        }
        , 0);
    }

    @Override
    public void onProfileLoadedFail(final Throwable e) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ProfileEditActivity_.super.onProfileLoadedFail(e);
            }

        }
        , 0);
    }

    @Override
    public void onProfilePhotoLoadedFail(final Throwable e) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ProfileEditActivity_.super.onProfilePhotoLoadedFail(e);
            }

        }
        , 0);
    }

    @Override
    public void onCitySelected(final String placeId, final String name) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ProfileEditActivity_.super.onCitySelected(placeId, name);
            }

        }
        , 0);
    }

    @Override
    protected void onProfileUpdated(final MasterVO masterVO) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ProfileEditActivity_.super.onProfileUpdated(masterVO);
            }

        }
        , 0);
    }

    @Override
    protected void setProfileImage(final String url) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ProfileEditActivity_.super.setProfileImage(url);
            }

        }
        , 0);
    }

    /**
     * Builds the launch intent for ProfileEditActivity_; the constructor used decides whether it
     * starts from a support fragment, a framework fragment or a context.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<ProfileEditActivity_.IntentBuilder_>
    {

        /**
         * At most one of these two fields is set, and only by the constructor that takes that kind
         * of fragment.
         */
        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ProfileEditActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity becomes the builder's context.
            super(fragment.getActivity(), ProfileEditActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ProfileEditActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The support fragment is tried first, and the result goes back to that fragment; this
            // call passes only the intent and the request code.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    // Without a fragment, an Activity context can receive a result through
                    // ActivityCompat, which forwards the options as well.
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot get a result, so the request
                        // code is dropped and the screen is started plainly.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
