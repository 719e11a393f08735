/*
 * Screen contract driven by StatsPresenter: month spinner titles, progress around a month's load,
 * the stats result, and opening that month's order list.
 */
package com.syvavo.master.mvp.view;

import com.syvavo.master.vo.OrdersStats;
import com.syvavo.master.vo.schedule.OrdersListWrapper;

import java.util.List;

public interface StatsView extends MvpView {

    void showMonthsSpinner(List<String> months);

    void showMonthStatsProgress();

    void hideMonthStatsProgress();

    void showMonthStats(OrdersStats ordersStats);

    void showToast(String message);

    void showStatisticsOrdersActivity(OrdersListWrapper ordersListWrapper);
}
