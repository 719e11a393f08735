/*
 * Hosts the registration flow as a sequence of fragments driven through RegisterNavigator. The
 * first screen is either the registration form or the user agreement. The form's next click opens
 * the access-code screen. The access-code step then goes either to the main screen or to the
 * agreement, depending on the stored user's privacy flag. The fragments call back through the
 * listener interfaces this class implements, which also cover toolbar title and up-button changes.
 * Back navigation pops the fragment back stack, but does nothing while the agreement fragment is
 * present.
 */
package com.syvavo.master.ui.activity.register;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priravel.android.di.Injector;
import com.priravel.android.model.MasterVO;
import com.priravel.android.pref.UserPrefsStorage;
import com.priravel.android.ui.fragments.AccessCodeBaseFragment;
import com.priravel.android.ui.fragments.RegisterBaseFragment;
import com.priravel.android.ui.fragments.UserAgreementBaseFragment;
import com.priravel.android.utils.FragmentUtils;
import com.syvavo.master.R;
import com.syvavo.master.ui.fragments.register.AccessCodeFragment;
import com.syvavo.master.ui.fragments.register.RegisterFragment_;
import com.syvavo.master.ui.fragments.register.UserAgreementFragment;
import com.syvavo.master.ui.navigation.RegisterNavigator;

public class RegisterActivity extends AppCompatActivity implements RegisterBaseFragment.RegisterListener,
        AccessCodeBaseFragment.AccessCodeListener<MasterVO>, UserAgreementBaseFragment.UserAgreementCallback {
    private RegisterNavigator navigator = new RegisterNavigator(this);

    public UserPrefsStorage<MasterVO> masterPrefs;


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Only a fresh start picks the first fragment; after recreation the fragment manager's
        // restored fragments are kept as they are.
        if (savedInstanceState == null) {

            String userPhone = getIntent().getStringExtra("INIT_FRAGMENT_TAG_INTENT_KEY");
            // Any non-null value of this extra skips the form and opens the agreement screen
            // directly; the value itself is not used otherwise.
            if (userPhone == null) {
                navigator.showFirstFragment(RegisterFragment_.builder().build(), "REGISTER_FRAGMENT_TAG");
            } else {
                navigator.showFirstFragment(UserAgreementFragment.Companion.newInstance(), "AGREEMENT_FRAGMENT_TAG");
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar up arrow goes through onBackPressed, so it is blocked on the agreement
            // screen as well.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return false;
    }

    @Override
    public void onRegisterNextClick(String username) {
        Fragment fragment = AccessCodeFragment.Companion.newInstance(username);
        navigator.showNextFragment(fragment, "ACCESS_CODE_FRAGMENT_TAG");
    }

    @Override
    public void onAccessCodeNextClick(MasterVO masterVO) {

        // The decision comes from the stored user, not from the MasterVO passed in. A missing
        // user, or a flag that is not TRUE (null or false), leads to the agreement screen.
        MasterVO user = masterPrefs.getUser();

        if (user != null && user.isPrivacyPolicyChecked() == Boolean.TRUE) {
            navigator.goMain();
        } else {
            navigator.showNextFragment(UserAgreementFragment.Companion.newInstance(), "AGREEMENT_FRAGMENT_TAG");
        }
    }

    @Override
    public void onAgreementNextClick() {
        navigator.goMain();
    }

    @Override
    public void onActionBarTitleChanged(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void showActionBarBackButton(boolean show) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(show);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {

        // The user agreement screen cannot be left with the back button
        if (FragmentUtils.hasFragment(this, "AGREEMENT_FRAGMENT_TAG")) {
            return;
        }

        FragmentManager fm = getSupportFragmentManager();
        // When earlier fragments are on the back stack, one is popped; when none remain, the
        // default handling closes the activity.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            super.onBackPressed();
        }
    }
}
