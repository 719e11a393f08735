/*
 * Single-method contract for anything able to display an order.
 */
package com.priravel.android.ui.interfaces;

import com.priravel.android.model.OrderBaseVO;

public interface CurrentOrderDetailsShower {

    void showCurrentOrder(OrderBaseVO order);
}
