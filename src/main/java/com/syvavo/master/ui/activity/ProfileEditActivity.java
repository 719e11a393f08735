/*
 * Edits the signed-in master's profile on a screen with a collapsing toolbar. afterViews wires the
 * name fields, the gender spinner and the app-bar listener, then asks MasterManager for the
 * profile, and onProfileLoaded copies the result into currentProfile and the views. The date and
 * city pickers write into currentProfile as soon as the user chooses. Name, last name, email and
 * gender are read back only in onOkClick, which checks isProfileValid and passes the object to
 * updateMaster. The photo button asks for storage permission before opening the system picker.
 * Results from the picker, the city screen and the permission prompt return through the request
 * codes defined here.
 */
package com.syvavo.master.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.priravel.android.model.DateVO;
import com.priravel.android.model.MasterVO;
import com.priravel.android.rest.entity.structure.City;
import com.priravel.android.utils.MyPhoneNumberUtils;
import com.priravel.android.utils.PicassoFactory;
import com.syvavo.master.R;
import com.syvavo.master.dataManagers.MasterManager;
import com.syvavo.master.eventbus.ProfileUpdatedEvent;
import com.syvavo.master.ui.adapters.NothingSelectedSpinnerAdapter;
import com.syvavo.master.ui.decorations.AppBarStateChangeListener;
import com.squareup.picasso.Callback;

import java.util.Calendar;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EActivity(R.layout.activity_profile_edit)
public class ProfileEditActivity extends AppCompatActivity {

    /**
     * The three request codes (2, 3 and 1) differ so that onActivityResult and
     * onRequestPermissionsResult can tell which request a result answers.
     */
    public static final int REQUEST_READ_EXTERNAL_STORAGE_PERMISSIONS_CODE = 2;
    public static final int REQUEST_CHOOSE_CITY = 3;
    private static final int REQUEST_CHOOSE_PHOTOS = 1;

    @ViewById(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    @ViewById(R.id.toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    @ViewById(R.id.tv_toolbar_full_name)
    TextView tvToolbarName;
    @ViewById(R.id.tv_toolbar_phone)
    TextView tvToolbarPhone;

    @ViewById(R.id.iv_master)
    ImageView ivMaster;
    @ViewById(R.id.pb_image_master)
    ProgressBar pbImageMaster;

    @ViewById(R.id.tv_name)
    TextInputEditText tvName;
    @ViewById(R.id.tv_last_name)
    TextView tvLastName;
    @ViewById(R.id.tv_email)
    TextView tvEmail;
    @ViewById(R.id.fab_new_photo)
    FloatingActionButton fabNewPhoto;
    @ViewById(R.id.tv_date_birth)
    TextView tvDateBirth;
    @ViewById(R.id.tv_city)
    TextView tvCity;
    @ViewById(R.id.sp_gender)
    Spinner spGender;

    /**
     * Created in afterViews and used again by onOkClick, so saving depends on afterViews having
     * run.
     */
    private MasterManager profileController;

    /**
     * Starts as an empty object so that date and city choices always have a target;
     * onProfileLoaded replaces it with the loaded instance, which then collects the edits and is
     * the object sent on save.
     */
    private MasterVO currentProfile = new MasterVO();

    /**
     * The name listeners are attached before the profile load starts, so names filled in by
     * onProfileLoaded also reach the toolbar title and header.
     */
    @AfterViews
    void afterViews() {
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // A change in either name field rebuilds the title as name, a space, then last name (for
        // example "A" and "B" give "A B"), and both the collapsing title and the header view get
        // the same text.
        tvName.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                super.onTextChanged(charSequence, i, i1, i2);
                collapsingToolbarLayout.setTitle(tvName.getText() + " " + tvLastName.getText());
                tvToolbarName.setText(tvName.getText() + " " + tvLastName.getText());
            }
        });

