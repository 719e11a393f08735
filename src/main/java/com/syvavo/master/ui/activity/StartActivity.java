/*
 * Sends the user on by stored state: no saved user goes to the welcome screen, a user who has not
 * agreed goes to registration at the agreement step, and anyone else goes to the main screen.
 */
package com.syvavo.master.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.syvavo.master.ui.activity.register.RegisterActivity;
import com.syvavo.master.vo.prefs.MasterPrefs;

public class StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MasterPrefs userPrefs = new MasterPrefs(getApplicationContext());
        if (!userPrefs.hasUser()) {
            Intent welcomeIntent = new Intent(this, WelcomeActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the task, StartActivity included, so this
            // branch needs no finish call.
            welcomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(welcomeIntent);
        } else if (userPrefs.getPrivacyPolicyChecked() != Boolean.TRUE) {
            Intent registerIntent = new Intent(this, RegisterActivity.class);
            // The extra tells RegisterActivity which fragment to show first.
            registerIntent.putExtra("INIT_FRAGMENT_TAG_INTENT_KEY", "AGREEMENT_FRAGMENT_TAG");
            registerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(registerIntent);
        } else {
            startActivity(new Intent(this, MainActivity.class));
            // Without clearing flags, StartActivity has to finish itself so that Back from
            // MainActivity does not return here.
            finish();
        }
    }
}
