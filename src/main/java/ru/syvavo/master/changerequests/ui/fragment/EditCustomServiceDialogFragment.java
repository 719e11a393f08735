/*
 * Routes edit results to the parent fragment. onCreate hands getParentFragment() to
 * onAttachFragment, which casts it to OnServiceEditedListener and stores it with setCallback,
 * turning a failed cast into a ClassCastException that names the fragment.
 */
package ru.syvavo.master.changerequests.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class EditCustomServiceDialogFragment extends EditServiceAbstractDialogFragment {

    @Override
    public void onAttachFragment(Fragment childFragment) {
        try {
            setCallback((OnServiceEditedListener) childFragment);
        } catch (ClassCastException e) {
            throw new ClassCastException(childFragment.toString() + " must implement OnServiceEditedListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onAttachFragment(getParentFragment());
    }
}
