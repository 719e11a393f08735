package ru.syvavo.p2p.ui.activity

/**
 * delegate back press button handling
 */
interface BackPressedDispatcher {
    /**
     * PayTypeActivity calls this instead of its default back handling when opened from register or
     * order.
     */
    fun backPressed()
}
