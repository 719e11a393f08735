/*
 * Handles navigation inside ModeratedServicesActivity. Only a Forward command keyed
 * CLEAN_MASTER_SERVICES_SCREEN has an effect: its WorkplaceVO goes to the subclass's
 * createMasterServicesCleanStack. Every other command or key is ignored.
 */
package ru.syvavo.master.changerequests.ui.navigation

import com.priravel.android.model.WorkplaceVO
import ru.syvavo.master.changerequests.ui.activity.ModeratedServicesActivity
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward

/**
 * Implementation of Cicerone [Navigator] interface for Services navigation within single screen;
 */
abstract class ModeratedServicesNavigator(
        val activity: ModeratedServicesActivity
) : Navigator {


    abstract fun createMasterServicesCleanStack(workplaceVO: WorkplaceVO)


    override fun applyCommand(command: Command?) {
        if (command !is Forward) return

        val screenKey: String = command.screenKey ?: return


        when (screenKey) {

            ChangeRequestsRouterActions.CLEAN_MASTER_SERVICES_SCREEN -> {
                // transitionData must be a WorkplaceVO here, otherwise the cast throws.
                createMasterServicesCleanStack(command.transitionData as WorkplaceVO)
            }
        }
    }
}
