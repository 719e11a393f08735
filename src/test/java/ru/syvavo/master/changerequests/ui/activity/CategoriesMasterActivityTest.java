/*
 * Opens CategoriesMasterActivity with a workplace fetched the way the workplaces list fetches it,
 * then follows taps by calling the listeners on the RecyclerView's Epoxy models and checking the
 * intents the activity starts. The static helpers workplace and rows are also used by the other
 * change-request tests. One test covers section folding, the metro, prices and review entries. The
 * other drives the duration picker to its bounds and re-reads the server to see the patched value.
 */
package ru.syvavo.master.changerequests.ui.activity;

import static com.syvavo.master.MasterBackend.idleUntil;
import static com.syvavo.master.MasterBackend.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.priravel.android.model.DurationVO;
import com.priravel.android.model.WorkplaceVO;
import com.priravel.android.model.categories.MasterService;
import com.priravel.android.realm.api.RealmScheduleAPI;
import com.syvavo.master.MasterBackend;
import com.syvavo.master.dataManagers.WorkplaceRepository;
import com.syvavo.master.ui.activity.MetroActivity;
import com.syvavo.master.vo.prefs.MasterPrefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import ru.syvavo.master.changerequests.ItemModerationServicesBindingModel_;
import ru.syvavo.master.changerequests.ModeratedServicesHeaderBindingModel_;
import ru.syvavo.master.changerequests.R;
import ru.syvavo.master.changerequests.ui.adapters.epoxy.CategoryMasterModel_;
import ru.syvavo.master.changerequests.ui.adapters.epoxy.MetroStationsModel_;
import ru.syvavo.master.changerequests.ui.adapters.epoxy.ServiceMasterModel_;
import ru.syvavo.master.changerequests.ui.fragment.EditServiceDialogFragment;

