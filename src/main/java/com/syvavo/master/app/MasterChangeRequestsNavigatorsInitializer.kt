/*
 * Supplies the master app's navigators for the change-request screens: each factory returns an
 * anonymous subclass whose overrides launch the matching master activities with explicit intents.
 * Workplace data travels as a Serializable extra under WORKPLACE_INTENT_KEY, so the receiving
 * activities must read that same key. Moderated services rebuild a whole back stack, while the
 * categories navigator starts one activity on top of the current one.
 */
package com.syvavo.master.app

import android.content.Intent
import android.support.v4.app.TaskStackBuilder
import android.support.v7.app.AppCompatActivity
import com.priravel.android.model.ChangeRequestVO
import com.priravel.android.model.WorkplaceVO
import com.syvavo.master.ui.activity.CategoriesActivity
import com.syvavo.master.ui.activity.MainActivity
import com.syvavo.master.ui.activity.MetroActivity
import com.syvavo.master.ui.activity.WorkplacesActivity
import java.io.Serializable
import ru.syvavo.master.changerequests.ChangeRequestNavigatorsInitializer
import ru.syvavo.master.changerequests.ui.activity.CategoriesMasterActivity
import ru.syvavo.master.changerequests.ui.activity.ModeratedServicesActivity
import ru.syvavo.master.changerequests.ui.navigation.CategoriesMasterNavigator
import ru.syvavo.master.changerequests.ui.navigation.ModeratedServicesNavigator

class MasterChangeRequestsNavigatorsInitializer : ChangeRequestNavigatorsInitializer {
    override fun newModeratedServicesNavigator(
        activity: ModeratedServicesActivity
    ) = object : ModeratedServicesNavigator(activity) {
        // Builds Main, then Workplaces, then CategoriesMaster as one task, so Back from the
        // categories screen walks to workplaces and then main; startActivities replaces the
        // current task.
        override fun createMasterServicesCleanStack(workplaceVO: WorkplaceVO) {
            TaskStackBuilder.create(activity).apply {
                val mainIntent = Intent(activity, MainActivity::class.java)
                val workplaceIntent = Intent(activity, WorkplacesActivity::class.java)
                // The Serializable cast picks that putExtra overload and throws ClassCastException
                // if the WorkplaceVO instance is not Serializable.
                val userCategoriesIntent = Intent(activity, CategoriesMasterActivity::class.java)
                    .putExtra("WORKPLACE_INTENT_KEY", workplaceVO as Serializable)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                // The WithParentStack variants also insert any parent activities declared for
                // these targets ahead of them.
                addNextIntentWithParentStack(mainIntent)
                addNextIntentWithParentStack(workplaceIntent)
                addNextIntent(userCategoriesIntent)

                startActivities()
            }
        }
    }

    override fun newCategoriesMasterNavigator(
        activity: AppCompatActivity
    ) = object : CategoriesMasterNavigator(activity) {

        override fun startCategoriesActivity(
            workplace: WorkplaceVO,
            changeRequests: ArrayList<ChangeRequestVO>
        ) {
            activity.startActivity(
                Intent(activity, CategoriesActivity::class.java)
                    .putExtra("WORKPLACE_INTENT_KEY", workplace as Serializable)
                    .putExtra("changerequests_INTENT_KEY", changeRequests as Serializable)
            )
        }

        override fun startMetroActivity(
            workplace: WorkplaceVO
        ) {
            activity.startActivity(
                Intent(activity, MetroActivity::class.java)
                    .putExtra("WORKPLACE_INTENT_KEY", workplace as Serializable)
            )
        }
    }
}
