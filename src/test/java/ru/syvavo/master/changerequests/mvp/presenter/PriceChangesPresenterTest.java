/*
 * Drives PriceChangesPresenter for the salon workplace against the signed-in backend. A
 * hand-written view records each list the presenter pushes. Rows are inspected by rebuilding the
 * prices Epoxy controller from those recorded lists, and prices are typed through the same
 * ChangePriceDialog the screen uses. Navigation is captured by swapping the application's Cicerone
 * navigator for a list of commands. The workplace is read over REST, so it needs the sign-in in
 * @Before before any presenter can be built.
 */
package ru.syvavo.master.changerequests.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.syvavo.master.MasterBackend.idleUntil;

import android.app.Activity;
import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.epoxy.EpoxyModel;
import com.priravel.android.model.ChangeRequestVO;
import com.priravel.android.model.WorkplaceVO;
import com.priravel.android.model.categories.Category;
import com.priravel.android.model.categories.MasterService;
import com.priravel.android.model.categories.ServiceSection;
import com.syvavo.master.MasterBackend;
import com.syvavo.master.app.MasterApplication;
import com.syvavo.master.vo.prefs.MasterPrefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import ru.syvavo.master.changerequests.ChangedServicePriceBindingModel_;
import ru.syvavo.master.changerequests.mvp.view.PriceChangesView;
import ru.syvavo.master.changerequests.ui.activity.CategoriesMasterActivityTest;
import ru.syvavo.master.changerequests.ui.adapters.epoxy.PricesMasterEpoxyController;
import ru.syvavo.master.changerequests.ui.fragment.ChangePriceDialog;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;

/**
 * Proposing prices for the salon workplace of the backend stand-in, where a new price for the
 * classic manicure is on moderation (the presenter of ModeratedPricesActivity as the app fills it,
 * its list and its price dialog).
 */
@RunWith(RobolectricTestRunner.class)
public class PriceChangesPresenterTest {
    @Rule
    public final MasterBackend.MoscowTime moscowTime = new MasterBackend.MoscowTime();
    private final Context context = RuntimeEnvironment.getApplication();
    private WorkplaceVO workplace;
    /**
     * These three hold the latest arguments of showPricesData and stay null until the presenter
     * first calls it, which is what the test's idleUntil polls for.
     */
    private List<Category<MasterService>> shown;
    private List<ChangeRequestVO> pending;
    private List<ChangeRequestVO> proposed;

    @Before
    public void signIn() {
        MasterBackend.signIn(context);
        workplace = CategoriesMasterActivityTest.workplace(context, "wp-salon");
    }

    /**
     * Only showPricesData matters here; the other callbacks do nothing, so the price dialog is
     * opened by enterPrice rather than by the presenter.
     */
    private final PriceChangesView view = new PriceChangesView() {
        @Override
        public void showChangePriceDialog(MasterService service) {
        }

        @Override
        public void showProgress(boolean show) {
        }

        @Override
        public void showPricesData(List<Category<MasterService>> data, List<ChangeRequestVO> oldChangeRequests,
                                   List<ChangeRequestVO> newChangeRequests) {
            shown = data;
            pending = oldChangeRequests;
            proposed = newChangeRequests;
        }
    };

    /**
     * Builds a new controller on every call from the lists last recorded, so a row read after a
     * price entry reflects that entry; the no-op listener exists only so the test can check
     * whether a row carries one.
     */
    private ChangedServicePriceBindingModel_ row(String serviceId) {
        PricesMasterEpoxyController controller = new PricesMasterEpoxyController();
        controller.setClickListener(new PricesMasterEpoxyController.ItemsClickListener() {
            @Override
            public void onCategoryClick(ServiceSection<MasterService> serviceSection) {
            }

            @Override
            public void onServiceClick(MasterService service) {
            }
        });
        controller.setData(shown, pending, proposed);
        // Takes the first price row whose service id matches; the row is absent, and an
        // AssertionError is thrown, when its section has not been expanded.
        for (EpoxyModel<?> model : controller.getAdapter().getCopyOfModels()) {
            if (model instanceof ChangedServicePriceBindingModel_
                    && ((ChangedServicePriceBindingModel_) model).masterService().getService().getId().equals(serviceId)) {
                return (ChangedServicePriceBindingModel_) model;
            }
        }
        throw new AssertionError("no row for " + serviceId);
    }

