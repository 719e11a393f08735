/*
 * Builds a MasterVO from a Realm master record. The id is copied first, and then each optional
 * field only when it is present, so absent fields keep whatever MasterVO holds after construction.
 * Each stored service is rebuilt as a MasterService from a mapped Service, a Price and a
 * DurationVO. The services list is set even when the record has none, in which case it is empty.
 * The preliminary-appointment limit and the online flag are copied last, with no checks.
 */
package com.priravel.android.mappers.dbToVO;

import com.priravel.android.model.DateVO;
import com.priravel.android.model.DurationVO;
import com.priravel.android.model.MasterVO;
import com.priravel.android.model.Price;
import com.priravel.android.model.categories.MasterService;
import com.priravel.android.model.categories.Service;
import com.priravel.android.model.categories.mappers.ServiceDbMapper;
import com.priravel.android.model.filter.ClassFilterEnum;
import com.priravel.android.realm.model.RealmMaster;
import com.priravel.android.realm.model.RealmMasterService;
import com.priravel.android.rest.entity.structure.City;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class MasterProfileDbToVoMapper implements Func1<RealmMaster, MasterVO> {

    @Override
    public MasterVO call(RealmMaster realmSelectedMaster) {
        MasterVO master = new MasterVO();

        // The id is copied with no check, unlike the fields that follow.
        master.setOid(realmSelectedMaster.getMasterId());

        if (realmSelectedMaster.getName() != null) {
            master.setName(realmSelectedMaster.getName());
        }
        if (realmSelectedMaster.getLastName() != null) {
            master.setLastName(realmSelectedMaster.getLastName());
        }
        if (realmSelectedMaster.getEmail() != null) {
            master.setEmail(realmSelectedMaster.getEmail());
        }
        // Zero counts as no birth date, so a stored value of exactly 0 ms leaves the birth date
        // unset.
        if (realmSelectedMaster.getBirthDateInMs() != 0) {
            master.setBirthDate(new DateVO(realmSelectedMaster.getBirthDateInMs()));
        }
        if (realmSelectedMaster.getSex() != null) {
            master.setSex(realmSelectedMaster.getSex());
        }
        if (realmSelectedMaster.getPhone() != null) {
            master.setPhone(realmSelectedMaster.getPhone());
        }
        if (realmSelectedMaster.getRealmMasterPhoto() != null) {
            // Only the photo's preview URL is carried over.
            master.setPhotoUrl(realmSelectedMaster.getRealmMasterPhoto().realmGet$preview_url());
        }
        if (realmSelectedMaster.getCity() != null) {
            // A new City is built from the stored id and name, so the value object does not hold
            // the Realm city itself.
            master.setCity(new City(realmSelectedMaster.getCity().getId(), realmSelectedMaster.getCity().getName()));
        }
        if (realmSelectedMaster.getMasterClass() != null) {
            // The stored class string is parsed by valueOfStr. Only a null string skips it.
            ClassFilterEnum filterEnum = ClassFilterEnum.valueOfStr(realmSelectedMaster.getMasterClass());
            master.setClassFilterEnum(filterEnum);
        }

        List<MasterService> selectedServices = new ArrayList<>();
        if (realmSelectedMaster.getServices() != null) {
            for (RealmMasterService service : realmSelectedMaster.getServices()) {
                // A new ServiceDbMapper is created for each service, and the list keeps the
                // record's service order.
                Service categoryService = new ServiceDbMapper().call(service.getService());
                Price price = Price.Companion.fromFloat(service.getPrice());
                // The duration is unboxed with intValue, so a null duration throws here. A stored
                // value of 45 becomes DurationVO(45).
                MasterService masterService = new MasterService(service.getId(), categoryService, price, new DurationVO(service.getDuration().intValue()));
                selectedServices.add(masterService);
            }
        }
        // This is set on every path, so callers receive an empty list rather than null when the
        // record has no services.
        master.setServices(selectedServices);

        master.setMaxPreliminaryAppointment(realmSelectedMaster.getMaxPreliminaryAppointment());
        master.setOnline(realmSelectedMaster.getOnline());

        return master;
    }

}
