package com.priravel.android.businesslogic.managers

import com.priravel.android.mappers.dtoToVO.DeviceDTOMapper
import com.priravel.android.mappers.scheme.device.DevicePostScheme
import com.priravel.android.mappers.voToDTO.DeviceVOMapper
import com.priravel.android.model.Device
import com.priravel.android.rest.entity.structure.DeviceDTO
import com.priravel.android.rest.loaders.ApiWrapper
import rx.Observable

/**
 * Менеджер для отправки запросов, связанных с девайсом
 * */
class DeviceManager(
    private val apiWrapper: ApiWrapper<*>
) {

    /** Добавить устройство */
    fun postDevice(device: Device): Observable<Device> = Observable.just(device)
            .map { DeviceVOMapper(DevicePostScheme()).call(it) }
            .flatMap { apiWrapper.postDevice(it) }
            .map { it.data[0] as DeviceDTO }
            .map(DeviceDTOMapper())

    /** Обновить устройство */
    fun patchDevice(device: Device): Observable<Device> = Observable.just(device)
            .map { DeviceVOMapper(DevicePostScheme()).call(it) }
            .flatMap { apiWrapper.patchDevice(it) }
            .map { it.data[0] as DeviceDTO }
            .map(DeviceDTOMapper())
}
