/*
 * Loads statistics of done orders, one month at a time, for a stats screen. generateMonths builds
 * the month list and the spinner titles. onMonthSelected maps a spinner position back to that
 * list, so generateMonths must complete first. attachView must run before both, since it supplies
 * the view and the repository. Each selection cancels the previous load, caches the loaded orders
 * and shows the converted stats; setUpMonthOrders then opens the cached list.
 */
package com.syvavo.master.mvp.presenter;

import android.support.annotation.Nullable;

import com.priravel.android.model.filter.OrderFilter;
import com.priravel.android.model.filter.OrderFilterCreator;
import com.priravel.android.model.loadResults.LoadResults;
import com.syvavo.master.dataManagers.OrdersRepository;
import com.syvavo.master.mvp.view.StatsView;
import com.syvavo.master.vo.MonthVO;
import com.syvavo.master.vo.OrdersStats;
import com.syvavo.master.vo.converter.OrderStatisticsConverter;
import com.syvavo.master.vo.generator.MonthsGenerator;
import com.syvavo.master.vo.schedule.OrdersListWrapper;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class StatsPresenter implements IPresenter<StatsView> {

    private StatsView view;
    private OrdersRepository ordersRepository;
    private Subscription ordersSubscription;
    /**
     * Filled by generateMonths in the same order as the spinner titles, so a spinner position
     * indexes it directly.
     */
    private List<MonthVO> months;

    @Nullable
    private OrdersListWrapper ordersListWrapper;

    public void generateMonths() {
        // Each title becomes the month title, a space and the year, with the first character
        // upper-cased: title "abc" and year 1 give "Abc 1". The string always has at least the
        // space, so substring(0, 1) cannot fail.
        MonthsGenerator.createMonths()
                .toList()
                .doOnNext((months) -> this.months = months)
                .flatMap(Observable::from)
                .map(monthVO -> monthVO.getTitle() + " " + monthVO.getYear())
                .map(title -> title.substring(0, 1).toUpperCase() + title.substring(1))
                .toList()
                .subscribe(view::showMonthsSpinner);
    }

    @Override
    public void attachView(StatsView view) {
        this.view = view;
        // The repository is built from the view's context, so a view must be attached before any
        // month is selected.
        ordersRepository = new OrdersRepository(view.getContext());
    }

    @Override
    public void detachView() {
        view = null;
        cancelSubscription(ordersSubscription);
    }

    public void onMonthSelected(int monthPosition) {
        ordersListWrapper = null;
        cancelSubscription(ordersSubscription);
        view.showMonthStatsProgress();

        MonthVO monthVO = months.get(monthPosition);
        OrderFilter filter = OrderFilterCreator.createFilterForDoneOrders(monthVO.getMonthStart(), monthVO.getMonthFinish());

        // Each emitted list replaces the cached wrapper before conversion, and results are
        // delivered on the main thread for the view.
        Observable<OrdersStats> ordersListObservable = ordersRepository.loadListRestFirst(filter)
                .map(LoadResults::getData)
                .doOnNext(ordersList -> ordersListWrapper = new OrdersListWrapper(ordersList))
                .map(new OrderStatisticsConverter())
                .observeOn(AndroidSchedulers.mainThread());

        // Progress is hidden on completion, or by onMonthStatsLoadedFail on error, because
        // doOnCompleted does not run when the stream fails.
        ordersSubscription = ordersListObservable
                .doOnCompleted(view::hideMonthStatsProgress)
                .subscribe(view::showMonthStats, this::onMonthStatsLoadedFail);
    }

    private void onMonthStatsLoadedFail(Throwable throwable) {
        view.hideMonthStatsProgress();
        throwable.printStackTrace();
    }

    private void cancelSubscription(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void setUpMonthOrders() {
        // Does nothing until a load has produced a non-empty list.
        if (ordersListWrapper != null && ordersListWrapper.getOrdersList().size() > 0) {
            view.showStatisticsOrdersActivity(ordersListWrapper);
        }
    }
}
