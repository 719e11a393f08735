/*
 * Shows an orders list in a single fragment under a toolbar whose Up arrow acts as Back. The list
 * comes in as an intent extra and is passed on as a fragment argument under the same key.
 */
package com.syvavo.master.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.syvavo.master.R;
import com.syvavo.master.ui.fragments.OrdersFragment_;
import com.syvavo.master.vo.schedule.OrdersListWrapper;

public class StatisticOrdersActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistic_orders);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // May be null when the extra is absent; the value goes to the fragment unchecked.
        OrdersListWrapper orders = (OrdersListWrapper) getIntent().getSerializableExtra("ORDERS_LIST_WRAPPER_EXTRA_KEY");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // On recreation the fragment manager restores the fragment it already had, so it is added
        // only on a first launch to avoid a duplicate.
        if (savedInstanceState == null) {
            transaction.add(R.id.fragment_container, OrdersFragment_
                    .builder()
                    .arg("ORDERS_LIST_WRAPPER_EXTRA_KEY", orders)
                    .build());
            transaction.commit();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isProcessed = false;
        // Only the home (Up) item is handled; every other item returns false and is not passed to
        // super.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                isProcessed = true;
                break;
        }

        return isProcessed;
    }
}
