/*
 * Converts a category transfer object into a Category value object. Each non-null service section
 * is mapped through ServiceSectionDTOMapper, which may map a nested category back through this
 * class, so the two mappers recurse over the structure together.
 */
package com.priravel.android.model.categories.mappers

import com.priravel.android.model.categories.Category
import com.priravel.android.model.categories.ServiceHolder
import com.priravel.android.model.filter.SexFilterEnum
import com.priravel.android.rest.entity.structure.CategoryDTO
import com.priravel.android.rest.entity.structure.ServiceHolderDTO
import rx.functions.Func1

class CategoryDTOMapper<DTO : ServiceHolderDTO, VO : ServiceHolder<VO>>(
        private val sexFilterEnum: SexFilterEnum?,
        private val serviceMapper: Func1<DTO, VO>,
        private val groupServices: Boolean = true)
    : Func1<CategoryDTO<out DTO>, Category<VO>> {
    /**
     * A null id throws NullPointerException, and null entries in serviceSections are dropped
     * before mapping.
     */
    override fun call(categoryDTO: CategoryDTO<out DTO>): Category<VO> =
            Category(categoryDTO.id!!,
                    categoryDTO.title,
                    categoryDTO.serviceSections.filterNotNull().map {
                        ServiceSectionDTOMapper(sexFilterEnum, serviceMapper, groupServices).call(it)
                    })
}
