/*
 * Phone-entry screen that drives a presenter: the presenter is created and attached once the
 * activity is ready and detached when the view goes. Every edit of the phone field is passed to
 * the presenter. The presenter answers through the RegisterView methods below, which write into
 * the data binding. Next hands the digits of the number to the presenter. The presenter's
 * sendPhoneComplete then forwards the result to the host activity, which onAttach requires to be a
 * RegisterListener.
 */
package com.priravel.android.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priravel.android.R;
import com.priravel.android.databinding.FragmentRegisterBinding;
import com.priravel.android.ui.interfaces.RegisterView;
import com.priravel.android.ui.interfaces.presenter.RegisterPresenterI;

/**
 * The phone entry of the sign-in: the country code, the phone number and Next, which the presenter
 * enables once the number is complete. The host activity implements RegisterListener; subclasses
 * supply the presenter and open the country picker.
 */
public abstract class RegisterBaseFragment extends Fragment implements RegisterView {

    /**
     * Title and back-button control, shared with the other steps of the sign-in.
     */
    public interface RegisterCommonListener {
        void onActionBarTitleChanged(String title);

        void showActionBarBackButton(boolean show);
    }

    public interface RegisterListener extends RegisterCommonListener {
        void onRegisterNextClick(String phone);
    }

    /**
     * Set in onCreateView; the view methods the presenter calls write into it, so they must not
     * run before the view exists.
     */
    private FragmentRegisterBinding binding;
    /**
     * Created by the subclass in onActivityCreated and detached in onDestroyView.
     */
    private RegisterPresenterI presenter;
    /**
     * Null before onAttach and after onDetach, so every use checks it.
     */
    @Nullable
    private RegisterListener listener;

    public abstract RegisterPresenterI createPresenter();

    public FragmentRegisterBinding getBinding() {
        return binding;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host lacks the interface, rather than at the first
        // callback.
        if (!(context instanceof RegisterListener)) {
            throw new ClassCastException("Activity must implement RegisterListener");
        }
        listener = (RegisterListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRegisterBinding.inflate(inflater, container, false);
        // Applies the binding's first pass now, before the presenter sets the Next button.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here, after onCreateView, so the binding already exists when the presenter
        // starts calling view methods.
        presenter = createPresenter();
        presenter.attachView(this);

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change reaches the presenter, including ones made from code, and the
                // presenter decides whether Next is enabled.
                presenter.onPhoneEditTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The watcher sees only later changes, so the text already in the field, e.g. text
        // restored by the framework, is reported once here.
        presenter.onPhoneEditTextChanged(binding.etPhone.getText());
        binding.etCountryCode.setOnClickListener(v -> showCountriesActivity());
        // Only digits are sent; e.g. "(123) 456-78 90" becomes "1234567890".
        binding.layoutNext.setOnClickListener(v ->
                presenter.proceedToAccessCode(binding.etPhone.getText().toString().replaceAll("[^0-9]", "")));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked because onDetach clears the listener.
        if (listener != null) {
            listener.onActionBarTitleChanged(getString(R.string.register_title));
            listener.showActionBarBackButton(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attach in onActivityCreated, so the presenter keeps no reference to a
        // view that has been destroyed.
        presenter.detachView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the presenter, whatever the request code; the presenter picks out
        // its own.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showCountryCode(String countryCode) {
        binding.etCountryCode.setText(countryCode);
    }

    @Override
    public void showWebPage(String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @Override
    public void showProgress() {
        // Progress is a variable of the binding, which the layout's expressions read.
        binding.setIsInProgress(true);
    }

    @Override
    public void hideProgress() {
        binding.setIsInProgress(false);
    }

    @Override
    public void showError(String message) {
        binding.setErrorText(message);
    }

    @Override
    public void updateRequestButtonState(boolean state) {
        binding.layoutNext.setEnabled(state);
    }

    @Override
    public void sendPhoneComplete(String phone) {
        // Checked because the host may already be detached when the presenter replies.
        if (listener != null) {
            listener.onRegisterNextClick(phone);
        }
    }
}
