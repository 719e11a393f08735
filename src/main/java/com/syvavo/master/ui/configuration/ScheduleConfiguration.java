/*
 * Sets up a ScheduleTabFragment. It gives the fragment a ScheduleTabPresenter whose
 * LoadScheduleData combines the daily schedule list and the scheduled orders from their
 * repositories, along with the user preference storage. It then attaches an order info view and
 * presenter with no order selected. The fragment serves as flow listener for the info presenter
 * and receives that presenter both as its order info presenter and as a registered presenter.
 */
package com.syvavo.master.ui.configuration;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.badoo.barf.mvp.PresenterFactory;
import com.badoo.chateau.extras.ViewFinder;
import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.ui.presenters.OrderInfoPresenter;
import com.priravel.android.ui.presenters.OrderInfoPresenterImpl;
import com.priravel.android.view.OrderInfoViewImpl;
import com.syvavo.master.R;
import com.syvavo.master.chat.ChatViewMasterMapper;
import com.syvavo.master.dataManagers.usecase.LoadScheduleData;
import com.syvavo.master.dataManagers.usecase.order.LoadScheduledOrders;
import com.syvavo.master.dataManagers.usecase.schedule.LoadScheduleDailyList;
import com.syvavo.master.mvp.presenter.ScheduleTabPresenter;
import com.syvavo.master.ui.fragments.ScheduleTabFragment;

import org.jetbrains.annotations.NotNull;

public class ScheduleConfiguration extends ScheduleCommonConfiguration<ScheduleTabFragment> {

    public ScheduleConfiguration(@NotNull final Context context) {
        super(context);
    }

    @Override
    public void inject(final ScheduleTabFragment target) {
        target.setPresenter(new ScheduleTabPresenter(
                new LoadScheduleData(new LoadScheduleDailyList(getScheduleDailyRepository()), new LoadScheduledOrders(getOrdersRepository())),
                getUserPrefsStorage()));
        //set chat info presenter
        createChatInfoView(target, null);
    }

    /**
     * Needs the fragment's view to exist, since the order_details_with_shadow_layout container is
     * looked up inside getView(), so inject must run after the view is created.
     */
    private OrderInfoPresenter.OrderInfoView createChatInfoView(@NonNull final ScheduleTabFragment target,
                                                                @Nullable final OrderBaseVO orderVo) {

        final PresenterFactory<OrderInfoPresenter.OrderInfoView, OrderInfoPresenter> infoPresenterPresenterFactory =
                new PresenterFactory<>(view ->
                        createChatInfoPresenter(view, orderVo, new ChatViewMasterMapper(target.getContext()), target));
        final OrderInfoViewImpl viewI = new OrderInfoViewImpl(infoPresenterPresenterFactory,
                (ViewGroup) ViewFinder.from(target.getView()).findViewById(R.id.order_details_with_shadow_layout));

        target.setOrderInfoPresenter(infoPresenterPresenterFactory.get());

        target.registerPresenter(infoPresenterPresenterFactory.get());
        return viewI;
    }

    private OrderInfoPresenterImpl<OrderInfoPresenter.OrderInfoView> createChatInfoPresenter(
            @NonNull final OrderInfoPresenter.OrderInfoView view,
            @Nullable final OrderBaseVO orderVo, @Nullable final ChatViewMasterMapper mapper,
            OrderInfoPresenter.OrderInfoFlowListener flowListener) {

        // The fragment is passed in as OrderInfoFlowListener, so ScheduleTabFragment must
        // implement that interface.
        return new OrderInfoPresenterImpl<>(view, orderVo, flowListener, mapper);
    }

}
