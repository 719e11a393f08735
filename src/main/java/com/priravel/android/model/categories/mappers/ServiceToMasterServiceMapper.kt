/*
 * Wraps a Service as a MasterService using its masterServiceId and duration; a null
 * masterServiceId throws NullPointerException.
 */
package com.priravel.android.model.categories.mappers

import com.priravel.android.model.categories.MasterService
import com.priravel.android.model.categories.Service
import rx.functions.Func1

class ServiceToMasterServiceMapper : Func1<Service, MasterService> {
    override fun call(service: Service): MasterService =
            MasterService(service.masterServiceId!!, service, _duration = service.duration)
}
