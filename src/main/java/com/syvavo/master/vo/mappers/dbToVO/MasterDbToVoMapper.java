/*
 * Converts a stored RealmMaster record into a MasterVO so it can be used as an RxJava Func1
 * mapping step. Identity, profile, city, class and service data are copied across. Optional text
 * fields are set only when the stored value is non-null, so otherwise the MasterVO keeps its own
 * default. Each stored service is converted by a MasterServiceDbMapper.
 */
package com.syvavo.master.vo.mappers.dbToVO;

import com.priravel.android.mappers.dbToVO.MasterServiceDbMapper;
import com.priravel.android.model.DateVO;
import com.priravel.android.model.MasterVO;
import com.priravel.android.model.categories.MasterService;
import com.priravel.android.model.filter.ClassFilterEnum;
import com.priravel.android.realm.model.RealmMaster;
import com.priravel.android.realm.model.RealmMasterService;
import com.priravel.android.rest.entity.structure.City;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class MasterDbToVoMapper implements Func1<RealmMaster, MasterVO> {

    @Override
    public MasterVO call(RealmMaster t) {
        MasterVO masterVO = new MasterVO();

        // Oid receives the numeric master id and Id receives the uuid, so the two identifiers must
        // not be swapped.
        masterVO.setOid(t.getMasterId());
        masterVO.setId(t.getUuid());
        if (t.getName() != null) {
            masterVO.setName(t.getName());
        }
        if (t.getLastName() != null) {
            masterVO.setLastName(t.getLastName());
        }
        if (t.getEmail() != null) {
            masterVO.setEmail(t.getEmail());
        }
        // A birth date of 0 ms is treated as unset and no DateVO is created, so a date exactly at
        // the epoch start is dropped as well.
        if (t.getBirthDateInMs() != 0) {
            masterVO.setBirthDate(new DateVO(t.getBirthDateInMs()));
        }
        if (t.getSex() != null) {
            masterVO.setSex(t.getSex());
        }
        if (t.getPhone() != null) {
            masterVO.setPhone(t.getPhone());
        }
        masterVO.setOnline(t.getOnline());
        masterVO.setFullName(t.getFullName());
        masterVO.setPrivacyPolicyChecked(t.getPrivacyPolicyChecked());
        // Only the photo's preview URL is carried over to the view object.
        if (t.getRealmMasterPhoto() != null) {
            masterVO.setPhotoUrl(t.getRealmMasterPhoto().realmGet$preview_url());
        }
        if (t.getCity() != null) {
            // A new City is built from the stored city's id and name instead of passing the stored
            // object on.
            masterVO.setCity(new City(t.getCity().getId(), t.getCity().getName()));
        }
        if (t.getMasterClass() != null) {
            masterVO.setClassFilterEnum(ClassFilterEnum.valueOfStr(t.getMasterClass()));
        }
        masterVO.setPaymentToolId(t.getPaymentToolId());

        // The services list is set even when the stored services are null, so the MasterVO then
        // holds an empty list rather than null.
        final List<MasterService> masterServices = new ArrayList<>();
        if (t.getServices() != null) {
            for (RealmMasterService anObject : t.getServices()) {
                // A fresh MasterServiceDbMapper is created for every service in the loop.
                masterServices.add(new MasterServiceDbMapper().call(anObject));
            }
        }

        masterVO.setServices(masterServices);

        masterVO.setMaxPreliminaryAppointment(t.getMaxPreliminaryAppointment());

        return masterVO;
    }

}
