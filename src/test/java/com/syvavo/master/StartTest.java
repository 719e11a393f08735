package com.syvavo.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syvavo.master.ui.activity.MainActivity;
import com.syvavo.master.ui.activity.StartActivity;
import com.syvavo.master.ui.activity.WelcomeActivity;
import com.syvavo.master.ui.activity.register.RegisterActivity;
import com.syvavo.master.ui.fragments.ScheduleTabFragment;
import com.syvavo.master.ui.fragments.register.UserAgreementFragment;
import com.syvavo.master.vo.prefs.MasterPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher, with MasterApplication as the manifest starts it: a new user goes to the welcome
 * screen, a signed-in one who has not accepted the agreement to that step, the others to the main
 * screen with the schedule.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final MasterBackend.MoscowTime moscowTime = new MasterBackend.MoscowTime();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theLauncherSendsEachUserToTheirStep() {
        Intent start = next();
        assertEquals(WelcomeActivity.class.getName(), start.getComponent().getClassName());
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, start).setup().get();
        assertNotNull(welcome.findViewById(R.id.viewPager));

        MasterBackend.signIn(context);
        new MasterPrefs(context).setPrivacyPolicyChecked(false);
        Intent agreement = next();
        assertEquals(RegisterActivity.class.getName(), agreement.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, agreement).setup().get();
        assertTrue(register.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof UserAgreementFragment);
        assertEquals(register.getString(R.string.agreement_title), register.getSupportActionBar().getTitle());

        new MasterPrefs(context).setPrivacyPolicyChecked(true);
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        MasterBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ScheduleTabFragment);
    }

    private static Intent next() {
        return shadowOf(Robolectric.buildActivity(StartActivity.class).setup().get()).getNextStartedActivity();
    }
}
