/*
 * Walks the launcher flow the way a new master would and prints every screen's visible texts to
 * stdout, running with ru-RU resources. follow() turns the intent the previous activity started
 * into the next live activity. tap and click press views by id, type fills edit texts, and show
 * with texts dumps the visible view tree. Each step waits, through idleUntil or an idle main
 * looper, for the asynchronous work the next step relies on, so the steps must run in this order.
 */
package com.syvavo.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syvavo.master.ui.activity.MainActivity;
import com.syvavo.master.ui.activity.StartActivity;
import com.syvavo.master.ui.activity.WelcomeActivity;
import com.syvavo.master.ui.activity.register.RegisterActivity;
import com.syvavo.master.ui.fragments.ScheduleTabFragment;
import com.syvavo.master.ui.fragments.register.AccessCodeFragment;
import com.syvavo.master.ui.fragments.register.UserAgreementFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: the app's launcher, under Robolectric against the backend stand-in,
 * walked as a new master would walk it (welcome, phone, the access code from the stand-in's log,
 * agreement, main screen), printing what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru-rRU")
public class StartWalkthroughTest {
    @Rule
    public final MasterBackend.MoscowTime moscowTime = new MasterBackend.MoscowTime();

    @Test
    public void aNewMasterSignsInAndReachesTheSchedule() {
        // Called before any activity is built, so the launcher and the later screens talk to
        // MasterBackend from their first request.
        MasterBackend.start();
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        WelcomeActivity welcome = follow(start, WelcomeActivity.class);
        ViewPager pages = welcome.findViewById(R.id.viewPager);
        // Visits every welcome page, printing each as "page n of count" with 1-based numbering.
        for (int page = 0; page < pages.getAdapter().getCount(); page++) {
            pages.setCurrentItem(page);
            show(welcome, "page " + (page + 1) + " of " + pages.getAdapter().getCount());
        }
        click(welcome, R.id.btn_start);

        RegisterActivity register = follow(welcome, RegisterActivity.class);
        // Types MasterBackend.PHONE without its first two characters.
        type(register, R.id.et_phone, MasterBackend.PHONE.substring(2));
        show(register, "phone entry");
        // tap only finds the button and asserts it is enabled. The real click happens inside the
        // printedCode block, so the code emitted by that request is captured.
        View next = tap(register, R.id.layout_next);
        String code = MasterBackend.printedCode(() -> {
            assertTrue(next.performClick());
            // Waits both for the code fragment and for the progress view to be gone, so the
            // request has finished before printedCode returns the code.
            MasterBackend.idleUntil(() -> shown(register) instanceof AccessCodeFragment
                    && register.findViewById(R.id.progress).getVisibility() == View.GONE);
        });
        System.out.println("   the stand-in's log gives the access code " + code);
        type(register, R.id.pin_entry, code);
        show(register, "access code");
        click(register, R.id.next);
        MasterBackend.idleUntil(() -> shown(register) instanceof UserAgreementFragment);
        show(register, "agreement");
        click(register, R.id.layout_next);
        // The agreement's next button starts the main activity asynchronously. Peeking waits
        // without consuming the intent, which follow then takes.
        MasterBackend.idleUntil(() -> shadowOf(register).peekNextStartedActivity() != null);

        MainActivity main = follow(register, MainActivity.class);
        // Waits for the schedule fragment and for the orders progress to disappear, so the printed
        // main screen shows loaded orders.
        MasterBackend.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof ScheduleTabFragment && main.findViewById(R.id.pb_orders).getVisibility() == View.GONE);
        show(main, "main screen");
        // isResumed confirms the schedule fragment went through its whole lifecycle up to resumed,
        // not just attachment.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).isResumed());
    }

    /** Starts the activity that the last one started, as the system would. */
    private static <T extends Activity> T follow(Activity from, Class<T> next) {
        // getNextStartedActivity consumes the intent, so each activity can be followed only once;
        // a second call returns the next queued intent or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        System.out.println(from.getClass().getSimpleName() + " starts " + intent.getComponent().getShortClassName());
        assertEquals(next.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(next, intent).setup().get();
        // Runs the main-looper work posted during setup before the caller inspects the new screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The fragment in fragment_container, or null if the container holds none.
     */
    private static Fragment shown(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        System.out.println("   typed " + text);
    }

    /**
     * Casts the view to TextView to print its label, so the id must name a TextView or a subclass
     * such as a Button.
     */
    private static View tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        System.out.println("   tap \"" + ((TextView) view).getText() + "\"");
        assertTrue(view.isEnabled());
        return view;
    }

    /**
     * performClick returns true only if a click listener ran, so the assertion catches a view that
     * ignores the click; the looper is then idled so the click's posted work runs.
     */
    private static void click(Activity activity, int id) {
        assertTrue(tap(activity, id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity, what it shows in its content, and the visible texts of its views. */
    private static void show(Activity activity, String step) {
        // Only AppCompatActivity has a support fragment manager, so other activities print no
        // content part.
        Object content = activity instanceof AppCompatActivity ? shown((AppCompatActivity) activity) : null;
        System.out.println("== " + activity.getClass().getSimpleName() + (content == null ? "" : " / "
                + content.getClass().getSimpleName()) + " (" + step + ")");
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    /**
     * Depth-first over the view tree, in child order. A view that isn't shown, or whose global
     * visible rect is empty (for example a ViewPager page off the current one), is skipped along
     * with its whole subtree. Texts are trimmed and newlines become spaces, so " Next\nstep "
     * becomes "Next step". An empty EditText with a hint contributes the hint in brackets instead.
     */
    private static void texts(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().toString().trim().replace('\n', ' ');
            if (!text.isEmpty()) {
                texts.add(text);
            } else if (view instanceof EditText && textView.getHint() != null) {
                texts.add("[" + textView.getHint() + "]");
            }
        }
        // Only views that passed the visibility check above are descended into.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
