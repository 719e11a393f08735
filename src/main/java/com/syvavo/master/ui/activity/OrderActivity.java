/*
 * Shows a single order. On first creation it reads an OrderBaseVO from the "ORDER_EXTRA_KEY"
 * intent extra and passes it to an OrderPresenter attached to this activity as its OrderView.
 * showFragments, the view callback, adds the order details fragment. The chat presenters are
 * started after injection in onCreate and stopped in onDestroy, and the chat listener callbacks do
 * nothing here.
 */
package com.syvavo.master.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priravel.android.chat.ui.PresentersHolderActivity;
import com.priravel.android.chat.ui.actions.OrderChatActionsPresenter;
import com.priravel.android.chat.ui.info.OrderChatInfoPresenter;
import com.priravel.android.di.Injector;
import com.priravel.android.model.OrderBaseVO;
import com.syvavo.master.R;
import com.syvavo.master.mvp.presenter.OrderPresenter;
import com.syvavo.master.mvp.view.OrderView;
import com.syvavo.master.ui.fragments.OrderDetailsRVFragment;
import com.syvavo.master.ui.fragments.OrderDetailsRVFragment_;

public class OrderActivity extends PresentersHolderActivity
		implements OrderView, OrderChatInfoPresenter.OrderChatInfoFlowListener, OrderChatActionsPresenter.OrderChatActionsListener {
	  private OrderPresenter presenter;
    private OrderChatActionsPresenter actionsPresenter;

    @BindView(R.id.toolbar)
	protected Toolbar toolbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_order);
		ButterKnife.bind(this, this);

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		presenter = new OrderPresenter();
		presenter.attachView(this);
		// On recreation the presenter is not initialised again; fragments added earlier are
		// restored by the FragmentManager.
		if (savedInstanceState == null) {
			presenter.init((OrderBaseVO) getIntent().getSerializableExtra("ORDER_EXTRA_KEY"));
		}
        Injector.inject(this);
        startPresenters();
	}// End method

	@Override
	public void onDestroy() {
		super.onDestroy();
        // Presenters are stopped before the order presenter drops its view.
        stopPresenters();
		presenter.detachView();
	}// End method

	@Override
	public void showFragments(final OrderBaseVO orderVO) {
		//Prepare details fragment
		OrderDetailsRVFragment detailsFragment = OrderDetailsRVFragment_.builder()
				.arg("ORDER_EXTRA_KEY", orderVO)
				.build();
		//Prepare and fill activity's container
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		// Uses add rather than replace, so each call stacks another details fragment in the
		// container.
		transaction.add(R.id.fragment_container, detailsFragment);
		transaction.commit();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The up arrow enabled in onCreate behaves like back.
			case android.R.id.home:
				onBackPressed();
				return true;
			default:
				return false;
		}
	}

	@Override
	public Context getContext() {
		// Returns the application context, not the activity; getActivity below returns the
		// activity itself.
		return getApplicationContext();
	}

    /**
     * Stores the actions presenter; this class only writes the field.
     */
    public void setActionsPresenter(OrderChatActionsPresenter presenter)
    {
        actionsPresenter = presenter;
    }

    @Override
    public void requestOpenOrderDetails(OrderBaseVO order)
    {
        // Do nothing
    }

    @Override
    public void onActionsViewHeightChanged(int height)
    {
        // Do nothing
    }

    @Override
    public Activity getActivity()
    {
        return this;
    }

}// End class
