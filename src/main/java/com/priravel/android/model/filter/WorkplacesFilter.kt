/*
 * Bundles the criteria for a workplace search: type, sex filter, map center and zoom, salon,
 * service bucket, time interval, salon id, limit and extra string parameters.
 */
package com.priravel.android.model.filter

import com.priravel.android.model.Salon
import com.priravel.android.model.WorkplaceVO
import com.priravel.android.model.categories.ServiceInBucket
import com.priravel.android.model.categories.ServicesBucket
import com.priravel.android.rest.entity.client.search.SearchInterval

/**
 * Every criterion except zoom and onlyEnabled is nullable and defaults to null; zoom defaults to
 * 14f, and onlyEnabled has no default, so each caller must pass it.
 */
class WorkplacesFilter(
        val workplaceType: WorkplaceVO.WorkplaceTypeEnum?  = null,
        val sexFilterEnum: SexFilterEnum?                  = null,
        val centerLat: Double?                             = null,
        val centerLon: Double?                             = null,
        val zoom: Float                                    = 14f,
        val salon: Salon?                                  = null,
        val servicesBucket: ServicesBucket<ServiceInBucket>? = null,
        val searchInterval: SearchInterval?                = null,
        val salonId: String?                               = null,
        val limit: Int?                                    = null,
        val params: Map<String, String>?                   = null,
        val onlyEnabled: Boolean
)
