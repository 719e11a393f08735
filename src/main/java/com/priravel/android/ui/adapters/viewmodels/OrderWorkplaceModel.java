/*
 * Displays one workplace row in an order screen: a title, an address line and an appointment icon.
 * Epoxy calls createNewHolder and then bindView once per holder; bindView finds the views and
 * installs a click listener. Each bind stores this model in the holder and fills the views. A
 * click hands an address to the callback, preferring the workplace's own address over the delivery
 * address.
 */
package com.priravel.android.ui.adapters.viewmodels;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.priravel.android.R;
import com.priravel.android.model.AddressVO;
import com.priravel.android.model.WorkplaceVO;

public class OrderWorkplaceModel extends EpoxyModelWithHolder<OrderWorkplaceModel.MasterWorkplaceViewHolder> {

    @EpoxyAttribute
    WorkplaceVO workplace;

    @EpoxyAttribute
            @Nullable
    AddressVO deliveryAddress;

    /**
     * DoNotHash keeps the callback out of the change hash, so replacing the callback alone is not
     * treated as a content change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    WorkplaceClickCallback callback;

    /**
     * Writes both fields directly; they take effect on the next bind, not on a view already
     * showing.
     */
    public void updateData(WorkplaceVO workplace,@Nullable AddressVO deliveryAddress) {
        this.workplace = workplace;
        this.deliveryAddress = deliveryAddress;
    }


    public void setCallback(WorkplaceClickCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.order_master_workplace_layout_constraint;
    }

    /**
     * boundModel is set before the views are filled so that the click listener, which was
     * installed once in bindView, acts on the model most recently bound.
     */
    @Override
    public void bind(MasterWorkplaceViewHolder holder) {
        holder.boundModel = this;
        holder.bindData(workplace,deliveryAddress);
    }

    @Override
    protected MasterWorkplaceViewHolder createNewHolder() {
        return new MasterWorkplaceViewHolder();
    }

    class MasterWorkplaceViewHolder extends EpoxyHolder {
        @BindView(R.id.tv_workplace_address)
        protected TextView tvWorkplaceAddress;

        @BindView(R.id.tv_workplace_title)
        protected TextView tvWorkplaceTitle;

        @BindView(R.id.iv_momentary_appointment)
        ImageView ivMomentaryAppointment;

        OrderWorkplaceModel boundModel;

        /**
         * Runs once per holder, so the click listener is attached once and is not recreated on
         * each bind.
         */
        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);

            // Reads workplace, deliveryAddress and callback from the model most recently bound to
            // this holder, at click time rather than bind time.
            itemView.setOnClickListener(v -> {
                OrderWorkplaceModel model = boundModel;
                if (model.callback != null) {

                    // Workplace address wins. If neither address exists, or no callback is set,
                    // the click does nothing. workplace must be non-null here.
                    if (model.workplace.getAddressVO() != null)
                        model.callback.onWorkplaceClicked(model.workplace.getAddressVO());
                    else if (model.deliveryAddress != null)
                        model.callback.onWorkplaceClicked(model.deliveryAddress);
                }
            });

        }


        /**
         * Chooses the address line: if the workplace has an address, its address name is shown;
         * otherwise the delivery address's full text is shown; with neither, the line is hidden
         * with GONE.
         */
        public void bindData(WorkplaceVO workplace, @Nullable AddressVO deliveryAddress) {
            AddressVO address = workplace.getAddressVO();
            if (address != null) {
                tvWorkplaceAddress.setText(workplace.getAddressName());
                tvWorkplaceAddress.setVisibility(View.VISIBLE);
            } else {
                if (deliveryAddress != null) {
                    tvWorkplaceAddress.setText(deliveryAddress.getFullAddress());
                    tvWorkplaceAddress.setVisibility(View.VISIBLE);
                }else{
                    tvWorkplaceAddress.setVisibility(View.GONE);
                }

            }

            tvWorkplaceTitle.setText(workplace.getTitle());
            // INVISIBLE rather than GONE keeps the icon's space when the order is confirmed, so
            // the layout does not shift.
            ivMomentaryAppointment.setVisibility(
                    workplace.hasOrderConfirmation() ?
                            View.INVISIBLE : View.VISIBLE);
        }

    }

    /**
     * Receives the address chosen at click time, which is either the workplace's address or the
     * delivery address.
     */
    public interface WorkplaceClickCallback {
        void onWorkplaceClicked(AddressVO addressVO);
    }
}
