/*
 * Runs the main screen, in which a navigation drawer decides which fragment fills the container,
 * which toolbar title and elevation show, and whether tapping the toolbar posts a calendar-toggle
 * event. onCreate binds views, injects dependencies and then calls afterViews. afterViews picks
 * the drawer item from saved state or an intent extra, fills the profile header, and starts the
 * push-token, badge-count and remote-config subscriptions. Those subscriptions live in one
 * CompositeSubscription that onDestroy clears. While the activity exists it is registered on the
 * default EventBus, so a ReloadEventsCountEvent refreshes both menu badges.
 */
package com.syvavo.master.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.priravel.android.businesslogic.query.EmptyQuery;
import com.priravel.android.businesslogic.usecase.authorization.SendPushToken;
import com.priravel.android.chat.data.usecase.SubscribeToChatRead;
import com.priravel.android.di.Injector;
import com.priravel.android.model.ChatOwner;
import com.priravel.android.model.Device;
import com.priravel.android.model.EventTypeEnum;
import com.priravel.android.model.MasterVO;
import com.priravel.android.model.loadStrategy.DbFirstStrategy;
import com.priravel.android.stats.remoteconfig.RemoteConfig;
import com.priravel.android.ui.eventbus.modelEvents.ReloadEventsCountEvent;
import com.priravel.android.ui.fragments.SupportBottomSheetFragment;
import com.priravel.android.utils.MyPhoneNumberUtils;
import com.priravel.android.utils.PicassoFactory;
import com.priravel.android.utils.ScreenUtils;
import com.priravel.android.utils.rx.RxBindingUtils;
import com.syvavo.master.R;
import com.syvavo.master.chat.ChatsFragment;
import com.syvavo.master.dataManagers.DataSourceType;
import com.syvavo.master.dataManagers.DataWithSourceType;
import com.syvavo.master.dataManagers.MasterRepository;
import com.syvavo.master.dataManagers.usecase.order.LoadNewOrdersCount;
import com.syvavo.master.dataManagers.usecase.order.LoadUnreadChatsCount;
import com.syvavo.master.eventbus.ToogleCalendarEvent;
import com.syvavo.master.ui.fragments.OrdersFragment_;
import com.syvavo.master.ui.fragments.ScheduleTabFragment;
import com.syvavo.master.ui.fragments.SettingsFragment;
import com.syvavo.master.ui.fragments.StatsFragment;
import com.syvavo.master.vo.prefs.MasterPrefs;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener
{

	/*
	*
	* Vars
	*/
	private final static int APPBAR_ELEVATION = ScreenUtils.dpToPx(8);
	/**
	 * Holds the data subscriptions started in afterViews and the load methods; clear() in
	 * onDestroy unsubscribes them while keeping the container usable.
	 */
	private final CompositeSubscription subscriptions = new CompositeSubscription();
	/**
	 * Menu id of the drawer item last shown. It is saved under "ND_SELECTED_ITEM_STATE" and read
	 * back in afterViews, so a recreated activity reopens the same screen.
	 */
	private int currentNDItemId;

	/*
	*
	* Views
	*/
	@BindView(R.id.appbar_main)
	AppBarLayout appBarLayout;
	@BindView(R.id.nav_view)
	NavigationView navigationView;
	@BindView(R.id.drawer_layout)
	DrawerLayout drawerLayout;
	@BindView(R.id.drawer_icon_layout)
	View drawerIconLayout;
	@BindView(R.id.iv_drawer_badge)
	View drawerBadge;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.iv_arrow)
	ImageView ivToolbarArrow;
	@BindView(R.id.tv_toolbar_title)
	TextView tvToolbarTitle;
	@BindView(R.id.fragment_container)
	FrameLayout fragmentContainer;

	/*
	*
	* Injections
	*/
	public LoadUnreadChatsCount loadUnreadChatsCount;

	public MasterRepository masterManager;

	public MasterPrefs masterPrefs;

	public SendPushToken sendPushToken;

	public LoadNewOrdersCount loadNewOrdersCount;

	public SubscribeToChatRead subscribeToChatRead;

	public RemoteConfig remoteConfig;

	/*
	 *
	 *	Lifecycle methods
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ButterKnife.bind(this);
		// Injection must come before afterViews, because afterViews and the load methods call the
		// injected use cases, repository and config, which are null until then.
		Injector.inject(this);
		afterViews(savedInstanceState);
	}//End method

	void afterViews(Bundle savedInstanceState) {
		setSupportActionBar(toolbar);

		// The custom drawer icon opens the drawer from the start edge.
		drawerIconLayout.setOnClickListener((View v) -> drawerLayout.openDrawer(GravityCompat.START));
		navigationView = (NavigationView) findViewById(R.id.nav_view);
		// Drawer menu selections reach onNavigationItemSelected through this observable.
		RxBindingUtils.singleNavigationDrawerMenuItemSelectObservable(navigationView)
				.subscribe(this::onNavigationItemSelected);

		// The saved state wins over an "ND_SELECTED_ITEM_STATE" intent extra. With neither one,
		// the main screen opens. A saved state without the key gives 0.
		if (savedInstanceState == null && !getIntent().hasExtra("ND_SELECTED_ITEM_STATE"))
		{
			currentNDItemId = R.id.nav_main;
		} else
		{
			currentNDItemId = savedInstanceState != null ? savedInstanceState.getInt("ND_SELECTED_ITEM_STATE", 0) : getIntent().getIntExtra("ND_SELECTED_ITEM_STATE", 0);
		}
		// With a saved or extra id of 0, prepareToolbar falls to its default branch and leaves the
		// toolbar as it is.
		selectDrawerMenuFragment(currentNDItemId);
		setUpNavigationViewHeader();

			//Send push token
			subscriptions.add(sendPushToken.execute(new EmptyQuery())
					.subscribe((final Device d) -> {/*Nothing to do*/}, Timber::e));

			//Register event bus
			EventBus.getDefault().register(this);

			// The badges are loaded once here; later refreshes come from ReloadEventsCountEvent
			// and from chat-read notifications.
			loadEventsCount();
			loadUnreadChatsCount();
			subscribeToUnreadChatStatusChanged();
	}// End method

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Only an intent that carries the extra switches the screen; any other new intent keeps
		// the current one.
		if (intent.hasExtra("ND_SELECTED_ITEM_STATE"))
		{
			int ndMenuItemId = intent.getIntExtra("ND_SELECTED_ITEM_STATE", 0);
			selectDrawerMenuFragment(ndMenuItemId);
		}
	}

	/**
	 * Stores the id, sets up the toolbar, marks the item as checked in the drawer, then performs
	 * that menu item's action with no flags.
	 */
	public void selectDrawerMenuFragment(int ndItemId) {
		currentNDItemId = ndItemId;
		prepareToolbar(currentNDItemId);

		navigationView.setCheckedItem(currentNDItemId);
		navigationView.getMenu().performIdentifierAction(currentNDItemId, 0);
	}

	public void loadEventsCount() {
		//Load new events count
		subscriptions.add(loadNewOrdersCount.execute(new EmptyQuery())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe((final Integer count) ->
				{
					// The dot on the drawer icon reflects only new orders: a count of 3 shows it,
					// and 0 hides it.
					this.drawerBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
					showBadgeInMenu(count, R.id.nav_orders);
				}, Timber::e));
	}

	/**
	 * Each call adds another subscription to the composite, which stays there until onDestroy
	 * clears it.
	 */
	private void loadUnreadChatsCount() {
		subscriptions.add(loadUnreadChatsCount.execute(null)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe((final Integer count) ->
				{
					showBadgeInMenu(count, R.id.nav_chats);
				}, Timber::e));
	}

	/**
	 * Every ChatOwner emitted triggers a full reload of the unread count; the owner value itself
	 * is not used.
	 */
	private void subscribeToUnreadChatStatusChanged() {
		subscriptions.add(subscribeToChatRead.execute()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe((ChatOwner owner) -> loadUnreadChatsCount(), Timber::e));
	}

	public void showToolbarTitle(final String title) {
		tvToolbarTitle.setText(title);
	}

	/**
	 * The menu item must exist and carry an action view that contains view_red_circle. A count of
	 * zero or less hides the dot.
	 */
	public void showBadgeInMenu(final int counts, int menuItem) {
		View item = navigationView.getMenu().findItem(menuItem)
				.getActionView().findViewById(R.id.view_red_circle);

		item.setVisibility(counts > 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Uses the same key as the intent extra, so afterViews reads both sources the same way.
		outState.putInt("ND_SELECTED_ITEM_STATE", currentNDItemId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		subscriptions.clear();
		EventBus.getDefault().unregister(this);
	}// End method

	@Override
	public void onBackPressed() {
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		// The first back press closes an open drawer; only when the drawer is closed does back
		// leave the activity.
		if (drawer.isDrawerOpen(GravityCompat.START))
		{
			drawer.closeDrawer(GravityCompat.START);
		} else
		{
			super.onBackPressed();
		}//End if
	}//End method

	/*
	 *
	 *	Event Bus Methods
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReloadEventsCount(final ReloadEventsCountEvent event) {
		// Delivered on the main thread; both loads also observe their results on the main thread
		// before touching views.
		loadEventsCount();
		loadUnreadChatsCount();
	}// End method

	/*
	 *
	 *	Additional methods
	 */
	public void prepareCalendarControls()
	{
		// Tapping the toolbar posts ToogleCalendarEvent, and the arrow shows that this toggle is
		// available; prepareToolbar calls this only for the main screen.
		toolbar.setOnClickListener(view -> EventBus.getDefault().post(new ToogleCalendarEvent()));
		ivToolbarArrow.setVisibility(View.VISIBLE);
	}

	public void hideCalendarControls()
	{
		// Removing the listener stops other screens from posting calendar toggles.
		toolbar.setOnClickListener(null);
		ivToolbarArrow.setVisibility(View.GONE);
	}

	public void setUpNavigationViewHeader() {
		View headerView = navigationView.getHeaderView(0);
		ImageView ivProfile = (ImageView) headerView.findViewById(R.id.iv_profile);

		// DbFirstStrategy can emit more than once, and each item is tagged with its source. Every
		// emission refreshes the header through onProfileLoaded.
		Observable<DataWithSourceType<MasterVO>> masterObservable =
				masterManager.loadWithDataSourceType(new DbFirstStrategy<>())
						.observeOn(AndroidSchedulers.mainThread())
						.doOnNext((final DataWithSourceType<MasterVO> data) -> onProfileLoaded(data));

		// After a remote config fetch, the "p2p_enabled" flag is read, and it shows or hides the
		// pay-type menu item.
		Observable<Boolean> isP2PObservable =
				remoteConfig.fetchObservable()
						.map((final Unit u) -> remoteConfig.getBoolean("p2p_enabled"))
						.doOnNext((final Boolean enabled) -> navigationView.getMenu().findItem(R.id.nav_paytype).setVisible(enabled));

		// combineLatest emits only after both sources have emitted, and then on each later item
		// from either. For example, a network profile with no payment tool id and p2p true gives
		// true, and the dialog opens; a profile from the database always gives false.
		subscriptions.add(Observable.combineLatest(masterObservable, isP2PObservable, new Func2<DataWithSourceType<MasterVO>, Boolean, Boolean>() {
			@Override
			public Boolean call(DataWithSourceType<MasterVO> d, Boolean p2pEnabled) {
				boolean shouldShowError = d.getSourceType() == DataSourceType.NETWORK && d.getData().getPaymentToolId() == null;
				return shouldShowError && p2pEnabled;
			}
		}).subscribe((d) -> {
			if (d)
				showAddCardDialog();
		}, Timber::d));

		// Opens ProfileActivity_. On Lollipop and later it uses a shared-element transition on the
		// profile image under its transition name.
		headerView.setOnClickListener(v -> {
			final Intent intent = new Intent(this, ProfileActivity_.class);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
			{
				startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this,
						ivProfile, ivProfile.getTransitionName()).toBundle());
			} else
			{
				startActivity(intent);
			}// End if
		});// End OnClickListener
	}// End method

	@UiThread
	public void onProfileLoaded(DataWithSourceType<MasterVO> masterDataWithSourceType) {
		MasterVO user = masterDataWithSourceType.getData();

		View headerView = navigationView.getHeaderView(0);
		TextView tvName = (TextView) headerView.findViewById(R.id.tv_name);
		TextView tvPhone = (TextView) headerView.findViewById(R.id.tv_phone);
		ImageView ivProfile = (ImageView) headerView.findViewById(R.id.iv_profile);

		String name = user.getName();
		// The last name is appended only when present, so "Anna" and "Lee" become "Anna Lee".
		if (user.getLastName() != null)
			name += " " + user.getLastName();
		tvName.setText(name);

		String phoneNumberString = user.getPhone();
		// A missing phone leaves the view's previous text in place.
		if (phoneNumberString != null)
			tvPhone.setText(MyPhoneNumberUtils.formatNumber(phoneNumberString));

		//Load user image
		String urlPhoto = user.getPhotoUrl();
		// With no URL the image view is left unchanged; a failed load shows the default app icon.
		if (urlPhoto != null)
			PicassoFactory.getPicasso(getApplicationContext()).load(urlPhoto)
					.error(getResources().getDrawable(android.R.drawable.sym_def_app_icon))
					.into(ivProfile);// End Picasso
	}

	/**
	 * The main screen expands the app bar with zero elevation and calendar controls, but sets no
	 * title. Stats, orders, chats and settings hide the controls, set an 8dp elevation (converted
	 * to pixels) and set a title. Any other id, such as gallery, help or 0, leaves the toolbar
	 * untouched.
	 */
	public void prepareToolbar(int ndItemId) {
		currentNDItemId = ndItemId;
		switch (ndItemId)
		{
			case R.id.nav_main:
				appBarLayout.setExpanded(true);
				ViewCompat.setElevation(appBarLayout, 0f);
				prepareCalendarControls();
				break;
			case R.id.nav_stats:
				hideCalendarControls();
				appBarLayout.setExpanded(true);
				ViewCompat.setElevation(appBarLayout, APPBAR_ELEVATION);
				showToolbarTitle(getString(R.string.title_stats));
				break;
			case R.id.nav_orders:
				hideCalendarControls();
				appBarLayout.setExpanded(true);
				ViewCompat.setElevation(appBarLayout, APPBAR_ELEVATION);
				showToolbarTitle(getString(R.string.title_order_events));
				break;
			case R.id.nav_chats:
				hideCalendarControls();
				appBarLayout.setExpanded(true);
				showToolbarTitle(getString(R.string.fragment_title_chats));
				ViewCompat.setElevation(appBarLayout, APPBAR_ELEVATION);
				break;
			case R.id.nav_settings:
				hideCalendarControls();
				appBarLayout.setExpanded(true);
				showToolbarTitle(getString(R.string.settings));
				ViewCompat.setElevation(appBarLayout, APPBAR_ELEVATION);
				break;
			default:
				break;
		}
	}

	@Override
	public boolean onNavigationItemSelected(@NonNull MenuItem item) {
		// Handle navigation view item clicks here.
		int id = item.getItemId();
		// The toolbar is prepared even for items that open another activity; those ids hit the
		// default branch.
		prepareToolbar(id);
		DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		if (id == R.id.nav_main)
		{
			replaceFragment(new ScheduleTabFragment(), "SCHEDULE_FRAGMENT_TAG");
			drawerLayout.closeDrawer(GravityCompat.START);
			return true;
		} else if (id == R.id.nav_orders)
		{
			// The orders screen is limited to the ORDER_NEW event type key.
			Fragment ordersFragment = OrdersFragment_.builder().arg("EVENT_TYPES_EXTRA_KEY",
					new String[]{EventTypeEnum.ORDER_NEW.getKey()}).build();
			replaceFragment(ordersFragment, "EVENTS_MAIN_FRAGMENT_TAG");
		} else if (id == R.id.nav_stats)
		{
			replaceFragment(new StatsFragment(), "STATS_FRAGMENT_TAG");
		} else if (id == R.id.nav_chats)
		{
			replaceFragment(new ChatsFragment(), "CONTACTS_MAIN_FRAGMENT_TAG");
		} else if (id == R.id.nav_gallery)
		{
			startActivity(new Intent(this, GalleryActivity.class));
		} else if (id == R.id.nav_settings)
		{
			replaceFragment(new SettingsFragment(), "SETTINGS_FRAGMENT_TAG");
		}else if (id == R.id.nav_workplaces){
			startActivity(new Intent(this, WorkplacesActivity.class));
		} else if (id == R.id.nav_paytype)
		{
			PayTypeActivity.Companion.startFromMenu(this);
		}
		else if(id == R.id.nav_help)
		{
			SupportBottomSheetFragment supportBottomSheetFragment = new SupportBottomSheetFragment();
			supportBottomSheetFragment.show(getSupportFragmentManager(), "SUPPORT_BOTTOM_SHEET_TAG");
		}
		// Every branch ends with the drawer closed and true returned, so the item counts as
		// handled.
		drawerLayout.closeDrawer(GravityCompat.START);
		return true;
	}// End method

	private void showAddCardDialog() {
		// The dialog cannot be dismissed by back or by an outside touch; the positive button opens
		// the pay-type screen.
		new MaterialDialog.Builder(this)
				.title(R.string.add_card_dialog_title)
				.positiveText(R.string.add_card_dialog_ok)
				.negativeText(R.string.add_card_dialog_cancel)
				.onPositive((MaterialDialog dialog, DialogAction which) -> {
					PayTypeActivity.Companion.startFromMenu(MainActivity.this);
				})
				.cancelable(false)
				.canceledOnTouchOutside(false)
				.show();
	}

	/**
	 * Does nothing when a fragment with this tag is already present, so reselecting the current
	 * screen keeps its state and drops the new instance. commitAllowingStateLoss lets the change
	 * run after state has been saved, for example from onNewIntent.
	 */
	private void replaceFragment(Fragment fragment, String tag) {
		FragmentManager fm = getSupportFragmentManager();
		Fragment currentFragment = fm.findFragmentByTag(tag);

		if (currentFragment == null)
		{
			fm.beginTransaction()
					.replace(R.id.fragment_container, fragment, tag)
					.commitAllowingStateLoss();
		}// End if
	}// End method

}
