/*
 * Holds one mutable, nullable navigator slot; each assignment replaces the previous navigator.
 */
package ru.syvavo.p2p.navigation

class NavigationHolder {

    var navigator: Navigator? = null
}