/**
 * The workplace services screen as the app opens it from its workplaces list, over the backend
 * stand-in's seed: the home-visit workplace has manicure and gel polish in one section, pedicure in
 * another, and one pending request (a new service) on moderation. Its rows are checked as the
 * list's models.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoriesMasterActivityTest {
    @Rule
    public final MasterBackend.MoscowTime moscowTime = new MasterBackend.MoscowTime();
    private final Context context = RuntimeEnvironment.getApplication();
    private WorkplaceVO workplace;

    @Before
    public void signIn() {
        MasterBackend.signIn(context);
        // Sign-in has to come first, because workplace() reads the list over REST with the stored
        // prefs.
        workplace = workplace(context, "wp-delivery");
    }

    private static WorkplaceRepository workplaces(Context context) {
        // A new repository is built on every call, so the duration test's second read goes back to
        // loadFromRest instead of reusing an earlier instance.
        return new WorkplaceRepository(MasterBackend.restApi(context), new RealmScheduleAPI(context), new MasterPrefs(context));
    }

    /** The workplace as the workplaces list hands it to the screen. */
    public static WorkplaceVO workplace(Context context, String id) {
        // get() throws NoSuchElementException when no workplace in the list has that id.
        return last(workplaces(context).loadListFromRest()).stream().filter(w -> w.getId().equals(id)).findFirst().get();
    }

    private CategoriesMasterActivity start() {
        // The extra key has to match the one the activity reads; setup() takes the activity
        // through create, start and resume.
        Intent intent = new Intent(context, CategoriesMasterActivity.class).putExtra("WORKPLACE_INTENT_KEY", workplace);
        return Robolectric.buildActivity(CategoriesMasterActivity.class, intent).setup().get();
    }

    static List<EpoxyModel<?>> rows(Activity activity, int list) {
        EpoxyControllerAdapter adapter = (EpoxyControllerAdapter) ((RecyclerView) activity.findViewById(list)).getAdapter();
        // The adapter is null until the screen attaches its controller, so idleUntil predicates
        // can poll from the first instant without a NullPointerException.
        return adapter == null ? Collections.emptyList() : adapter.getCopyOfModels();
    }

    private static List<String> services(Activity activity) {
        // Only service rows are kept, and they appear only while their section is expanded; titles
        // come out in list order.
        return rows(activity, R.id.rv_categs).stream().filter(ServiceMasterModel_.class::isInstance)
                .map(row -> ((ServiceMasterModel_) row).service().getService().getTitle()).collect(Collectors.toList());
    }

    /** Taps the first section row, which shows or hides its services. */
    private static void toggleFirstSection(CategoriesMasterActivity activity) {
        CategoryMasterModel_ section = row(rows(activity, R.id.rv_categs), CategoryMasterModel_.class);
        // Calls the section row's own listener, which is the path a tap on the row takes.
        section.clickListener().onCategoryClick(section.serviceSection());
    }

    private static <T> T row(List<EpoxyModel<?>> rows, Class<T> type) {
        for (EpoxyModel<?> row : rows) {
            if (type.isInstance(row)) {
                return type.cast(row);
            }
        }
        // The message lists every row model, which shows what the list held when the expected type
        // was missing.
        throw new AssertionError("no " + type.getSimpleName() + " in " + rows);
    }

    @Test
    public void servicesFoldBySectionAndLeadToMetroToPricesAndToTheReview() {
        CategoriesMasterActivity activity = start();
        // The moderation row arriving is taken as the sign that the screen's data has loaded.
        idleUntil(() -> rows(activity, R.id.rv_categs).stream().anyMatch(ItemModerationServicesBindingModel_.class::isInstance));
        // This snapshot is reused further down for the metro and moderation listeners, which still
        // act on the live activity.
        List<EpoxyModel<?>> rows = rows(activity, R.id.rv_categs);
        // Sections start collapsed, so no service titles are listed yet.
        assertTrue(services(activity).isEmpty());
        row(rows, MetroStationsModel_.class).clickListener().onMetroStationsClick();
        assertEquals(MetroActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        toggleFirstSection(activity);
        // The first toggle expands the first section with exactly these two services in this
        // order; the second toggle collapses it again.
        idleUntil(() -> services(activity).equals(Arrays.asList("Маникюр классический", "Покрытие гель-лаком")));
        toggleFirstSection(activity);
        idleUntil(() -> services(activity).isEmpty());

        // Change prices: the pending request is a new service, not a price, so none goes along.
        shadowOf(activity).clickMenuItem(R.id.action_change);
        MaterialDialog choice = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Calling onItemSelected directly picks entry 1 of the change menu, which starts the
        // prices screen whose intent is decoded here.
        choice.onItemSelected(choice, new View(activity), 1, choice.getItems().get(1), false);
        assertTrue(ModeratedPricesActivityKt.toModeratedPricesData(shadowOf(activity).getNextStartedActivity())
                .getChangeRequests().isEmpty());

        // The moderation row opens every pending request, read-only.
        row(rows, ItemModerationServicesBindingModel_.class).clickListener().onModeratedServicesClick();
        ModeratedServicesActivity review = Robolectric.buildActivity(ModeratedServicesActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The review screen loads asynchronously; a header model appearing means its rows have
        // been built.
        idleUntil(() -> rows(review, R.id.rv_services).stream().anyMatch(ModeratedServicesHeaderBindingModel_.class::isInstance));
        assertEquals("[Будут добавлены]", rows(review, R.id.rv_services).stream()
                .filter(ModeratedServicesHeaderBindingModel_.class::isInstance)
                .map(header -> ((ModeratedServicesHeaderBindingModel_) header).text()).collect(Collectors.toList()).toString());
        // A hidden send button is how the review shows itself read-only.
        assertEquals(View.GONE, review.findViewById(R.id.btn_next).getVisibility());
    }

    @Test
    public void serviceDurationStaysWithinFiveAndThreeHundredMinutesAndIsPatched() {
        CategoriesMasterActivity activity = start();
        idleUntil(() -> rows(activity, R.id.rv_categs).stream().anyMatch(CategoryMasterModel_.class::isInstance));
        toggleFirstSection(activity);
        idleUntil(() -> !services(activity).isEmpty());
        ServiceMasterModel_ manicure = row(rows(activity, R.id.rv_categs), ServiceMasterModel_.class);
        manicure.clickListener().onServiceClick(manicure.service());
        // Idling the main looper lets the dialog fragment's transaction commit before the fragment
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment dialog = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof EditServiceDialogFragment);
        View picker = dialog.getView();
        TextView value = picker.findViewById(R.id.tv_value);
        // Sixty taps on plus are enough to hit the 300-minute ceiling, and seventy taps on minus
        // then hit the 5-minute floor.
        for (int i = 0; i < 60; i++) {
            picker.findViewById(R.id.fl_plus).performClick();
        }
        assertEquals(new DurationVO(300).getTitle(activity), value.getText().toString());
        for (int i = 0; i < 70; i++) {
            picker.findViewById(R.id.fl_minus).performClick();
        }
        assertEquals(new DurationVO(5).getTitle(activity), value.getText().toString());
        // One step up from 5 gives the 10 minutes checked below, so the picker moves in steps of
        // 5.
        picker.findViewById(R.id.fl_plus).performClick();
        picker.findViewById(R.id.b_ok).performClick();

        // The list row is waited on first, and then the workplace is read back from the server to
        // prove the patch was stored, not just shown.
        idleUntil(() -> row(rows(activity, R.id.rv_categs), ServiceMasterModel_.class).service().getDuration().getValue() == 10);
        MasterService stored = last(workplaces(context).loadFromRest("wp-delivery")).getMasterServices().stream()
                .filter(service -> service.getId().equals(manicure.service().getId())).findFirst().get();
        assertEquals(10, stored.getDuration().getValue());
    }
}
