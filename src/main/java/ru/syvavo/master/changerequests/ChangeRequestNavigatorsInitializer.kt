/*
 * Factory for navigators bound to a given activity: one for the moderated services activity and
 * one for categories, which accepts any AppCompatActivity.
 */
package ru.syvavo.master.changerequests

import android.support.v7.app.AppCompatActivity

import ru.syvavo.master.changerequests.ui.activity.ModeratedServicesActivity
import ru.syvavo.master.changerequests.ui.navigation.CategoriesMasterNavigator
import ru.syvavo.master.changerequests.ui.navigation.ModeratedServicesNavigator

interface ChangeRequestNavigatorsInitializer {

    fun newModeratedServicesNavigator(activity: ModeratedServicesActivity): ModeratedServicesNavigator

    fun newCategoriesMasterNavigator(activity: AppCompatActivity): CategoriesMasterNavigator
}
