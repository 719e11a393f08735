/*
 * Builds a WorkplacesVO from a list by routing each workplace by type, as
 * WorkplacesVO.addWorkplace does: HOME goes to homes, TOP to salons and DELIVERY to the single
 * delivery slot. A later DELIVERY replaces an earlier one, and workplaces of other types are
 * dropped.
 */
package com.syvavo.master.vo.mappers;

import com.priravel.android.model.WorkplaceVO;
import com.syvavo.master.vo.WorkplacesVO;

import java.util.List;

import rx.functions.Func1;

public class WorkplacesVOMapper<T extends WorkplaceVO> implements Func1<List<T>, WorkplacesVO<T>> {

    @Override
    public WorkplacesVO<T> call(List<T> workplaces) {
        WorkplacesVO<T> workplacesVO = new WorkplacesVO<T>();
        for(T workplace : workplaces) {
            if(workplace.getWorkplaceTypeEnum() == WorkplaceVO.WorkplaceTypeEnum.HOME) {
                workplacesVO.addHome(workplace);
            } else if(workplace.getWorkplaceTypeEnum() == WorkplaceVO.WorkplaceTypeEnum.DELIVERY) {
                workplacesVO.setDelivery(workplace);
            } else if(workplace.getWorkplaceTypeEnum() == WorkplaceVO.WorkplaceTypeEnum.TOP) {
                workplacesVO.addSalon(workplace);
            }
        }
        return workplacesVO;
    }
}
