package com.syvavo.master;

import static com.syvavo.master.MasterBackend.last;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import com.priravel.android.model.AddressVO;
import com.priravel.android.model.DateVO;
import com.priravel.android.model.DurationVO;
import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.model.Price;
import com.priravel.android.model.User;
import com.priravel.android.model.WorkplaceVO;
import com.priravel.android.model.categories.OrderService;
import com.priravel.android.realm.api.RealmMasterAPI;
import com.priravel.android.realm.api.RealmOrderAPI;
import com.priravel.android.rest.entity.structure.CustomerStatusEnum;
import com.priravel.android.rest.entity.structure.MasterStatusEnum;
import com.syvavo.master.dataManagers.MasterRepository;
import com.syvavo.master.dataManagers.OrdersRepository;
import com.syvavo.master.dataManagers.usecase.master.ChangeMasterOnlineStatus;
import com.syvavo.master.dataManagers.usecase.master.LoadMaster;
import com.syvavo.master.dataManagers.usecase.master.LoadMasterOnlineStatus;
import com.syvavo.master.mvp.presenter.OnlineToogleViewPresenter;
import com.syvavo.master.mvp.presenter.OrderDetailsPresenter;
import com.syvavo.master.mvp.view.OnlineToggleViewI;
import com.syvavo.master.mvp.view.OrderDetailsView;
import com.syvavo.master.vo.prefs.MasterPrefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The master's online toggle and the order details screen's actions, against the backend
 * stand-in (the master starts online; order-08 is confirmed by the master, not yet by its customer).
 */
@RunWith(RobolectricTestRunner.class)
public class MasterTest {
    @Rule
    public final MasterBackend.MoscowTime moscowTime = new MasterBackend.MoscowTime();

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every view callback as a string, in order. There is a fresh list for each test.
     */
    private final List<String> shown = new ArrayList<>();

    @Before
    public void signIn() {
        // Signing in before each test makes the repository calls below run as the signed-in
        // master.
        MasterBackend.signIn(context);
    }

    @Test
    public void theToggleShowsTheSavedStatusAndSavesTheNewOne() {
        MasterRepository masters = new MasterRepository(new RealmMasterAPI(context), MasterBackend.restApi(context),
                new MasterPrefs(context));
        // These subjects stand in for the view's startIntent and toggleClicked streams. Only
        // values pushed after attachView reach the presenter.
        PublishSubject<Boolean> start = PublishSubject.create();
        PublishSubject<Boolean> toggle = PublishSubject.create();
        new OnlineToogleViewPresenter(new LoadMasterOnlineStatus(masters), new ChangeMasterOnlineStatus(masters),
                new MasterPrefs(context)).attachView(toggleView(start, toggle));

        // The start intent gives two renders: "online false" first, then "online true", the saved
        // status.
        start.onNext(true);
        MasterBackend.idleUntil(() -> shown.size() == 2);
        // Turning the toggle off gives the third render, "online false".
        toggle.onNext(false);
        MasterBackend.idleUntil(() -> shown.size() == 3);
        // The status is read back through a separate use case while the toggle is off, so false
        // here shows the change was saved and not only rendered.
        boolean saved = last(new LoadMasterOnlineStatus(masters).execute(
                new LoadMaster.Query("master-1")));
        // Turning the toggle back on gives the fourth render.
        toggle.onNext(true);
        MasterBackend.idleUntil(() -> shown.size() == 4);

        assertEquals(Arrays.asList("online false", "online true", "online false", "online true"), shown);
        assertEquals(false, saved);
    }

    @Test
    public void declinedOrderIsShownAgainWithoutActions() {
        OrdersRepository orders = new OrdersRepository(new RealmOrderAPI(context), MasterBackend.restApi(context),
                new MasterPrefs(context));
        OrderDetailsPresenter presenter = new OrderDetailsPresenter();
        presenter.attachView(orderView());

        // init with the loaded order renders the header with both statuses (master CONFIRMED,
        // customer UNCONFIRMED) and then the actions for CONFIRMED.
        presenter.init(last(orders.loadFromRest("order-08")));
        // Declining renders the header again with DECLINED and then hides the actions, which makes
        // four entries in all.
        presenter.declineOrder();
        MasterBackend.idleUntil(() -> shown.size() == 4);

        assertEquals(Arrays.asList("header CONFIRMED UNCONFIRMED", "actions CONFIRMED",
                "header DECLINED UNCONFIRMED", "no actions"), shown);
    }

    private OnlineToggleViewI toggleView(PublishSubject<Boolean> start, PublishSubject<Boolean> toggle) {
        return new OnlineToggleViewI() {
            @Override
            public void render(OnlineStatusViewState state) {
                shown.add("online " + state.isOnline());
            }

            @Override
            public Observable<Boolean> startIntent() {
                return start;
            }

            @Override
            public Observable<Boolean> toggleClicked() {
                return toggle;
            }

            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public Activity getActivity() {
                return null;
            }
        };
    }

    private OrderDetailsView orderView() {
        return new OrderDetailsView() {
            @Override
            public void showTopHeader(MasterStatusEnum masterStatusEnum, CustomerStatusEnum customerStatusEnum) {
                shown.add("header " + masterStatusEnum + " " + customerStatusEnum);
            }

            @Override
            public void showOrderActions(MasterStatusEnum status, boolean isPayByCash) {
                // " cash" is added only for orders paid in cash. The expected "actions CONFIRMED"
                // therefore also checks that order-08 is not paid in cash.
                shown.add("actions " + status + (isPayByCash ? " cash" : ""));
            }

            @Override
            public void hideOrderActions() {
                shown.add("no actions");
            }

            @Override
            public void showToast(String message) {
                // Toasts are recorded too, so an unexpected toast breaks the expected sequence.
                shown.add("toast " + message);
            }

            @Override
            public void showUser(User user) {
            }

            @Override
            public void showWorkplace(WorkplaceVO workplaceVO, AddressVO addressVO) {
            }

            @Override
            public void showServices(List<OrderService> serviceVOList) {
            }

            @Override
            public void showDeclineDialog() {
            }

            @Override
            public void showCompleteDialog() {
            }

            @Override
            public void showConfirmDialog() {
            }

            @Override
            public void showSupportDialog() {
            }

            @Override
            public void showMapActivity(double lat, double lng) {
            }

            @Override
            public void showMainInfo(DateVO dateVO, DurationVO durationVO, Price finalPrice) {
            }

            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public Activity getActivity() {
                return null;
            }
        };
    }
}
