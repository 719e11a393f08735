/*
 * Translates Cicerone Forward commands into activity launches for the master categories flow.
 * Other command types, a null screen key and unlisted keys fall through silently. Metro and
 * Categories launches are left to subclasses. Both moderated screens build their intent here. Each
 * branch casts transitionData to the type it expects, so the router caller must send exactly that
 * shape, or a ClassCastException follows.
 */
package ru.syvavo.master.changerequests.ui.navigation

import android.content.Intent
import android.support.v7.app.AppCompatActivity
import com.priravel.android.model.ChangeRequestVO
import com.priravel.android.model.WorkplaceVO
import ru.syvavo.master.changerequests.ui.activity.ModeratedPricesActivity
import ru.syvavo.master.changerequests.ui.activity.ModeratedPricesDataImpl
import ru.syvavo.master.changerequests.ui.activity.ModeratedServicesActivity
import ru.syvavo.master.changerequests.ui.activity.ModeratedServicesDataImpl
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward

/**
 * Implementation of Cicerone [Navigator] interface for Master categories screens routing;
 */
abstract class CategoriesMasterNavigator(
        val activity: AppCompatActivity
) : Navigator {


    abstract fun startCategoriesActivity(
            workplace: WorkplaceVO,
            changeRequests: ArrayList<ChangeRequestVO>
    )

    abstract fun startMetroActivity(workplace: WorkplaceVO)


    override fun applyCommand(command: Command?) {
        if (command !is Forward) return

        val screenKey: String = command.screenKey ?: return


        when (screenKey) {

            ChangeRequestsRouterActions.METRO_SCREEN -> {
                startMetroActivity(command.transitionData as WorkplaceVO)
            }

            ChangeRequestsRouterActions.CATEGORIES_SCREEN -> {
                // Generic arguments are erased, so only Pair is checked here; wrong element types
                // fail later, at first use.
                val cats = command.transitionData as Pair<WorkplaceVO, ArrayList<ChangeRequestVO>>
                startCategoriesActivity(cats.first, cats.second)
            }

            ChangeRequestsRouterActions.MODERATED_PRICES_SCREEN -> {
                val (workplace, changeRequests)
                        = command.transitionData as Pair<WorkplaceVO, List<ChangeRequestVO>>

                val intent = Intent(activity, ModeratedPricesActivity::class.java)

                // The list is copied into an ArrayList because the data holder takes that type;
                // toIntent then writes the holder into the intent.
                ModeratedPricesDataImpl(workplace, ArrayList(changeRequests))
                        .toIntent(intent)

                activity.startActivity(intent)
            }

            ChangeRequestsRouterActions.MODERATED_SERVICES_SCREEN -> {
                val changeRequests = command.transitionData as List<ChangeRequestVO>

                val intent = Intent(activity, ModeratedServicesActivity::class.java)

                // With onModeration = true and no workplace, the services screen opens in
                // moderation mode, unlike the ModeratedServicesPrices key below.
                ModeratedServicesDataImpl(ArrayList(changeRequests), onModeration = true)
                        .toIntent(intent)

                activity.startActivity(intent)
            }

            ChangeRequestsRouterActions.MODERATED_SERVICES_PRICES_SCREEN -> {
                val (workplace: WorkplaceVO, changeRequests: List<ChangeRequestVO>)
                        = command.transitionData as Pair<WorkplaceVO, List<ChangeRequestVO>>

                val intent = Intent(activity, ModeratedServicesActivity::class.java)

                // Opens the same ModeratedServicesActivity as above, but with onModeration = false
                // and the workplace passed along.
                ModeratedServicesDataImpl(
                        changeRequests = ArrayList(changeRequests),
                        onModeration = false,
                        workplace = workplace
                ).toIntent(intent)

                activity.startActivity(intent)
            }
        }
    }
}
