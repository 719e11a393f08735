/*
 * Gives the schedule day fragment the user prefs and the daily-schedule repository from the common
 * schedule base. Each configuration instance creates a new repository.
 */
package com.syvavo.master.ui.configuration

import android.content.Context
import com.syvavo.master.ui.fragments.ScheduleDayFragment

class ScheduleDayConfiguration(context: Context) : ScheduleCommonConfiguration<ScheduleDayFragment>(context) {

    override fun inject(target: ScheduleDayFragment) {
        target.setMasterPrefs(userPrefsStorage)
        target.setScheduleDailyRepository(scheduleDailyRepository)
    }

}
