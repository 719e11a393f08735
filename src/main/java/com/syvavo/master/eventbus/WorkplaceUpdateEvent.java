/*
 * Wraps an optional WorkplaceVO, set by the one-argument constructor and left null by the
 * no-argument one.
 */
package com.syvavo.master.eventbus;

import android.support.annotation.Nullable;

import com.priravel.android.model.WorkplaceVO;

public class WorkplaceUpdateEvent {
    @Nullable
    private WorkplaceVO workplaceVO;

    public WorkplaceUpdateEvent() {}
    public WorkplaceUpdateEvent(@Nullable WorkplaceVO workplaceVO) {
        this.workplaceVO = workplaceVO;
    }
}
