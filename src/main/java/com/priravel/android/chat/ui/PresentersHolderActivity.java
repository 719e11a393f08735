/*
 * Presenters are started and stopped in the order they were registered. A presenter registered
 * twice gets each call twice, and none is ever removed. Nothing here ties start or stop to the
 * activity's own lifecycle.
 */
package com.priravel.android.chat.ui;

import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.badoo.barf.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Activity that holds presenters and starts or stops them as one group.
 */
public class PresentersHolderActivity extends AppCompatActivity {
    private final Collection<MvpPresenter> mPresenters = new ArrayList<>();

    public void registerPresenter(@NonNull MvpPresenter mvpPresenter) {
        mPresenters.add(mvpPresenter);
    }

    public void startPresenters() {
        for (MvpPresenter mvpPresenter : mPresenters) {
            mvpPresenter.onStart();
        }
    }

    public void stopPresenters() {
        for (MvpPresenter mvpPresenter : mPresenters) {
            mvpPresenter.onStop();
        }
    }
}
