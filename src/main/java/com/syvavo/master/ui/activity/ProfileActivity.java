/*
 * Shows the master's profile in a collapsing app bar screen. It loads the profile cache-first
 * through MasterManager and reloads it whenever a ProfileUpdatedEvent arrives on the default
 * EventBus. Both sources feed onProfileLoaded, which fills only the views whose profile values are
 * non-null, so a missing value keeps the text already shown. The logout view runs the Logout use
 * case: on success the app restarts at WelcomeActivity in a fresh task, and on failure the
 * progress bar is hidden again. The EventBus registration made in afterViews is undone in
 * onDestroy.
 */
package com.syvavo.master.ui.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.priravel.android.businesslogic.usecase.authorization.Logout;
import com.priravel.android.di.Injector;
import com.priravel.android.model.MasterVO;
import com.priravel.android.model.res.MasterClassTypeTitleRes;
import com.priravel.android.utils.MyPhoneNumberUtils;
import com.priravel.android.utils.PicassoFactory;
import com.syvavo.master.R;
import com.syvavo.master.dataManagers.MasterManager;
import com.syvavo.master.eventbus.ProfileUpdatedEvent;
import com.syvavo.master.ui.decorations.AppBarStateChangeListener;
import com.squareup.picasso.Picasso;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

@EActivity(R.layout.activity_profile)
public class ProfileActivity extends AppCompatActivity {

    /**
     * Request code sent with the photo picker intent in onNewPhoto, so its result can be told
     * apart in onActivityResult.
     */
    private static final int REQUEST_CHOOSE_PHOTOS = 1;
    private static final int REQUEST_STORAGE_PERMISSION = 2;

    @ViewById(R.id.appbar_layout) AppBarLayout appBarLayout;
    @ViewById(R.id.toolbar_layout) CollapsingToolbarLayout collapsingToolbarLayout;
    @ViewById(R.id.toolbar) Toolbar toolbar;
    @ViewById(R.id.tv_toolbar_full_name) TextView tvToolbarName;
    @ViewById(R.id.iv_master) ImageView ivMaster;
    @ViewById(R.id.pb_image_master) ProgressBar pbImageMaster;
    @ViewById(R.id.progress_bar) ProgressBar progressBar;
    @ViewById(R.id.tv_email) TextView tvEmail;
    @ViewById(R.id.tv_city) TextView tvCity;
    @ViewById(R.id.tv_phone) TextView tvPhone;
    @ViewById(R.id.tv_logout) TextView tvLogout;
    @ViewById(R.id.tv_class) TextView tvClass;
    @ViewById(R.id.fab_new_photo) FloatingActionButton fabNewPhoto;
    @ViewById(R.id.tv_date_birth) TextView tvDateBirth;

    /**
     * Use case run by the logout click; it is only assigned through setLogout.
     */
    private Logout logout;

    private MasterManager profileController;

    /**
     * Runs once the annotated view fields are bound, and it uses several of them, so it cannot run
     * earlier than view binding.
     */
    @AfterViews
    void afterViews() {
        Injector.inject(this);
        // With the toolbar as the action bar, the up arrow arrives in onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        profileController = new MasterManager(getApplicationContext());

        // Success goes to onProfileLoaded and errors to onProfileLoadedFail; both are @UiThread,
        // so the views are touched on the main thread whatever thread the load emits on.
        profileController.loadCacheFirst()
                .subscribe(this::onProfileLoaded, this::onProfileLoadedFail);

        // Only the COLLAPSED state hides the photo; expanded and any other state show it again.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    ivMaster.setVisibility(View.GONE);
                } else {
                    ivMaster.setVisibility(View.VISIBLE);
                }
            }
        });

        // Paired with the unregister in onDestroy, which keeps the bus from holding this activity
        // after it is destroyed.
        EventBus.getDefault().register(this);

        tvLogout.setOnClickListener(view -> {
            // Stays visible until logoutFail hides it; on success the whole task is cleared
            // instead.
            progressBar.setVisibility(View.VISIBLE);

            // observeOn moves the result to the main thread, since logout() itself is not
            // @UiThread and starts an activity.
            logout
                    .execute()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::logout, this::logoutFail);
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @UiThread
    public void onProfileLoadedFail(Throwable e){
        // A failed load is only printed; the views keep their layout text.
        e.printStackTrace();
    }

    @Subscribe
    public void onProfileUpdatedEvent(ProfileUpdatedEvent event){
        // EventBus delivers on the posting thread by default; onProfileLoaded is @UiThread, so the
        // view updates still happen on the main thread.
        onProfileLoaded(event.getProfile());
    }

    @UiThread
    protected void onProfileLoaded(MasterVO profile) {
        collapsingToolbarLayout.setTitle(profile.getFullName());
        tvToolbarName.setText(profile.getFullName());

        if (profile.getEmail() != null){
            tvEmail.setText(profile.getEmail());
        }

        if (profile.getPhone() != null){
            // The raw phone value is shown only after MyPhoneNumberUtils formats it.
            tvPhone.setText(MyPhoneNumberUtils.formatNumber(profile.getPhone()));
        }

        if (profile.getClassFilterEnum() != null){
            // The class enum is turned into a display title through resources, so it needs a
            // Context.
            String classStr = MasterClassTypeTitleRes.getTitle(profile.getClassFilterEnum(), getApplicationContext());
            tvClass.setText(classStr);
        }

        if (profile.getBirthDate() != null){
            String birthDateStr = profile.getBirthDate().getDisplayDateStr("dd MMMM, yyyy");
            tvDateBirth.setText(birthDateStr);
        }

        if (profile.getCity() != null){
            tvCity.setText(profile.getCity().getName());
        }

        if (profile.getPhotoUrl() != null){
            // A null URL leaves the current image and the image progress bar untouched.
            setProfileImage(profile.getPhotoUrl());
        }
    }

    @Click(R.id.fab_new_photo)
    void onNewPhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, REQUEST_CHOOSE_PHOTOS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            // The edit action opens the profile editor; a saved change comes back as a
            // ProfileUpdatedEvent.
            case R.id.action_edit:
                startActivity(new Intent(this, ProfileEditActivity_.class));
                return true;
            default:
                return false;
        }
    }

    /**
     * isSuccess is not read: any emitted value opens WelcomeActivity. NEW_TASK together with
     * CLEAR_TASK removes this screen from the back stack.
     */
    public void logout(Boolean isSuccess) {
        Intent startIntent = new Intent(this, WelcomeActivity.class);
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(startIntent);
    }

    @UiThread
    public void logoutFail(Throwable e) {
        e.printStackTrace();
        // Hides the progress bar that the logout click showed.
        progressBar.setVisibility(View.GONE);
    }

    private void startImageLoading(){
        pbImageMaster.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the small image progress bar, then Picasso loads the URL into ivMaster; either
     * callback hides the bar again, and on error the default app icon is shown.
     */
    private void setProfileImage(String imageUrl) {
        if (imageUrl == null) {
            return;
        }

        startImageLoading();

        Picasso picasso = PicassoFactory.getPicasso(getApplicationContext());
        picasso.load(imageUrl)
                .error(getResources().getDrawable(android.R.drawable.sym_def_app_icon))
                .into(ivMaster, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        pbImageMaster.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {
                        pbImageMaster.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Supplies the Logout instance that the logout click executes.
     */
    public void setLogout(Logout logout) {
        this.logout = logout;
    }
}
