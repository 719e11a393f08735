/*
 * Maps a service section transfer object into a ServiceSection for a given sex filter. Each
 * service goes through the injected serviceMapper, and the list is then optionally grouped. A
 * nested category is mapped with CategoryDTOMapper, which calls back into this class for its own
 * sections. The sex filter also picks the layout and the image variant.
 */
package com.priravel.android.model.categories.mappers

import com.priravel.android.businesslogic.extensions.groupServices
import com.priravel.android.mappers.dtoToVO.MediaDtoVoMapper
import com.priravel.android.model.categories.ServiceHolder
import com.priravel.android.model.categories.ServiceSection
import com.priravel.android.model.filter.SexFilterEnum
import com.priravel.android.rest.entity.ServiceSectionLayout
import com.priravel.android.rest.entity.structure.ServiceHolderDTO
import com.priravel.android.rest.entity.structure.ServiceSectionDTO
import rx.functions.Func1

class ServiceSectionDTOMapper<DTO : ServiceHolderDTO, VO : ServiceHolder<VO>>(
        private val masterSex: SexFilterEnum?,
        private val serviceMapper: Func1<DTO, VO>,
        private val groupServices: Boolean = true)
    : Func1<ServiceSectionDTO<out DTO>, ServiceSection<VO>> {
    /**
     * A null section id throws NullPointerException.
     */
    override fun call(serviceSectionDTO: ServiceSectionDTO<out DTO>): ServiceSection<VO> = ServiceSection(
            serviceSectionDTO.id!!,
            serviceSectionDTO.title,
            (when (masterSex) {
                SexFilterEnum.MAN -> serviceSectionDTO.services.map { serviceMapper.call(it) }
                SexFilterEnum.WOMAN -> serviceSectionDTO.services.map { serviceMapper.call(it) }
                else -> serviceSectionDTO.services.map { serviceMapper.call(it) }
            }).let {
                // groupServices here is the imported list extension; when the flag is false, the
                // mapped list passes through unchanged.
                if (groupServices) it.groupServices() else it
            },
            serviceSectionDTO.category?.let { CategoryDTOMapper(masterSex, serviceMapper).call(it) },
            layout = when (masterSex) {
                // Only MAN and WOMAN select a layout. Any other filter, a missing layouts object
                // or a missing variant falls back to ServiceSectionLayout.createDefaultSection().
                SexFilterEnum.MAN -> serviceSectionDTO.layouts?.maleLayout
                SexFilterEnum.WOMAN -> serviceSectionDTO.layouts?.femaleLayout
                else -> null
            } ?: ServiceSectionLayout.createDefaultSection(),
            image = when (masterSex) {
                // For any other filter the image is null rather than a default.
                SexFilterEnum.MAN -> MediaDtoVoMapper().call(serviceSectionDTO.imageM)
                SexFilterEnum.WOMAN -> MediaDtoVoMapper().call(serviceSectionDTO.imageF)
                else -> null
            },
            index = serviceSectionDTO.index
    )
}
