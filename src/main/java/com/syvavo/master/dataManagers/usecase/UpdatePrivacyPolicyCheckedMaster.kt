/*
 * Supplies the master-specific user object for the shared privacy-policy update. The base class
 * gets the master repository and prefs, and this override builds a MasterVO with the query's id
 * and checked flag.
 */
package com.syvavo.master.dataManagers.usecase

import com.priravel.android.businesslogic.usecase.UpdatePrivacyPolicyChecked
import com.priravel.android.model.MasterVO
import com.syvavo.master.dataManagers.MasterRepository
import com.syvavo.master.vo.prefs.MasterPrefs

class UpdatePrivacyPolicyCheckedMaster(masterRepository: MasterRepository, masterPrefs: MasterPrefs) :
        UpdatePrivacyPolicyChecked<MasterVO>(masterRepository, masterPrefs) {

    override fun createUserFromQuery(query: UpdatePrivacyPolicyChecked.UpdatePrivacyPolicyCheckedQuery) =
            MasterVO()
                    .apply {
                        id = query.id
                        isPrivacyPolicyChecked = query.isChecked
                    }
}
