/*
 * Fills the shared welcome screen with this app's single background and logo, and goes on to
 * registration when the user proceeds.
 */
package com.syvavo.master.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.priravel.android.ui.activity.WelcomeBaseActivity;
import com.syvavo.master.R;
import com.syvavo.master.ui.activity.register.RegisterActivity;

public class WelcomeActivity extends WelcomeBaseActivity {


    @Override
    protected void proceedFromWelcome() {
        // WelcomeActivity stays in the back stack, so Back from registration returns here.
        startActivity(new Intent(this, RegisterActivity.class));
    }

    @Override
    protected void logIntroProceedEvent(int page) {

    }

    @Override
    protected WelcomeResources createWelcomeResources() {
        Drawable[] backgrounds = new Drawable[]{
                getResources().getDrawable(R.drawable.welcome_background_1),
        };

        Drawable logo = getResources().getDrawable(R.drawable.ic_logo_bigwhite_masters);
        // One background, a null second argument and the large white logo.
        return new WelcomeResources(backgrounds, null, logo);
    }
}
