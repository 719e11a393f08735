/*
 * Drives AccessCodePresenter with the real managers over MasterBackend's REST API and a recording
 * view, through three phases: a code request, a wrong code and the correct code. Each view
 * callback appends one token to calls. The presenter's work completes asynchronously, so between
 * phases the test waits until calls reaches a set size: 3, then 6, then 9. It then checks the
 * exact token sequence and reads the stored master uuid and device token back from the prefs the
 * presenter's Auth writes.
 */
package com.syvavo.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import android.app.Activity;
import android.content.Context;

import com.priravel.android.businesslogic.managers.AccessCodeManager;
import com.priravel.android.businesslogic.managers.DeviceManager;
import com.priravel.android.businesslogic.usecase.authorization.Auth;
import com.priravel.android.model.MasterVO;
import com.priravel.android.model.res.DeviceCreator;
import com.priravel.android.pref.DevicePrefs;
import com.priravel.android.ui.interfaces.AccessCodeView;
import com.priravel.android.ui.presenters.AccessCodePresenter;
import com.syvavo.master.dataManagers.AuthorizationManager;
import com.syvavo.master.dataManagers.apiWrappers.MasterApiWrapper;
import com.syvavo.master.vo.prefs.MasterPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The access-code sign-in of the master app against the backend stand-in: the device is
 * registered, a code is sent, a wrong code is refused and the right one signs the master in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Rule
    public final MasterBackend.MoscowTime moscowTime = new MasterBackend.MoscowTime();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Log of view callbacks, in the order they arrive. The anonymous view writes to it, and the
     * idleUntil conditions and the final assertion read it. JUnit builds a new test instance per
     * test, so every test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void wrongCodeIsRefusedAndTheSentCodeSignsTheMasterIn() {
        MasterApiWrapper api = new MasterApiWrapper(MasterBackend.restApi(context));
        // Auth is handed the same DevicePrefs and MasterPrefs classes that the assertions later
        // construct anew to read what the sign-in stored.
        AccessCodePresenter<MasterVO> presenter = new AccessCodePresenter<>(new AccessCodeManager(api),
                new DeviceManager(api), new Auth<>(new AuthorizationManager(api), new DevicePrefs(context),
                new MasterPrefs(context)), new DeviceCreator(context), null);
        // The view is attached before any request, so every callback of the three phases lands in
        // calls.
        presenter.attachView(view());

        // printedCode runs the block and returns the access code it captures. The wait inside the
        // block makes the request's three callbacks arrive before the code is read.
        String code = MasterBackend.printedCode(() -> {
            presenter.requestAccessCode(MasterBackend.PHONE, false);
            MasterBackend.idleUntil(() -> calls.size() == 3);
        });
        // Picks a code that can't be the sent one: "1111" if the sent code is "0000", otherwise
        // "0000".
        presenter.auth(MasterBackend.PHONE, code.equals("0000") ? "1111" : "0000");
        // A refused code produces three more callbacks (progress, clear, hide), taking the log
        // from 3 to 6.
        MasterBackend.idleUntil(() -> calls.size() == 6);
        assertFalse(new MasterPrefs(context).hasUser());
        presenter.auth(MasterBackend.PHONE, code);
        // The accepted code adds progress, hide and a proceed, giving 9. An error, offline or
        // unknown token here would still count toward 9 but would fail the assertion below.
        MasterBackend.idleUntil(() -> calls.size() == 9);

        // Every phase opens with progress and closes with hide; only the two code phases that
        // didn't sign in clear the field, and only the last proceeds, carrying the user's id.
        assertEquals(java.util.Arrays.asList("progress", "clear", "hide", "progress", "clear", "hide",
                "progress", "hide", "proceed master-1"), calls);
        assertEquals("master-1", new MasterPrefs(context).getUuid());
        assertFalse(new DevicePrefs(context).getDeviceToken().isEmpty());
    }

    /**
     * Recording view: callbacks that matter to the flow add a token, the waiting-time, send-again
     * and focus hooks do nothing, and isConnectedToInternet always reports true.
     */
    private AccessCodeView<MasterVO> view() {
        return new AccessCodeView<MasterVO>() {
            @Override
            public void showProgress() {
                calls.add("progress");
            }

            @Override
            public void hideProgress() {
                calls.add("hide");
            }

            @Override
            public void clearCode() {
                calls.add("clear");
            }

            @Override
            public void sendProceedCallback(MasterVO user) {
                calls.add("proceed " + user.getId());
            }

            @Override
            public boolean isConnectedToInternet() {
                return true;
            }

            @Override
            public void showWaitingTime(int time) {
            }

            @Override
            public void showSendAgain() {
            }

            @Override
            public void showError(String message) {
                calls.add("error " + message);
            }

            @Override
            public void setTextFocus() {
            }

            @Override
            public void showErrorNoInternetConnection() {
                calls.add("offline");
            }

            @Override
            public void showErrorUnknownError() {
                calls.add("unknown");
            }

            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public Activity getActivity() {
                // No Activity exists in this test, so the view hands out null here and only the
                // application context above.
                return null;
            }
        };
    }
}
