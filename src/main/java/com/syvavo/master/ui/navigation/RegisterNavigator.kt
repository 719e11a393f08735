/*
 * Navigation for registration. Each step's fragment is placed into R.id.fragment_container, and
 * goMain leaves the flow by starting MainActivity in a new task.
 */
package com.syvavo.master.ui.navigation

import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import com.syvavo.master.R
import com.syvavo.master.ui.activity.MainActivity

class RegisterNavigator(val activity: AppCompatActivity) {

    fun goMain() {
        val intent = Intent(activity, MainActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK discards the current task, so Back from
            // MainActivity cannot return to the registration screens.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        activity.startActivity(intent)
    }

    fun showFirstFragment(fragment: Fragment, tag: String) {
        activity.supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment, "REGISTER_FRAGMENT_TAG")
                .commit()
    }

    fun showNextFragment(fragment: Fragment, tag: String) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        // The first pair of animations slides forward; the pop pair slides back when the
        // addToBackStack entry is popped.
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                                        R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.fragment_container, fragment, tag)
                .addToBackStack(tag)
                .commit()
    }
}
