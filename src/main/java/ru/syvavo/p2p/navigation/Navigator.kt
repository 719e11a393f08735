package ru.syvavo.p2p.navigation

/** Base abstract navigator from which we can take other navigators by casting. */
interface Navigator
