/*
 * Builds a Realm master from a master DTO, copying scalar profile fields directly and delegating
 * nested data: the photo DTO goes through PhotoDTOMapper, each legacy service through
 * MasterServiceDTOMapper, and the city becomes a new RealmCity. City, avatar and service list are
 * each optional and skipped when null. The avatar has two possible sources: a photo DTO wins, and
 * the media image is used only when no photo DTO is present.
 */
package com.priravel.android.mappers.dtoToRealm;

import android.content.res.Resources;

import com.priravel.android.realm.model.RealmCity;
import com.priravel.android.realm.model.RealmMaster;
import com.priravel.android.realm.model.RealmMasterPhoto;
import com.priravel.android.rest.configs.ImageLoadingConfig;
import com.priravel.android.rest.entity.client.MasterGson;
import com.priravel.android.rest.entity.structure.MasterDTO;
import com.priravel.android.rest.entity.structure.MasterServiceGson;

import rx.functions.Func1;

public class MasterDTOMapper implements Func1<MasterDTO, RealmMaster> {
    @Override
    public RealmMaster call(MasterDTO masterDTO) {
        RealmMaster realmMaster = new RealmMaster();
        realmMaster.setName(masterDTO.getName());
        realmMaster.setPhone(masterDTO.getPhone());
        realmMaster.setLastName(masterDTO.getLastName());
        realmMaster.setFullName(masterDTO.getFullName());
        realmMaster.setEmail(masterDTO.getEmail());
        realmMaster.setMasterId(masterDTO.getOid());
        realmMaster.setUuid(masterDTO.getId());
        realmMaster.setSex(masterDTO.getSex());
        realmMaster.setOnline(masterDTO.isOnline());
        realmMaster.setMaxPreliminaryAppointment(masterDTO.getMaxPreliminaryAppointment());
        // The birth date is converted to epoch milliseconds by the helper on MasterGson's
        // companion before it is stored.
        realmMaster.setBirthDateInMs(MasterGson.Companion.getBirthdayInMillis(masterDTO.getBirthDate()));
        realmMaster.setMasterClass(masterDTO.getMasterClass());
        realmMaster.setPrivacyPolicyChecked(masterDTO.isPrivacyPolicyChecked());
        realmMaster.setPaymentToolId(masterDTO.getPaymentToolId());
        if (masterDTO.getCity() != null) {
            realmMaster.setCity(new RealmCity(masterDTO.getCity().getId(), masterDTO.getCity().getName()));
        }
        if (masterDTO.getAvatar() != null) {
            realmMaster.setRealmMasterPhoto(new PhotoDTOMapper().call(masterDTO.getAvatar()));
        } else if (masterDTO.getAvatarImage() != null) {
            // v2 gives the photo as a media; its URL is built from the media id, as MasterSnapVO
            // builds it, at the size of the profile's photo (96dp).
            int size = (int) (96 * Resources.getSystem().getDisplayMetrics().density);
            RealmMasterPhoto photo = new RealmMasterPhoto();
            // Only the id and preview URL are filled in this branch; the original URL stays unset,
            // unlike the photo-DTO branch.
            photo.realmSet$photo_id(masterDTO.getAvatarImage().getId());
            // The density factor turns 96dp into pixels, and the int cast truncates: 96 * 2.0
            // gives 192 px, while 96 * 1.33 = 127.68 becomes 127 px. Null is passed as the second
            // argument.
            photo.realmSet$preview_url(ImageLoadingConfig.INSTANCE.createImageUrl(masterDTO.getAvatarImage().getId(), null, size));
            realmMaster.setRealmMasterPhoto(photo);
        }
        if (masterDTO.getOldServices() != null) {
            for (MasterServiceGson service : masterDTO.getOldServices()) {
                // A fresh mapper converts each service, and results are appended in the DTO's
                // order.
                realmMaster.addService(new MasterServiceDTOMapper().call(service));
            }
        }
        return realmMaster;
    }
}
