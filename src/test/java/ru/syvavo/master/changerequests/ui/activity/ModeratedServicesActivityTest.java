package ru.syvavo.master.changerequests.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.syvavo.master.changerequests.ChangeRequestsTestApp.await;

import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.priravel.android.model.ChangeRequestVO;
import com.priravel.android.model.WorkplaceVO;
import com.priravel.android.model.categories.Service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import ru.syvavo.master.changerequests.ChangeRequestsTestApp;
import ru.syvavo.master.changerequests.ModeratedServiceBindingModel_;
import ru.syvavo.master.changerequests.R;
import ru.syvavo.master.changerequests.ServicePriceBindingModel_;
import ru.syvavo.master.changerequests.mvp.presenter.ModeratedServicesViewModel;
import ru.syvavo.master.changerequests.ui.activity.mvp.view.ModeratedServicesViewState;

/**
 * Review and confirm (rows checked as the list's models: drawing the data-binding rows needs
 * android.databinding.DataBinderMapperImpl, not yet in the build).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChangeRequestsTestApp.class)
public class ModeratedServicesActivityTest {
    private final ChangeRequestsTestApp app = (ChangeRequestsTestApp) RuntimeEnvironment.getApplication();
    private final WorkplaceVO workplace = ChangeRequestsTestApp.workplace();
    private final Service manicure = workplace.getMasterServices().get(0).getService();
    private final Service pedicure = workplace.getMasterServices().get(1).getService();

    private ModeratedServicesActivity start(ModeratedServicesDataImpl data) {
        Intent intent = data.toIntent(new Intent(app, ModeratedServicesActivity.class));
        ModeratedServicesActivity activity = Robolectric.buildActivity(ModeratedServicesActivity.class, intent)
                .create().start().resume().get();
        await(() -> activity.findViewById(R.id.btn_next).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static List<EpoxyModel<?>> rows(ModeratedServicesActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_services);
        return ((EpoxyControllerAdapter) list.getAdapter()).getCopyOfModels();
    }

    private static ModeratedServicesViewState state(ModeratedServicesActivity activity) {
        return ViewModelProviders.of(activity).get(ModeratedServicesViewModel.class).getViewStateLiveData().getValue();
    }

    @Test
    public void addedAndRemovedServicesGoInOneBatchAndSuccessReturnsOnceToTheWorkplace() {
        ChangeRequestsTestApp.answer("PATCH /v2/change-requests", 200, "{\"data\": [{\"type\": \"change-request\", \"id\": \"cr7\","
                + " \"attributes\": {\"event\": \"create-workplace-service\", \"status\": \"pending\"}}]}");
        ModeratedServicesActivity activity = start(new ModeratedServicesDataImpl(new HashSet<>(Collections.singleton(manicure)),
                new HashSet<>(Collections.singleton(pedicure)), false, workplace));
        assertEquals(2, rows(activity).stream().filter(ModeratedServiceBindingModel_.class::isInstance).count());

        activity.findViewById(R.id.btn_next).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && !state(activity).getShowProgress());
        assertEquals("the success is shown once", 1, ShadowDialog.getShownDialogs().size());
        String batch = ChangeRequestsTestApp.requests.get(0);
        assertTrue(batch, batch.startsWith("PATCH /v2/change-requests "));
        int created = batch.indexOf("create-workplace-service");
        int removed = batch.indexOf("destroy-workplace-service");
        assertTrue(batch, created > 0 && removed > created);
        assertTrue(batch, batch.indexOf("\"s1\"", created) < removed && batch.indexOf("\"s2\"", removed) > 0);

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[clean w1]", app.navigation.toString());
    }

    @Test
    public void newPricesAreSentByServiceIdAndAFailedUploadKeepsTheScreen() {
        ChangeRequestsTestApp.answer("PATCH /v2/change-requests", 500, "{\"errors\": [{\"status\": \"500\", \"title\": \"Ошибка\"}]}");
        ArrayList<ChangeRequestVO> prices = new ArrayList<>(Collections.singletonList(new ChangeRequestVO(
                ChangeRequestVO.Event.PRICE, null, null, null, "1800", app.getUserPrefsStorage().getUser(), workplace, pedicure)));
        ModeratedServicesActivity activity = start(new ModeratedServicesDataImpl(prices, false, workplace));
        ServicePriceBindingModel_ row = (ServicePriceBindingModel_) rows(activity).stream()
                .filter(ServicePriceBindingModel_.class::isInstance).findFirst().get();
        assertEquals("Педикюр", row.serviceName());
        assertEquals("1800", row.newPrice());

        activity.findViewById(R.id.btn_next).performClick();
        await(() -> state(activity).getUploadError() != null);
        assertFalse(state(activity).getShowProgress());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_next).getVisibility());
        assertTrue(app.navigation.isEmpty());
        String batch = ChangeRequestsTestApp.requests.get(0);
        assertTrue(batch, batch.contains("change-workplace-service-price") && batch.contains("1800") && batch.contains("\"s2\""));
        assertFalse(batch, batch.contains("Педикюр"));
        assertFalse(activity.isFinishing());
    }
}
