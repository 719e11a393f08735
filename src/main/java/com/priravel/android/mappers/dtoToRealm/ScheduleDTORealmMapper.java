/*
 * Converts a schedule DTO into a Realm schedule. The day-off mask and working-day range are set
 * only when present, the minimum interval and id are always copied, and each break becomes a
 * RealmTimeRange in a fresh RealmList, with times narrowed to int through intValue.
 */
package com.priravel.android.mappers.dtoToRealm;

import com.priravel.android.realm.model.schedule.RealmSchedule;
import com.priravel.android.realm.model.schedule.RealmTimeRange;
import com.priravel.android.rest.entity.structure.Break;
import com.priravel.android.rest.entity.structure.ScheduleDTO;

import io.realm.RealmList;

import rx.functions.Func1;

public class ScheduleDTORealmMapper implements Func1<ScheduleDTO, RealmSchedule> {
    @Override
    public RealmSchedule call(ScheduleDTO scheduleDTO) {
        RealmSchedule realmSchedule = new RealmSchedule();
        if (scheduleDTO.getDayoffMask() != null) {
            realmSchedule.setDayOffMask(scheduleDTO.getDayoffMask());
        }
        // Only the start is checked, so whenever a start exists the end must be non-null too, or
        // its intValue call fails.
        if (scheduleDTO.getWorkdayStart() != null) {
            realmSchedule.setWorkDayRange(new RealmTimeRange(scheduleDTO.getWorkdayStart().intValue(),
                    scheduleDTO.getWorkdayEnd().intValue()));
        }
        realmSchedule.setMinInterval(scheduleDTO.getMinIntervalDuration());

        // The list is set even when there are no breaks, so the schedule always holds a list,
        // possibly empty.
        RealmList<RealmTimeRange> realmBreaksRange = new RealmList<>();
        if (scheduleDTO.getBreaks() != null && scheduleDTO.getBreaks().size() > 0) {
            for (Break rangeDTO : scheduleDTO.getBreaks()) {
                realmBreaksRange.add(new RealmTimeRange(rangeDTO.getStart().intValue(),
                        rangeDTO.getEnd().intValue()));
            }
        }
        realmSchedule.setBreaksRange(realmBreaksRange);

        realmSchedule.setId(scheduleDTO.getId());
        return realmSchedule;
    }
}
