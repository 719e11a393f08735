/*
 * Copies the enabled flag, title, order type and id of a workplace response object into a new
 * short Realm workplace; no nested data is mapped, so only these four fields are set.
 */
package com.priravel.android.mappers.dtoToRealm;

import com.priravel.android.realm.model.schedule.RealmWorkplaceShort;
import com.priravel.android.rest.entity.structure.WorkplaceGson;

import rx.functions.Func1;

public class WorkplaceShortDTOMapper implements Func1<WorkplaceGson, RealmWorkplaceShort> {
    @Override
    public RealmWorkplaceShort call(WorkplaceGson workplaceGson) {
        RealmWorkplaceShort realmWorkplace = new RealmWorkplaceShort();
        realmWorkplace.setEnabled(workplaceGson.getEnabled());
        realmWorkplace.setTitle(workplaceGson.getTitle());
        realmWorkplace.setOrderType(workplaceGson.getOrderType());
        realmWorkplace.setId(workplaceGson.getId());
        return realmWorkplace;
    }
}
