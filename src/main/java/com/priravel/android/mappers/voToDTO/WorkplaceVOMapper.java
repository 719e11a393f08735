/*
 * Builds a WorkplaceGson from a WorkplaceVO. It copies the title, enabled flag, id and order type
 * directly. It nests an address, a schedule converted by ScheduleVOMapper and a list of metro
 * station ids, but only when each of those parts is non-null.
 */
package com.priravel.android.mappers.voToDTO;

import com.priravel.android.model.WorkplaceStation;
import com.priravel.android.model.WorkplaceVO;
import com.priravel.android.rest.entity.client.AddressDTO;
import com.priravel.android.rest.entity.structure.MetroStationGson;
import com.priravel.android.rest.entity.structure.WorkplaceGson;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class WorkplaceVOMapper implements Func1<WorkplaceVO, WorkplaceGson> {
    @Override
    public WorkplaceGson call(WorkplaceVO workplaceVO) {
        WorkplaceGson gson = new WorkplaceGson();

        gson.setTitle(workplaceVO.getTitle());
        if(workplaceVO.getAddressVO() != null) {
            // Only the name and coordinates go into this AddressDTO, so floor, apartment and
            // comment stay unset, and the name comes from getAddressName rather than from the
            // AddressVO.
            AddressDTO addressDTO = new AddressDTO();
            addressDTO.setAddress(workplaceVO.getAddressName());
            addressDTO.setLat(workplaceVO.getAddressVO().getLatitude());
            addressDTO.setLong(workplaceVO.getAddressVO().getLongitude());
            gson.setAddress(addressDTO);
        }
        gson.setEnabled(workplaceVO.isEnabled());
        gson.setId(workplaceVO.getId());
        // The workplace type must be non-null here because its key is read directly.
        gson.setOrderType(workplaceVO.getWorkplaceTypeEnum().getKey());

        if(workplaceVO.getScheduleVO() != null) {
            gson.setScheduleDTO(new ScheduleVOMapper().call(workplaceVO.getScheduleVO()));
        }

        if(workplaceVO.getWorkplaceStations() != null) {
            List<MetroStationGson> metroStationGsons = new ArrayList<>();

            for(WorkplaceStation workplaceStation : workplaceVO.getWorkplaceStations()) {
                // Only the station id is carried over, so an empty station list yields an empty
                // list rather than an unset field.
                MetroStationGson metroStationGson = new MetroStationGson(workplaceStation.getId());
                metroStationGsons.add(metroStationGson);
            }

            gson.setStations(metroStationGsons);
        }

        return gson;
    }
}
