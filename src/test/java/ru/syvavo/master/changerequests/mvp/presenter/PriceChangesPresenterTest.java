package ru.syvavo.master.changerequests.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ru.syvavo.master.changerequests.ChangeRequestsTestApp.await;

import android.app.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.epoxy.EpoxyModel;
import com.priravel.android.model.ChangeRequestVO;
import com.priravel.android.model.WorkplaceVO;
import com.priravel.android.model.categories.Category;
import com.priravel.android.model.categories.MasterService;
import com.priravel.android.model.categories.ServiceSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import ru.syvavo.master.changerequests.ChangeRequestsTestApp;
import ru.syvavo.master.changerequests.ChangedServicePriceBindingModel_;
import ru.syvavo.master.changerequests.mvp.view.PriceChangesView;
import ru.syvavo.master.changerequests.ui.adapters.epoxy.PricesMasterEpoxyController;
import ru.syvavo.master.changerequests.ui.fragment.ChangePriceDialog;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;

/**
 * Proposing prices (the presenter of ModeratedPricesActivity, its list and its price dialog; the
 * screen itself draws data-binding rows, which need android.databinding.DataBinderMapperImpl).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChangeRequestsTestApp.class)
public class PriceChangesPresenterTest {
    private final ChangeRequestsTestApp app = (ChangeRequestsTestApp) RuntimeEnvironment.getApplication();
    private final WorkplaceVO workplace = ChangeRequestsTestApp.workplace();
    private List<Category<MasterService>> shown;
    private List<ChangeRequestVO> pending;
    private List<ChangeRequestVO> proposed;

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
        for (EpoxyModel<?> model : controller.getAdapter().getCopyOfModels()) {
            if (model instanceof ChangedServicePriceBindingModel_
                    && ((ChangedServicePriceBindingModel_) model).masterService().getService().getId().equals(serviceId)) {
                return (ChangedServicePriceBindingModel_) model;
            }
        }
        throw new AssertionError("no row for " + serviceId);
    }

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
        ChangeRequestsTestApp.answer("GET /v2/workplaces/w1", 200, ChangeRequestsTestApp.WORKPLACE);
        ChangeRequestsTestApp.answer("GET /v2/change-requests", 200, ChangeRequestsTestApp.PENDING);
        List<Command> sent = new ArrayList<>();
        app.getNavigatorHolder().setNavigator(sent::add);
        PriceChangesPresenter presenter = new PriceChangesPresenter(workplace, app.getUserPrefsStorage());
        presenter.attachView(view);
        presenter.loadCategories();
        presenter.loadModeratedServices();
        await(() -> shown != null && !shown.isEmpty() && pending != null);
        presenter.onCategoryClick(shown.get(0).getServiceSections().get(0));

        // Of the pending requests only the price one counts; its service cannot be re-priced.
        assertEquals(1, pending.size());
        ChangedServicePriceBindingModel_ manicure = row("s1");
        assertTrue(manicure.onModeration());
        assertNull(manicure.clickListener());
        assertEquals("1200", manicure.oldPrice());
        ChangedServicePriceBindingModel_ pedicure = row("s2");
        assertFalse(pedicure.onModeration());
        assertNotNull(pedicure.clickListener());
        assertEquals("1500", pedicure.oldPrice());

        // A new price replaces the earlier one; an empty entry or one past Int withdraws it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MasterService service = pedicure.masterService();
        enterPrice(activity, service, presenter, "1700");
        enterPrice(activity, service, presenter, "1800");
        assertEquals(1, proposed.size());
        assertTrue(row("s2").priceChanged());
        assertEquals("1800", row("s2").newPrice());
        enterPrice(activity, service, presenter, "");
        assertTrue(proposed.isEmpty());
        enterPrice(activity, service, presenter, "1900");
        enterPrice(activity, service, presenter, "3000000000");
        assertTrue(proposed.isEmpty());
        enterPrice(activity, service, presenter, "2000");

        presenter.sendChangeRequests();
        Forward forward = (Forward) sent.get(0);
        assertEquals("ModeratedServicesPrices", forward.getScreenKey());
        Pair<?, ?> data = (Pair<?, ?>) forward.getTransitionData();
        assertEquals(workplace, data.getFirst());
        ChangeRequestVO request = (ChangeRequestVO) ((List<?>) data.getSecond()).get(0);
        assertTrue(request.isForPrice());
        assertEquals("2000", request.getValue());
        assertEquals("s2", request.getService().getId());
        assertEquals("m1", request.getMaster().getId());
    }
}
