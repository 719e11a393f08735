/*
 * Maps a review DTO to a ReviewVO, parsing createdAt with the same date pattern the order mapper
 * uses and converting any nested customer; absent values stay null.
 */
package com.priravel.android.mappers.dtoToVO

import com.priravel.android.model.DateVO
import com.priravel.android.model.ReviewVO
import com.priravel.android.rest.entity.structure.ReviewDTO
import com.priravel.android.utils.CalendarUtils
import rx.functions.Func1

class ReviewDtoToVoMapper : Func1<ReviewDTO, ReviewVO> {
    override fun call(reviewDTO: ReviewDTO): ReviewVO {
        // Fields are renamed on the way: comment becomes text, rating becomes rate, and only the
        // id of the nested order is kept.
        return ReviewVO(
                id = reviewDTO.id,
                orderId = reviewDTO.order?.id,
                text = reviewDTO.comment,
                rate = reviewDTO.rating,
                date = reviewDTO.createdAt?.let { DateVO(CalendarUtils.parseFormattedDate(it, "yyyy-MM-dd'T'HH:mm:ssZ")) },
                customer = reviewDTO.customer?.let(CustomerDtoToVoMapper()::call)
        )
    }
}
