package ru.syvavo.p2p.navigation

internal class NavigationHolder {

    /**
     * Null when no screen is attached, so coordinator calls then do nothing.
     */
    var navigator: Navigator? = null
}
