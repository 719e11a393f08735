/*
 * Wraps one MasterVO given at construction and returned by getProfile.
 */
package com.syvavo.master.eventbus;

import com.priravel.android.model.MasterVO;

public class ProfileUpdatedEvent {

    private MasterVO profile;

    public ProfileUpdatedEvent(MasterVO profile) {
        this.profile = profile;
    }

    public MasterVO getProfile() {
        return profile;
    }
}
