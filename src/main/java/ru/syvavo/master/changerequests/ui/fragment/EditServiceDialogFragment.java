/*
 * Routes edit results to the host activity. onAttach first runs the superclass attach, then casts
 * the activity to OnServiceEditedListener for setCallback, rethrowing a failed cast with a message
 * that names the activity.
 */
package ru.syvavo.master.changerequests.ui.fragment;

import android.app.Activity;
import android.os.Bundle;

public class EditServiceDialogFragment extends EditServiceAbstractDialogFragment {

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            setCallback((OnServiceEditedListener) activity);
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnServiceEditedListener");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

}
