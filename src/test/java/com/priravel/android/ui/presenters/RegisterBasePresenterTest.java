/*
 * Robolectric tests of RegisterBasePresenter's phone entry and country pick, run through a
 * recording view. The instance initializer attaches a RegisterView stub that writes only three
 * callbacks into calls, as "code …", "next …" and "phone …". Each test drives the presenter and
 * then compares the whole list, so it checks which callbacks fired and in what order.
 */
package com.priravel.android.ui.presenters;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.priravel.android.rest.Gsom;
import com.priravel.android.rest.entity.structure.CountryDTO;
import com.priravel.android.ui.interfaces.RegisterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone entry of the sign-in: Next is enabled by a complete number, which goes on with its 7.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterBasePresenterTest {
    /**
     * JUnit builds a new test object for each test method, so this list starts empty every time
     * and holds only that test's callbacks.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * The anonymous subclass overrides nothing, so every behaviour under test comes from
     * RegisterBasePresenter itself.
     */
    private final RegisterBasePresenter presenter = new RegisterBasePresenter() {
    };

    {
        // The instance initializer runs as the test object is built, so the view is attached
        // before any test method runs.
        presenter.attachView(new RegisterView() {
            @Override
            public void showCountryCode(String countryCode) {
                calls.add("code " + countryCode);
            }

            @Override
            public void updateRequestButtonState(boolean state) {
                calls.add("next " + state);
            }

            @Override
            public void sendPhoneComplete(String phone) {
                calls.add("phone " + phone);
            }

            @Override
            public void showWebPage(String link) {
            }

            @Override
            public void showProgress() {
            }

            @Override
            public void hideProgress() {
            }

            @Override
            public void showError(String message) {
            }

            @Override
            public void showCountriesActivity() {
            }

            // The tested paths run with a null context and a null activity from this stub.
            @Override
            public Context getContext() {
                return null;
            }

            @Override
            public Activity getActivity() {
                return null;
            }
        });
    }

    @Test
    public void nextNeedsExactlyTenDigitsAndThePhoneGoesOnWithItsSeven() {
        // This input has nine digits, so Next is disabled: "next false".
        presenter.onPhoneEditTextChanged("999 123-45-6");
        // Formatting characters don't count, and this input has exactly ten digits, so Next is
        // enabled: "next true".
        presenter.onPhoneEditTextChanged("(999) 123-45-67");
        // Eleven digits is too many, so Next is disabled again.
        presenter.onPhoneEditTextChanged("9991234567 8");
        // The ten digits go on with a 7 in front, which gives "phone 79991234567".
        presenter.proceedToAccessCode("9991234567");

        assertEquals(java.util.Arrays.asList("next false", "next true", "next false", "phone 79991234567"), calls);
    }

    @Test
    public void pickedCountryShowsItsCode() {
        Intent picked = new Intent().putExtra(CountryDTO.class.getCanonicalName(),
                Gsom.gson.fromJson("{\"code\": \"+375\", \"name\": \"Беларусь\"}", CountryDTO.class));

        // Only the third call, with request code 1 and RESULT_OK, shows a code. The cancelled
        // result and the other request code add nothing, so the list ends up with the single entry
        // "code +375".
        presenter.onActivityResult(1, Activity.RESULT_CANCELED, picked);
        presenter.onActivityResult(2, Activity.RESULT_OK, picked);
        presenter.onActivityResult(1, Activity.RESULT_OK, picked);

        assertEquals(java.util.Collections.singletonList("code +375"), calls);
    }
}
