/*
 * Pairs a user bonus with the amount of it to use on an order; because the class is Serializable,
 * its UserBonusVO must also be serializable for writing it out to succeed.
 */
package com.priravel.android.mappers.dtoToVO;

import android.support.annotation.NonNull;

import com.priravel.android.model.UserBonusVO;

import java.io.Serializable;

public class OrderUserBonusVO implements Serializable{

    @NonNull
    private UserBonusVO userBonusVO;
    /**
     * Stays 0 when the one-argument constructor is used.
     */
    private float useAmount;

    public OrderUserBonusVO(@NonNull UserBonusVO userBonusVO) {
        this.userBonusVO = userBonusVO;
    }

    public OrderUserBonusVO(@NonNull UserBonusVO userBonusVO, float useAmount) {
        this(userBonusVO);
        this.useAmount = useAmount;
    }

    @NonNull
    public UserBonusVO getUserBonusVO() {
        return userBonusVO;
    }

    public float getUseAmount() {
        return useAmount;
    }
}
