package com.syvavo.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.TextView;

import com.syvavo.master.ui.activity.MainActivity;
import com.syvavo.master.ui.activity.ProfileActivity_;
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
import org.robolectric.android.controller.ActivityController;

/**
 * The launcher, with MasterApplication as the manifest starts it: a new user goes to the welcome
 * screen, a signed-in one who has not accepted the agreement to that step, the others to the main
 * screen with the schedule, whose header shows the master again after a logout and a new sign-in.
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
        // The launcher closes behind the main screen, so a back press there leaves the app.
        StartActivity launcher = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(launcher.isFinishing());
        Intent main = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class, main).setup();
        MasterBackend.idleUntil(() -> activity.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ScheduleTabFragment);

        // A logout from the profile closes the app's screens; after a new sign-in the main
        // screen's header shows the master.
        ActivityController<ProfileActivity_> profile = Robolectric.buildActivity(ProfileActivity_.class).setup();
        MasterBackend.idleUntil(() -> ((TextView) profile.get().findViewById(R.id.tv_toolbar_full_name)).length() > 0);
        profile.get().findViewById(R.id.tv_logout).performClick();
        MasterBackend.idleUntil(() -> shadowOf(profile.get()).peekNextStartedActivity() != null);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(profile.get()).getNextStartedActivity().getComponent().getClassName());
        profile.pause().stop().destroy();
        activity.pause().stop().destroy();
        MasterBackend.signIn(context);
        View header = ((NavigationView) Robolectric.buildActivity(MainActivity.class, next()).setup().get()
                .findViewById(R.id.nav_view)).getHeaderView(0);
        MasterBackend.idleUntil(() -> ((TextView) header.findViewById(R.id.tv_name)).getText().toString().equals("Анна Соколова"));
    }

    private static Intent next() {
        return shadowOf(Robolectric.buildActivity(StartActivity.class).setup().get()).getNextStartedActivity();
    }
}
