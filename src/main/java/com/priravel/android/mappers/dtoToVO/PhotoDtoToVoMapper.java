/*
 * Copies a photo DTO's original URL, preview URL and id into the public fields of a new PhotoVO,
 * the view-model counterpart of PhotoDTOMapper.
 */
package com.priravel.android.mappers.dtoToVO;

import com.priravel.android.model.PhotoVO;
import com.priravel.android.rest.entity.structure.PhotoDTO;

import rx.functions.Func1;

public class PhotoDtoToVoMapper implements Func1<PhotoDTO, PhotoVO> {
    @Override
    public PhotoVO call(PhotoDTO photoDTO) {
        PhotoVO photoVO = new PhotoVO();
        photoVO.original_url = photoDTO.getOriginalUrl();
        photoVO.preview_url = photoDTO.getPreviewUrl();
        photoVO.id = photoDTO.getId();
        return photoVO;
    }
}
