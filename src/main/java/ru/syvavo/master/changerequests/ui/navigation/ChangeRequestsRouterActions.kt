package ru.syvavo.master.changerequests.ui.navigation

/**
 * Callers and navigators must use the same strings. CLEAN_MASTER_SERVICES_SCREEN is handled only
 * by ModeratedServicesNavigator; the others are handled only by CategoriesMasterNavigator.
 */
object ChangeRequestsRouterActions {

    // data keys

    const val WORKPLACE_INTENT_KEY = "WORKPLACE_INTENT_KEY"


    // routers actions

    /** Screen key for navigation to 'Metro' screen */
    const val METRO_SCREEN = "Metro"

    /** Screen key for navigation to 'Categories' screen */
    const val CATEGORIES_SCREEN = "Categories"

    /** Screen key for navigation to 'ModeratedPrices' screen */
    const val MODERATED_PRICES_SCREEN = "ModeratedPrices"

    /** Screen key for navigation to 'ModeratedServices' screen */
    const val MODERATED_SERVICES_SCREEN = "ModeratedServices"

    /** Screen key for navigation to 'ModeratedServicesPrices' screen */
    const val MODERATED_SERVICES_PRICES_SCREEN = "ModeratedServicesPrices"

    /** Screen key for navigation to 'Clean Master Services' screen */
    const val CLEAN_MASTER_SERVICES_SCREEN = "MasterServices"

}
