/*
 * Shows per-month order statistics as the view half of a presenter pair, with the StatsView
 * methods below serving as callbacks for StatsPresenter. The presenter is created and attached
 * once the host activity exists. The month list fills a spinner whose selections go back to the
 * presenter by position. The chosen month's totals are written into the text views, and a tap on
 * the orders area asks the presenter for that month's orders, which open in
 * StatisticOrdersActivity. ButterKnife injects the views in onCreateView, so they are null before
 * that callback.
 */
package com.syvavo.master.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priravel.android.utils.StringUtils;
import com.priravel.android.utils.formatter.PriceFormatter;
import com.syvavo.master.R;
import com.syvavo.master.mvp.presenter.StatsPresenter;
import com.syvavo.master.mvp.view.StatsView;
import com.syvavo.master.ui.activity.StatisticOrdersActivity;
import com.syvavo.master.vo.OrdersStats;
import com.syvavo.master.vo.schedule.OrdersListWrapper;

import java.util.List;

public class StatsFragment extends Fragment implements StatsView {

    @BindView(R.id.sp_month)
    protected Spinner spMonth;
    @BindView(R.id.iv_spinner_drop_down)
    protected ImageView ivSpinnerDropDown;
    @BindView(R.id.tv_master_price)
    protected TextView tvMasterPrice;
    @BindView(R.id.tv_total_price)
    protected TextView tvTotalPrice;
    @BindView(R.id.tv_num_orders)
    protected TextView tvNumOrders;
    @BindView(R.id.tv_num_orders2)
    protected TextView tvNumOrders2;
    @BindView(R.id.pb_month_stats)
    protected ProgressBar pbMonthStats;
    @BindView(R.id.month_orders_layout)
    protected View monthOrdersLayout;

    /**
     * Created in onActivityCreated and detached in onDestroy; it is null before onActivityCreated
     * runs.
     */
    private StatsPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declares that this fragment takes part in the options menu, so the host activity will
        // call its menu callbacks.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_stats, container, false);
        // Fills the @BindView fields from the inflated layout through the generated
        // StatsFragment_ViewBinding, which throws if any id is missing or of the wrong type.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new StatsPresenter();
        // Attached before generateMonths so that any callback made from it, such as
        // showMonthsSpinner, reaches this fragment.
        presenter.attachView(this);
        presenter.generateMonths();
        // The tap only forwards to the presenter, which decides which month's orders to load.
        monthOrdersLayout.setOnClickListener(v -> {
            presenter.setUpMonthOrders();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onActivityCreated.
        presenter.detachView();
    }

    @Override
    public void showMonthsSpinner(List<String> months) {
        // item_stats_spinner styles the closed spinner, while the standard dropdown item layout
        // styles the open list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.item_stats_spinner, months);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spMonth.setAdapter(adapter);
        spMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the index is passed, so the presenter must keep its month list in the same
                // order it handed to this method.
                presenter.onMonthSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Tapping the arrow image opens the spinner as if the spinner itself were tapped.
        ivSpinnerDropDown.setOnClickListener(view -> spMonth.performClick());
        // Preselects the last month, for example index 11 in a list of twelve. The listener is
        // already set, so this choice is reported through onMonthSelected. months must not be
        // empty, or the index would be -1.
        spMonth.setSelection(months.size() - 1);
    }

    @Override
    public void showMonthStats(OrdersStats monthStats) {
        tvTotalPrice.setText(PriceFormatter.formatPriceWithSign(monthStats.getTotalPrice(), getContext()));
        tvMasterPrice.setText(PriceFormatter.formatPriceWithSign(monthStats.getTotalPrice(), getContext()));
        int numberOfOrders = monthStats.getNumOrders();
        // Joins the count and its word form: for 5 orders, the text is 5 followed by the form
        // StringUtils.getNumEnding picks for 5 from order_plural_array. tvNumOrders2 shows the
        // bare number.
        tvNumOrders.setText(numberOfOrders + " " + StringUtils.getNumEnding(numberOfOrders, getResources().getStringArray(R.array.order_plural_array)));
        tvNumOrders2.setText(String.valueOf(numberOfOrders));
    }

    @Override
    public void showMonthStatsProgress() {
        pbMonthStats.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMonthStatsProgress() {
        pbMonthStats.setVisibility(View.GONE);
    }

    @Override
    public void showToast(String toast) {
        Toast.makeText(getContext(), toast, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showStatisticsOrdersActivity(OrdersListWrapper ordersListWrapper) {
        Intent openStatisticOrdersActivity = new Intent(getActivity(), StatisticOrdersActivity.class);
        // OrdersListWrapper must be Parcelable or Serializable for putExtra to accept it, and
        // StatisticOrdersActivity has to read it under the same key string.
        openStatisticOrdersActivity.putExtra("ORDERS_LIST_WRAPPER_EXTRA_KEY", ordersListWrapper);
        startActivity(openStatisticOrdersActivity);
    }
}
