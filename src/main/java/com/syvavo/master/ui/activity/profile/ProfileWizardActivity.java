/*
 * Declares an empty AppCompat activity that @EActivity marks for AndroidAnnotations.
 */
package com.syvavo.master.ui.activity.profile;

import android.support.v7.app.AppCompatActivity;

import org.androidannotations.annotations.EActivity;

@EActivity
public class ProfileWizardActivity extends AppCompatActivity {
}
