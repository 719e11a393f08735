/*
 * Registration screen that reuses RegisterBaseFragment and supplies the app-specific parts: the
 * label of the next button, the country picker launch and the presenter. @EFragment makes
 * AndroidAnnotations generate RegisterFragment_, which is the class to instantiate, via
 * RegisterFragment_.builder().
 */
package com.syvavo.master.ui.fragments.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.priravel.android.ui.activity.CountriesActivity;
import com.priravel.android.ui.fragments.RegisterBaseFragment;
import com.priravel.android.ui.interfaces.RegisterView;
import com.priravel.android.ui.interfaces.presenter.RegisterPresenterI;
import com.priravel.android.utils.IntentCommonUtils;
import com.syvavo.master.R;
import com.syvavo.master.mvp.presenter.RegisterPresenter;

import org.androidannotations.annotations.EFragment;

@EFragment
public class RegisterFragment extends RegisterBaseFragment implements RegisterView {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set after super.onActivityCreated so the base class's activity-created work has finished
        // before the label is replaced with retrieve_access_code.
        getBinding().layoutNext.setText(getString(R.string.retrieve_access_code));
    }

    @Override
    public void showCountriesActivity() {
        Intent intent = new Intent(getActivity(), CountriesActivity.class);
        // REQUEST_CODE_COUNTRY identifies this launch when the result comes back in
        // onActivityResult.
        startActivityForResult(intent, IntentCommonUtils.REQUEST_CODE_COUNTRY);
    }

    /**
     * Factory hook for the base class; each call returns a new RegisterPresenter.
     */
    @Override
    public RegisterPresenterI createPresenter() {
        return new RegisterPresenter();
    }
}
