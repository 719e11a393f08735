package ru.syvavo.master.changerequests.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.syvavo.master.changerequests.ChangeRequestsTestApp.await;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.priravel.android.model.DurationVO;
import com.priravel.android.model.WorkplaceVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import ru.syvavo.master.changerequests.ChangeRequestsTestApp;
import ru.syvavo.master.changerequests.ItemModerationServicesBindingModel_;
import ru.syvavo.master.changerequests.ModeratedServicesHeaderBindingModel_;
import ru.syvavo.master.changerequests.R;
import ru.syvavo.master.changerequests.ui.adapters.epoxy.CategoryMasterModel_;
import ru.syvavo.master.changerequests.ui.adapters.epoxy.MetroStationsModel_;
import ru.syvavo.master.changerequests.ui.adapters.epoxy.ServiceMasterModel_;
import ru.syvavo.master.changerequests.ui.fragment.EditServiceDialogFragment;

/**
 * The workplace services screen (its rows are checked as the list's models: the data-binding rows
 * cannot be drawn until android.databinding.DataBinderMapperImpl is in the build).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChangeRequestsTestApp.class)
public class CategoriesMasterActivityTest {
    private final ChangeRequestsTestApp app = (ChangeRequestsTestApp) RuntimeEnvironment.getApplication();
    private final WorkplaceVO workplace = ChangeRequestsTestApp.workplace();

    private CategoriesMasterActivity start() {
        ChangeRequestsTestApp.answer("GET /v2/workplaces/w1", 200, ChangeRequestsTestApp.WORKPLACE);
        ChangeRequestsTestApp.answer("GET /v2/change-requests", 200, ChangeRequestsTestApp.PENDING);
        Intent intent = new Intent(app, CategoriesMasterActivity.class).putExtra("WORKPLACE_INTENT_KEY", workplace);
        return Robolectric.buildActivity(CategoriesMasterActivity.class, intent).create().start().resume().get();
    }

    private static List<EpoxyModel<?>> rows(android.app.Activity activity, int list) {
        EpoxyControllerAdapter adapter = (EpoxyControllerAdapter) ((RecyclerView) activity.findViewById(list)).getAdapter();
        return adapter == null ? java.util.Collections.emptyList() : adapter.getCopyOfModels();
    }

    /** Taps the section row, which shows its services. */
    private static void unfold(CategoriesMasterActivity activity) {
        CategoryMasterModel_ section = row(rows(activity, R.id.rv_categs), CategoryMasterModel_.class);
        section.clickListener().onCategoryClick(section.serviceSection());
        await(() -> count(rows(activity, R.id.rv_categs), ServiceMasterModel_.class) == 2);
    }

    private static <T> T row(List<EpoxyModel<?>> rows, Class<T> type) {
        for (EpoxyModel<?> row : rows) {
            if (type.isInstance(row)) {
                return type.cast(row);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + rows);
    }

    private static long count(List<EpoxyModel<?>> rows, Class<?> type) {
        return rows.stream().filter(type::isInstance).count();
    }

    @Test
    public void servicesWithMetroAndModerationRowsFoldBySectionAndLeadToPricesAndToTheReview() {
        CategoriesMasterActivity activity = start();
        await(() -> count(rows(activity, R.id.rv_categs), ItemModerationServicesBindingModel_.class) == 1);
        List<EpoxyModel<?>> rows = rows(activity, R.id.rv_categs);
        assertEquals(0, count(rows, ServiceMasterModel_.class));
        assertEquals("Маяковская, Гостиный двор, +ещё 1", row(rows, MetroStationsModel_.class).stationsPreview());
        row(rows, MetroStationsModel_.class).clickListener().onMetroStationsClick();
        assertEquals("[metro w1]", app.navigation.toString());

        unfold(activity);
        CategoryMasterModel_ section = row(rows(activity, R.id.rv_categs), CategoryMasterModel_.class);
        section.clickListener().onCategoryClick(section.serviceSection());
        await(() -> count(rows(activity, R.id.rv_categs), ServiceMasterModel_.class) == 0);

        // Change prices: only the pending price request goes along.
        shadowOf(activity).clickMenuItem(R.id.action_change);
        MaterialDialog choice = (MaterialDialog) ShadowDialog.getLatestDialog();
        choice.onItemSelected(choice, new View(activity), 1, choice.getItems().get(1), false);
        ModeratedPricesData prices = ModeratedPricesActivityKt.toModeratedPricesData(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, prices.getChangeRequests().size());
        assertEquals("1200", prices.getChangeRequests().get(0).getValue());

        // The moderation row opens every pending request, read-only.
        row(rows, ItemModerationServicesBindingModel_.class).clickListener().onModeratedServicesClick();
        Intent review = shadowOf(activity).getNextStartedActivity();
        ModeratedServicesActivity reviewScreen = Robolectric.buildActivity(ModeratedServicesActivity.class, review)
                .create().start().resume().get();
        await(() -> count(rows(reviewScreen, R.id.rv_services), ModeratedServicesHeaderBindingModel_.class) == 2);
        assertEquals("[Новые цены, Будут добавлены]", rows(reviewScreen, R.id.rv_services).stream()
                .filter(ModeratedServicesHeaderBindingModel_.class::isInstance)
                .map(header -> ((ModeratedServicesHeaderBindingModel_) header).text()).collect(java.util.stream.Collectors.toList()).toString());
        assertEquals(View.GONE, reviewScreen.findViewById(R.id.btn_next).getVisibility());
    }

    @Test
    public void serviceDurationStaysWithinFiveAndThreeHundredMinutesAndIsPatched() {
        ChangeRequestsTestApp.answer("PATCH /v2/master-services/ms1", 200, "{\"data\": {\"type\": \"master-service\", \"id\": \"ms1\","
                + " \"attributes\": {\"duration\": 10}, \"relationships\": {\"service\": {\"data\": {\"type\": \"service\", \"id\": \"s1\"}}}},"
                + " \"included\": [{\"type\": \"service\", \"id\": \"s1\", \"attributes\": {\"title\": \"Маникюр\"}}]}");
        CategoriesMasterActivity activity = start();
        await(() -> count(rows(activity, R.id.rv_categs), CategoryMasterModel_.class) == 1);
        unfold(activity);
        ServiceMasterModel_ manicure = row(rows(activity, R.id.rv_categs), ServiceMasterModel_.class);
        manicure.clickListener().onServiceClick(manicure.service());
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Fragment dialog = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof EditServiceDialogFragment);
        View picker = dialog.getView();
        TextView value = picker.findViewById(R.id.tv_value);
        for (int i = 0; i < 60; i++) {
            picker.findViewById(R.id.fl_plus).performClick();
        }
        assertEquals(new DurationVO(300).getTitle(activity), value.getText().toString());
        for (int i = 0; i < 70; i++) {
            picker.findViewById(R.id.fl_minus).performClick();
        }
        assertEquals(new DurationVO(5).getTitle(activity), value.getText().toString());
        picker.findViewById(R.id.fl_plus).performClick();
        picker.findViewById(R.id.b_ok).performClick();

        await(() -> row(rows(activity, R.id.rv_categs), ServiceMasterModel_.class).service().getDuration().getValue() == 10);
        assertTrue(ChangeRequestsTestApp.requests.stream().anyMatch(request ->
                request.startsWith("PATCH /v2/master-services/ms1 ") && request.contains("\"duration\":10")));
    }
}
