/*
 * Presenter-driven card that shows an order's price, start date and workplace title, plus the
 * person and avatar that a chat mapper picks for that order. The constructor asks the presenter
 * factory for a presenter built around this view, binds the child views from the given parent, and
 * hides the parent until an order arrives. The presenter then pushes data in through bindOrder and
 * receives clicks on the details link back.
 */
package com.priravel.android.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.badoo.barf.mvp.PresenterFactory;
import com.priravel.android.R;
import com.priravel.android.chat.ui.ChatViewMapper;
import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.rest.configs.ImageLoadingConfig;
import com.priravel.android.ui.presenters.OrderInfoPresenter;
import com.priravel.android.utils.formatter.PriceFormatter;

public class OrderInfoViewImpl implements OrderInfoPresenter.OrderInfoView {

    @BindView(R.id.avatar_view)
    AvatarView avatarView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_salon_title)
    TextView tvSalonTitle;
    @BindView(R.id.tv_full_order_details)
    protected TextView tvFullOrderDetails;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    protected View rootView;
    private OrderInfoPresenter presenter;

    /**
     * This constructor leaves presenter, rootView and every bound view null, so a subclass using
     * it must set them before bindOrder or the click path runs.
     */
    protected OrderInfoViewImpl() {
    }

    public OrderInfoViewImpl(@NonNull PresenterFactory<OrderInfoPresenter.OrderInfoView, ? extends OrderInfoPresenter> presenterFactory, @NonNull ViewGroup parentView) {
        // The presenter is created first. The views are then bound from parentView, which also
        // becomes rootView.
        presenter = presenterFactory.init(this);
        ButterKnife.bind(this, parentView);
        rootView = parentView;
        rootView.setVisibility(View.GONE);
        // An empty click listener makes the card clickable, so taps on it are consumed here rather
        // than passing to views behind it.
        rootView.setOnClickListener((v) -> {
        });
        tvFullOrderDetails.setOnClickListener((v) -> {
            presenter.onOrderDetailsClicked();
        });
    }

    @Override
    public void bindOrder(@Nullable OrderBaseVO order, @Nullable ChatViewMapper chatViewMapper) {
        // A null order only hides the card. The texts and avatar shown earlier stay in place for
        // the next bind.
        if (order == null) {
            rootView.setVisibility(View.GONE);
        } else {
            rootView.setVisibility(View.VISIBLE);
            tvPrice.setText(PriceFormatter.formatPriceWithSign(order.getPrice(), tvPrice.getContext()));
            // Date and workplace are optional. When either is absent, its view keeps the text it
            // had before.
            if (order.getStartDate() != null) {
                tvOrderDate.setText(order.getStartDate().getDisplayDateStr("d MMMM, HH:mm"));
            }
            if (order.getWorkplace() != null) {
                tvSalonTitle.setText(order.getWorkplace().getTitle());
            }
            // Name and avatar come only from the mapper's order user. With no mapper, or no user,
            // those views are not touched.
            if (chatViewMapper != null) {
                ChatViewMapper.CustomFields customFields = chatViewMapper.mapViewFields(order);
                if (customFields.getOrderUser() != null) {
                    tvName.setText(customFields.getOrderUser().getName());
                    if (customFields.getOrderUser().getAvatarImage() != null) {
                        // getDimension returns pixels as a float, and the cast truncates it, so
                        // 40.5 becomes 40. That size is passed into the image URL request.
                        int size = (int) avatarView.getContext().getResources().getDimension(R.dimen.chat_message_avatar_height);
                        String imageUrl = ImageLoadingConfig.INSTANCE.createImageUrl(customFields.getOrderUser().getAvatarImage().getId(), null, size);
                        avatarView.bindData(imageUrl, null, customFields.getOrderUser().getId(), customFields.getOrderUser().getName(), null);
                    } else {
                        // With no avatar image, the shorter bindData overload is used with just
                        // the user id and name.
                        avatarView.bindData(customFields.getOrderUser().getId(), customFields.getOrderUser().getName(), null);
                    }
                }
            }
        }
    }
}
