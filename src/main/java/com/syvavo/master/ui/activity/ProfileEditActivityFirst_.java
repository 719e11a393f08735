/*
 * Binds the layout's views to the fields of ProfileEditActivityFirst, attaches its click handlers,
 * and passes the UI-bound callbacks to the UI thread. onCreate registers this class as a
 * view-change listener, and setting the content view then triggers onViewChanged, which looks up
 * each field by id, wires the clicks and finally calls afterViews. Each overridden callback hands
 * its call to UiThreadExecutor, so results from MasterManager reach the views on the main thread.
 * IntentBuilder_ builds intents that open this class from a context, a platform fragment or a
 * support fragment.
 */
package com.syvavo.master.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.priravel.android.model.MasterVO;
import com.syvavo.master.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProfileEditActivityFirst_
        extends ProfileEditActivityFirst
        implements HasViews, OnViewChangedListener
{

    /**
     * Each instance owns its own notifier, so only this activity's listener hears about changes to
     * its content view.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The instance's notifier is made current only around init_ and super.onCreate, so the
        // registration in init_ lands on it. The previous notifier is restored before
        // setContentView fires the notification.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers onViewChanged, which binds every field and runs afterViews;
        // each later setContentView call does all of this again.
        setContentView(R.layout.activity_profile_edit);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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
     * The three factories match the three IntentBuilder_ constructors, and the one chosen decides
     * which object starts the activity in startForResult.
     */
    public static ProfileEditActivityFirst_.IntentBuilder_ intent(Context context) {
        return new ProfileEditActivityFirst_.IntentBuilder_(context);
    }

    public static ProfileEditActivityFirst_.IntentBuilder_ intent(Fragment fragment) {
        return new ProfileEditActivityFirst_.IntentBuilder_(fragment);
    }

    public static ProfileEditActivityFirst_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new ProfileEditActivityFirst_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        appBarLayout = hasViews.internalFindViewById(R.id.appbar_layout);
        collapsingToolbarLayout = hasViews.internalFindViewById(R.id.toolbar_layout);
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        tvToolbarName = hasViews.internalFindViewById(R.id.tv_toolbar_full_name);
        tvToolbarPhone = hasViews.internalFindViewById(R.id.tv_toolbar_phone);
        ivMaster = hasViews.internalFindViewById(R.id.iv_master);
        pbImageMaster = hasViews.internalFindViewById(R.id.pb_image_master);
        tvName = hasViews.internalFindViewById(R.id.tv_name);
        tvLastName = hasViews.internalFindViewById(R.id.tv_last_name);
        tvEmail = hasViews.internalFindViewById(R.id.tv_email);
        fabNewPhoto = hasViews.internalFindViewById(R.id.fab_new_photo);
        tvDateBirth = hasViews.internalFindViewById(R.id.tv_date_birth);
        tvCity = hasViews.internalFindViewById(R.id.tv_city);
        spGender = hasViews.internalFindViewById(R.id.sp_gender);
        stepIndicatorLayout = hasViews.internalFindViewById(R.id.step_indicator_layout);
        tvStep = hasViews.internalFindViewById(R.id.tv_step);
        emailLayout = hasViews.internalFindViewById(R.id.email_layout);
        // The next button is held only in a local, because it needs a click listener but no field.
        View view_b_next = hasViews.internalFindViewById(R.id.b_next);
        // Listeners are attached only to views that were found, so a missing view simply gets no
        // handler.
        if (tvDateBirth!= null) {
            tvDateBirth.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ProfileEditActivityFirst_.this.onEditDateBirth();
                }

            }
            );
        }
        if (tvCity!= null) {
            tvCity.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ProfileEditActivityFirst_.this.onEditCity();
                }

            }
            );
        }
        if (fabNewPhoto!= null) {
            fabNewPhoto.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ProfileEditActivityFirst_.this.onNewPhoto();
                }

            }
            );
        }
        if (view_b_next!= null) {
            view_b_next.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ProfileEditActivityFirst_.this.onNextClick();
                }

            }
            );
        }
        // afterViews runs last, after every field is bound. It dispatches to the override in
        // ProfileEditActivityFirst, which runs the base setup before its step changes.
        afterViews();
    }

    @Override
    protected void onProfileLoaded(final MasterVO profile) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ProfileEditActivityFirst_.super.onProfileLoaded(profile);
            }

        }
        , 0);
    }

    @Override
    public void onProfileLoadedFail(final Throwable ex) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ProfileEditActivityFirst_.super.onProfileLoadedFail(ex);
            }

        }
        , 0);
    }

    @Override
    public void onProfilePhotoLoadedFail(final Throwable ex) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ProfileEditActivityFirst_.super.onProfilePhotoLoadedFail(ex);
            }

        }
        , 0);
    }

    @Override
    public void onCitySelected(final String cityId, final String cityName) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ProfileEditActivityFirst_.super.onCitySelected(cityId, cityName);
            }

        }
        , 0);
    }

    @Override
    protected void onProfileUpdated(final MasterVO profile) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ProfileEditActivityFirst_.super.onProfileUpdated(profile);
            }

        }
        , 0);
    }

    @Override
    protected void setProfileImage(final String photoUrl) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ProfileEditActivityFirst_.super.setProfileImage(photoUrl);
            }

        }
        , 0);
    }

    /**
     * Builds on the library's ActivityIntentBuilder, and the constructor used sets at most one of
     * the two fragment fields.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<ProfileEditActivityFirst_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, ProfileEditActivityFirst_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's current activity serves as the context of the intent.
            super(fragment.getActivity(), ProfileEditActivityFirst_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ProfileEditActivityFirst_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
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
