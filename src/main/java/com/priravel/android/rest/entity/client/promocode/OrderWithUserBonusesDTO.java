/*
 * Gson body nesting an order under order and, optionally, user bonuses under user_bonuses, with
 * root values switched off on every nested object passed in.
 */
package com.priravel.android.rest.entity.client.promocode;

import android.support.annotation.NonNull;

import com.priravel.android.rest.entity.structure.OrderGsonDTO;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderWithUserBonusesDTO{

    @SerializedName("order")
    @Expose
    private OrderGsonDTO orderDTO;
    @SerializedName("user_bonuses")
    @Expose
    private List<UserBonus> userBonuses;

    /**
     * orderDTO must be non-null, since the flag call runs on it at once.
     */
    public OrderWithUserBonusesDTO(OrderGsonDTO orderDTO) {
        this.orderDTO = orderDTO;
        // The change is made on the caller's instance and persists after this wrapper is gone.
        this.orderDTO.setIgnoreSerializeRootValue(true);
    }

    /**
     * The list must be non-null because the loop walks it; the one-argument constructor leaves
     * userBonuses null.
     */
    public OrderWithUserBonusesDTO(OrderGsonDTO orderDTO, @NonNull List<UserBonus> userBonuses) {
        this(orderDTO);
        this.userBonuses = userBonuses;
        // Each bonus then returns null from getRootValue, so it serializes without its own
        // user_bonus wrapper.
        for (UserBonus userBonus : this.userBonuses) {
            userBonus.setIgnoreSerializeRootValue(true);
        }
    }

    public OrderGsonDTO getOrderDTO() {
        return orderDTO;
    }

    public List<UserBonus> getUserBonuses() {
        return userBonuses;
    }
}
