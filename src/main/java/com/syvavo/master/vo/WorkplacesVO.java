/*
 * Groups workplaces by type into a list of homes, a list of salons (type TOP) and a single
 * delivery slot. addWorkplace routes each item to its group, and getWorkplacesList flattens the
 * groups back into one list.
 */
package com.syvavo.master.vo;

import android.support.annotation.NonNull;

import com.priravel.android.model.WorkplaceVO;

import java.util.ArrayList;
import java.util.List;

public class WorkplacesVO<T extends WorkplaceVO> {
    private T delivery;
    @NonNull
    private List<T> homes = new ArrayList<>();
    @NonNull
    private List<T> salons = new ArrayList<>();

    public T getDelivery() {
        return delivery;
    }

    public void setDelivery(T delivery) {
        this.delivery = delivery;
    }

    @NonNull
    public List<T> getSalons() {
        return salons;
    }

    public void addSalon(T salon) {
        this.salons.add(salon);
    }

    @NonNull
    public List<T> getHomes() {
        return homes;
    }

    public void addHome(T home) {
        this.homes.add(home);
    }

    /**
     * Workplaces of any other type are dropped, and a second DELIVERY replaces the first.
     */
    public void addWorkplace(T workplace) {

        if (workplace.getWorkplaceTypeEnum() == WorkplaceVO.WorkplaceTypeEnum.HOME) {
            addHome(workplace);
        } else if (workplace.getWorkplaceTypeEnum() == WorkplaceVO.WorkplaceTypeEnum.DELIVERY) {
            setDelivery(workplace);
        } else if (workplace.getWorkplaceTypeEnum() == WorkplaceVO.WorkplaceTypeEnum.TOP) {
            addSalon(workplace);
        }
    }

    /**
     * Builds a new list on each call in the order homes, salons, then delivery if set. For
     * example, two homes, one salon and a delivery give four items, with the delivery last.
     */
    public List<T> getWorkplacesList() {
        List<T> workplaces = new ArrayList<>();
        workplaces.addAll(homes);
        workplaces.addAll(salons);
        if (delivery != null) {
            workplaces.add(delivery);
        }
        return workplaces;
    }
}