    /**
     * Opens the dialog prefilled with the service's current price, whose callback hands the typed
     * value to changeRequestForNewPrice. The text is then set in the latest shown dialog and
     * confirmed with the positive button. The callback is a Kotlin lambda, so it must return Unit.
     */
    private void enterPrice(Activity activity, MasterService service, PriceChangesPresenter presenter, String price) {
        ChangePriceDialog.INSTANCE.show(activity, service.getPrice().intStringValue(), value -> {
            presenter.changeRequestForNewPrice(service, value);
            return kotlin.Unit.INSTANCE;
        });
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(price);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void servicesOnModerationAreLockedAndTheLastValidPricesGoToReview() {
        List<Command> sent = new ArrayList<>();
        // Commands are collected instead of executed, so the Forward sent by sendChangeRequests
        // can be read afterwards.
        MasterApplication.INSTANCE.getNavigatorHolder().setNavigator(sent::add);
        PriceChangesPresenter presenter = new PriceChangesPresenter(workplace, new MasterPrefs(context));
        presenter.attachView(view);
        presenter.loadCategories();
        presenter.loadModeratedServices();
        // Both loads finish asynchronously; the wait needs categories that are not empty and a
        // pending list that is not null before any row can be built.
        idleUntil(() -> shown != null && !shown.isEmpty() && pending != null);
        for (Category<MasterService> category : shown) {
            for (ServiceSection<MasterService> section : category.getServiceSections()) {
                if (section.getTitle().equals("Маникюр")) {
                    // Expanding the "Маникюр" section is what makes the svc-1 and svc-2 price rows
                    // exist for row().
                    presenter.onCategoryClick(section);
                }
            }
        }

        // Of the pending requests only the price one counts; its service cannot be re-priced.
        assertEquals(1, pending.size());
        // svc-1 has the pending price request, so its row is flagged on moderation and has no
        // click listener, while svc-2 stays editable.
        ChangedServicePriceBindingModel_ manicure = row("svc-1");
        assertTrue(manicure.onModeration());
        assertNull(manicure.clickListener());
        assertEquals("1900", manicure.oldPrice());
        ChangedServicePriceBindingModel_ hardware = row("svc-2");
        assertFalse(hardware.onModeration());
        assertNotNull(hardware.clickListener());
        assertEquals("2200", hardware.oldPrice());

        // A new price replaces the earlier one; an empty entry or one past Int withdraws it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MasterService service = hardware.masterService();
        enterPrice(activity, service, presenter, "1700");
        // The second entry replaces the first for the same service, so proposed still holds one
        // request, with 1800 as its new price.
        enterPrice(activity, service, presenter, "1800");
        assertEquals(1, proposed.size());
        assertTrue(row("svc-2").priceChanged());
        assertEquals("1800", row("svc-2").newPrice());
        enterPrice(activity, service, presenter, "");
        assertTrue(proposed.isEmpty());
        enterPrice(activity, service, presenter, "1900");
        // 3000000000 is above Int.MAX_VALUE (2147483647), so this entry withdraws the 1900 just
        // proposed, the same as an empty one.
        enterPrice(activity, service, presenter, "3000000000");
        assertTrue(proposed.isEmpty());
        enterPrice(activity, service, presenter, "2000");

        presenter.sendChangeRequests();
        // The first command is expected to be a Forward to "ModeratedServicesPrices" whose data is
        // a Pair of the workplace and the list of requests.
        Forward forward = (Forward) sent.get(0);
        assertEquals("ModeratedServicesPrices", forward.getScreenKey());
        Pair<?, ?> data = (Pair<?, ?>) forward.getTransitionData();
        assertEquals(workplace, data.getFirst());
        ChangeRequestVO request = (ChangeRequestVO) ((List<?>) data.getSecond()).get(0);
        assertTrue(request.isForPrice());
        assertEquals("2000", request.getValue());
        assertEquals("svc-2", request.getService().getId());
        // The master on the request is the signed-in user, not anything set by the test.
        assertEquals("master-1", request.getMaster().getId());
    }
}
