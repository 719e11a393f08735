/*
 * Shows the settings preference screen and keeps the maximum preliminary appointment setting in
 * sync with the master profile. Picking an entry sends an update through MasterManager. The list
 * shows the value from the profile loaded on start or returned by the update, not the raw choice.
 */
package com.syvavo.master.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.view.Menu;
import android.view.MenuInflater;

import com.priravel.android.model.MasterVO;
import com.priravel.android.model.ScheduleVO;
import com.syvavo.master.R;
import com.syvavo.master.dataManagers.MasterManager;
import com.syvavo.master.vo.schedule.PreliminaryAppointmentVO;

public class SettingsFragment extends PreferenceFragmentCompat {
    private MasterManager masterManager;
    private PreliminaryAppointmentVO preliminaryAppointmentVO;
    private ListPreference preliminaryAppointment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.settings);
        masterManager = new MasterManager(getContext());
        // Entries come from the plural day-name string array and are passed through
        // PreliminaryAppointmentVO.
        preliminaryAppointmentVO = new PreliminaryAppointmentVO(getResources().getStringArray(R.array.day_plural_array));
        preliminaryAppointment = (ListPreference) findPreference(getString(R.string.max_preliminary_appointment));
        preliminaryAppointment.setEntries(preliminaryAppointmentVO.getEntries());
        // Selects the first entry until the profile load replaces it.
        preliminaryAppointment.setValueIndex(0);
        preliminaryAppointment.setOnPreferenceChangeListener((preference, newValue) -> {
            // The chosen value has to be an integer string; anything else throws
            // NumberFormatException here.
            Integer value = Integer.parseInt(newValue.toString());
            MasterVO masterVO = new MasterVO();
            masterVO.setMaxPreliminaryAppointment(value);
            masterManager.updateMaster(masterVO)
                    .subscribe(this::onProfileMasterLoaded, throwable -> onLoadedFail(throwable));
            // Returning false keeps the preference from storing the choice itself. The value shown
            // changes only when onProfileMasterLoaded runs with the updated master.
            return false;
        });
        masterManager.loadCacheFirst()
                .subscribe(this::onProfileMasterLoaded, this::onLoadedFail);

    }

    public void onProfileMasterLoaded(MasterVO master) {
        // The subscription sets no observeOn, so the callback may arrive off the main thread. It is
        // skipped once the activity is gone.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (master.getMaxPreliminaryAppointment() != null) {
                // The stored day count is turned into an entry index by subtracting 7, so 7
                // selects index 0 and 10 selects index 3.
                preliminaryAppointment.setValueIndex(master.getMaxPreliminaryAppointment() - 7);
                preliminaryAppointment.setSummary(master.getMaxPreliminaryAppointment() + " дней");
            }
        });
    }

    public void onScheduleLoaded(ScheduleVO scheduleVO) {
    }

    public void onLoadedFail(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.settings_menu, menu);
    }
}
