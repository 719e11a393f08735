/*
 * Turns a photo DTO into a Realm master photo by writing its original URL, id and preview URL
 * through the realmSet$ accessors; MasterDTOMapper uses it for a master's avatar.
 */
package com.priravel.android.mappers.dtoToRealm;

import com.priravel.android.realm.model.RealmMasterPhoto;
import com.priravel.android.rest.entity.structure.PhotoDTO;

import rx.functions.Func1;

public class PhotoDTOMapper implements Func1<PhotoDTO, RealmMasterPhoto> {
    @Override
    public RealmMasterPhoto call(PhotoDTO photoDTO) {
        RealmMasterPhoto realmMasterPhoto = new RealmMasterPhoto();
        realmMasterPhoto.realmSet$original_url(photoDTO.getOriginalUrl());
        realmMasterPhoto.realmSet$photo_id(photoDTO.getId());
        realmMasterPhoto.realmSet$preview_url(photoDTO.getPreviewUrl());
        return realmMasterPhoto;
    }
}
