/*
 * Runs the profile edit screen as step one of three. It shows a step indicator, hides the email
 * field, and hides the menu actions so that the next button, which calls onOkClick, saves the
 * profile. After a successful update it posts ProfileUpdatedEvent and calls proceed instead of
 * closing the screen.
 */
package com.syvavo.master.ui.activity;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priravel.android.model.MasterVO;
import com.syvavo.master.R;
import com.syvavo.master.eventbus.ProfileUpdatedEvent;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EActivity(R.layout.activity_profile_edit)
public class ProfileEditActivityFirst extends ProfileEditActivity {

    @ViewById(R.id.step_indicator_layout)
    ViewGroup stepIndicatorLayout;
    @ViewById(R.id.tv_step)
    TextView tvStep;
    @ViewById(R.id.email_layout)
    View emailLayout;

    @Override
    @AfterViews
    public void afterViews() {
        // The base setup runs first, so the step views change only after the listeners and the
        // profile load are in place.
        super.afterViews();
        stepIndicatorLayout.setVisibility(View.VISIBLE);

        emailLayout.setVisibility(View.GONE);
        tvStep.setText(getString(R.string.step) + " 1 " + getString(R.string.from) + " 3");
    }

    @Override
    public boolean isProfileValid(MasterVO masterVO) {
        return masterVO.getName() != null && masterVO.getLastName() != null &&
                masterVO.getServices() != null && masterVO.getBirthDate() != null &&
                masterVO.getCity() != null && masterVO.getSex() != null;
    }

    @Click(R.id.b_next)
    protected void onNextClick() {
        onOkClick();
    }

    @Override
    protected void onProfileUpdated(MasterVO profile) {
        EventBus.getDefault().post(new ProfileUpdatedEvent(profile));
        proceed();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_skip).setVisible(false);
        menu.findItem(R.id.action_ok).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_skip) {
            proceed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void proceed() {
    }
}