        tvLastName.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                super.onTextChanged(charSequence, i, i1, i2);
                collapsingToolbarLayout.setTitle(tvName.getText() + " " + tvLastName.getText());
                tvToolbarName.setText(tvName.getText() + " " + tvLastName.getText());
            }
        });

        profileController = new MasterManager(getApplicationContext());
        // The result goes to onProfileLoaded; a failure goes to onProfileLoadedFail, which only
        // prints the stack trace and leaves the fields as they are.
        profileController.loadCacheFirst()
                .subscribe(this::onProfileLoaded, this::onProfileLoadedFail);

        // The photo button appears 300 ms after setup rather than at once.
        new Handler().postDelayed(() -> fabNewPhoto.show(), 300);

        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The round photo is removed from the layout while the bar is fully collapsed, and
                // it is visible in every other state.
                if (state == State.COLLAPSED) {
                    ivMaster.setVisibility(View.GONE);
                } else {
                    ivMaster.setVisibility(View.VISIBLE);
                }
            }
        });

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.gender_array
                , R.layout.gender_spinner_selected_layout);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The gender choices come from gender_array and are wrapped so that the spinner shows a
        // default layout when nothing is chosen; onOkClick treats position 0 as no choice.
        spGender.setAdapter(
                new NothingSelectedSpinnerAdapter(
                        adapter,
                        R.layout.gender_spinner_default_layout,
                        this));
    }

    /**
     * A field whose value is null keeps what its view already shows, except email, which is always
     * set. The phone appears formatted only in the toolbar, and the birth date uses the "dd MMMM,
     * yyyy" pattern.
     */
    @UiThread
    protected void onProfileLoaded(MasterVO profile) {
        currentProfile = profile;
        if (profile.getName() != null)
            tvName.setText(profile.getName());
        if (profile.getLastName() != null)
            tvLastName.setText(profile.getLastName());
        tvEmail.setText(profile.getEmail());
        if (profile.getPhone() != null)
            tvToolbarPhone.setText(MyPhoneNumberUtils.formatNumber(profile.getPhone()));
        if (profile.getBirthDate() != null)
            tvDateBirth.setText(profile.getBirthDate().getDisplayDateStr("dd MMMM, yyyy"));
        if (profile.getCity() != null)
            tvCity.setText(profile.getCity().getName());

        if (profile.getPhotoUrl() != null) {
            setProfileImage(profile.getPhotoUrl());
        }
    }

    @UiThread
    public void onProfileLoadedFail(Throwable ex) {
        ex.printStackTrace();
    }

    /**
     * Hides the photo progress bar before printing the error, so a failed load does not leave the
     * spinner running.
     */
    @UiThread
    public void onProfilePhotoLoadedFail(Throwable ex) {
        pbImageMaster.setVisibility(View.GONE);
        ex.printStackTrace();
    }

    @Click(R.id.tv_date_birth)
    void onEditDateBirth() {
        Calendar calendar;
        if (currentProfile == null || currentProfile.getBirthDate() == null) {
            calendar = Calendar.getInstance();
        } else {
            calendar = currentProfile.getBirthDate().getCalendar();
        }

        // The chosen date is stored in currentProfile and shown with the same pattern as
        // onProfileLoaded. Year, month and day pass through unchanged; the picker numbers months
        // from zero, as Calendar.MONTH does.
        DatePickerDialog datePicker = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            currentProfile.setBirthDate(new DateVO(year, monthOfYear, dayOfMonth));
            tvDateBirth.setText(new DateVO(year, monthOfYear, dayOfMonth).getDisplayDateStr("dd MMMM, yyyy"));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }


    @Click(R.id.tv_city)
    void onEditCity() {
        // The city list answers through onActivityResult with REQUEST_CHOOSE_CITY.
        Intent intent = new Intent(this, CitiesActivity_.class);
        startActivityForResult(intent, REQUEST_CHOOSE_CITY);
    }


    @UiThread
    public void onCitySelected(String cityId, String cityName) {
        City city = new City(cityId, cityName);
        currentProfile.setCity(city);
        tvCity.setText(cityName);
    }

    @Click(R.id.fab_new_photo)
    void onNewPhoto() {

        // Opens the picker directly only when read-storage permission is already held. Otherwise
        // it makes the request, and onRequestPermissionsResult opens the picker if the permission
        // is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_READ_EXTERNAL_STORAGE_PERMISSIONS_CODE);
        } else {
            requestNewPhoto();
        }
    }

    public void requestNewPhoto() {
        // Asks any content provider for a single image of any image type; the result returns with
        // REQUEST_CHOOSE_PHOTOS.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);

        startActivityForResult(intent, REQUEST_CHOOSE_PHOTOS);
    }


    /**
     * The name is always copied, even when empty. Last name and email are copied only when
     * non-empty, so clearing either keeps the previous value. Sex is copied only when an item
     * is chosen, from its spinner position.
     */
    public void onOkClick() {
        currentProfile.setName(tvName.getText().toString());
        if (!tvLastName.getText().toString().equals("")) {
            currentProfile.setLastName(tvLastName.getText().toString());
        }
        if (!tvEmail.getText().toString().equals("")) {
            currentProfile.setEmail(tvEmail.getText().toString());
        }
        if (spGender.getSelectedItemPosition() > 0) {
            currentProfile.setSex(spGender.getSelectedItemPosition());
        }

        // Only a profile that passes isProfileValid is sent. A successful update goes to
        // onProfileUpdated, while a failure is only printed and the screen stays open.
        if (isProfileValid(currentProfile)) {
            profileController.updateMaster(currentProfile)
                    .subscribe(this::onProfileUpdated, Throwable::printStackTrace);
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.enter_all_fields), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Accepts every profile here; ProfileEditActivityFirst overrides it with checks for required
     * fields.
     */
    public boolean isProfileValid(MasterVO masterVO) {
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_READ_EXTERNAL_STORAGE_PERMISSIONS_CODE: {
                // An empty result array counts as denied, the same as an explicit refusal.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestNewPhoto();
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        // City results carry the id and name under the two string extras read below. Cancelled
        // results, and results for any other code, fall through to the superclass.
        if (requestCode == REQUEST_CHOOSE_CITY && resultCode == Activity.RESULT_OK) {
            onCitySelected(
                    resultIntent.getStringExtra("RESULT_CITY_ID_EXTRA_KEY"),
                    resultIntent.getStringExtra("RESULT_CITY_NAME_EXTRA_KEY"));
        } else if (requestCode == REQUEST_CHOOSE_PHOTOS && resultCode == Activity.RESULT_OK) {
            // The picked photo is consumed here without further processing
        } else {
            super.onActivityResult(requestCode, resultCode, resultIntent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_edit_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_ok:
                onOkClick();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return false;
    }

    @UiThread
    protected void onProfileUpdated(MasterVO profile) {
        onBackPressed();
        EventBus.getDefault().post(new ProfileUpdatedEvent(profile));
    }

    private void startImageLoading() {
        pbImageMaster.setVisibility(View.VISIBLE);
    }

    @UiThread
    protected void setProfileImage(String photoUrl) {
        if (photoUrl == null) return;
        startImageLoading();
        PicassoFactory.getPicasso(getApplicationContext()).load(photoUrl)
                .error(getResources().getDrawable(android.R.drawable.sym_def_app_icon))
                .into(ivMaster, new Callback() {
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


}
