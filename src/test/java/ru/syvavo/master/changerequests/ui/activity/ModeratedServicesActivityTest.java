/*
 * Exercises ModeratedServicesActivity, which gets change requests through its intent, lists them,
 * and uploads them when btn_next is pressed. Screen state is read from the activity's
 * ModeratedServicesViewModel. What the server holds is read through a ChangeRequestsRepository for
 * "wp-delivery". The first test follows the whole route from the launcher to a successful upload
 * and the back stack it leaves. The second starts the screen directly with one price request and
 * checks that a refused upload leaves the screen in place.
 */
package ru.syvavo.master.changerequests.ui.activity;

import static com.syvavo.master.MasterBackend.idleUntil;
import static com.syvavo.master.MasterBackend.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.priravel.android.model.ChangeRequestVO;
import com.priravel.android.model.WorkplaceVO;
import com.priravel.android.model.categories.MasterService;
import com.priravel.android.model.categories.Service;
import com.priravel.android.realm.api.RealmScheduleAPI;
import com.syvavo.master.MasterBackend;
import com.syvavo.master.dataManagers.WorkplaceRepository;
import com.syvavo.master.ui.activity.CategoriesActivity;
import com.syvavo.master.ui.activity.MainActivity;
import com.syvavo.master.ui.activity.StartActivity;
import com.syvavo.master.ui.activity.WorkplacesActivity;
import com.syvavo.master.ui.adapters.epoxy.CategoryServiceMasterModel_;
import com.syvavo.master.ui.adapters.epoxy.ServiceModel_;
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
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import ru.syvavo.master.changerequests.ChangeRequestsApp;
import ru.syvavo.master.changerequests.ItemModerationServicesBindingModel_;
import ru.syvavo.master.changerequests.ModeratedServiceBindingModel_;
import ru.syvavo.master.changerequests.R;
import ru.syvavo.master.changerequests.ServicePriceBindingModel_;
import ru.syvavo.master.changerequests.mvp.presenter.ModeratedServicesViewModel;
import ru.syvavo.master.changerequests.repo.ChangeRequestsRepository;
import ru.syvavo.master.changerequests.rest.ApiConfigBuilder;
import ru.syvavo.master.changerequests.rest.ChangeRequestsApi;
import ru.syvavo.master.changerequests.rest.MasterApiFactory;
import ru.syvavo.master.changerequests.ui.activity.mvp.view.ModeratedServicesViewState;

/**
 * Picking, reviewing and sending the changes of the home-visit workplace to the backend stand-in,
 * in the app (its rows checked as the list's models).
 */
@RunWith(RobolectricTestRunner.class)
public class ModeratedServicesActivityTest {
    @Rule
    public final MasterBackend.MoscowTime moscowTime = new MasterBackend.MoscowTime();
    private final Context context = RuntimeEnvironment.getApplication();
    private WorkplaceVO workplace;

    @Before
    public void signIn() {
        MasterBackend.signIn(context);
        // Reuses the other test's helper, so the workplace is the one the workplaces list would
        // hand over.
        workplace = CategoriesMasterActivityTest.workplace(context, "wp-delivery");
    }

    /** A service of the workplace, as the services screen holds it. */
    private Service service(String workplaceId, String serviceId) {
        // Reads the full workplace over REST on each call; get() throws when the service id is not
        // among its master services.
        WorkplaceVO full = last(new WorkplaceRepository(MasterBackend.restApi(context), new RealmScheduleAPI(context),
                new MasterPrefs(context)).loadFromRest(workplaceId));
        return full.getMasterServices().stream().map(MasterService::getService)
                .filter(service -> service.getId().equals(serviceId)).findFirst().get();
    }

    private ModeratedServicesActivity start(ModeratedServicesDataImpl data) {
        // toIntent writes the data into the intent in the form the activity reads back.
        return start(data.toIntent(new Intent(context, ModeratedServicesActivity.class)));
    }

    private static ModeratedServicesActivity start(Intent intent) {
        ModeratedServicesActivity activity = Robolectric.buildActivity(ModeratedServicesActivity.class, intent).setup().get();
        // A visible send button is the readiness signal, so each test begins only once the screen
        // can upload.
        idleUntil(() -> activity.findViewById(R.id.btn_next).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static ModeratedServicesViewState state(ModeratedServicesActivity activity) {
        // ViewModelProviders scopes the view model to the activity, so this is the same instance
        // the screen uses; getValue() is null until a state has been posted.
        return ViewModelProviders.of(activity).get(ModeratedServicesViewModel.class).getViewStateLiveData().getValue();
    }

    /** The workplace's pending requests on the server, as "event service". */
    private List<String> pending() {
        // The application context is cast to ChangeRequestsApp to build the same REST API the
        // module uses. Sorting makes the result independent of server order, giving strings such
        // as "CREATED svc-2".
        ChangeRequestsApp app = (ChangeRequestsApp) context;
        ChangeRequestsApi api = MasterApiFactory.INSTANCE.getRestApi(app,
                ApiConfigBuilder.INSTANCE.changeRequestsApiConfig(app), ChangeRequestsApi.class);
        return last(new ChangeRequestsRepository(api, new MasterPrefs(context)).getChangeRequests("wp-delivery")).stream()
                .map(request -> request.getEvent() + " " + request.getService().getId()).sorted().collect(Collectors.toList());
    }

    /** Opens the section on the picker's first page (nails) and taps the service in it. */
    private static void pick(CategoriesActivity picker, String section, String serviceId) {
        // Only the picker's first fragment is searched, so the section has to be on that page.
        RecyclerView page = picker.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_categs);
        CategoryServiceMasterModel_ header = models(page, CategoryServiceMasterModel_.class)
                .filter(row -> row.serviceSection().getTitle().equals(section)).findFirst().get();
        header.clickListener().onCategoryClick(header.serviceSection());
        // Tapping the header expands the section asynchronously, so the service row is waited for
        // before it is tapped.
        idleUntil(() -> models(page, ServiceModel_.class).anyMatch(row -> row.service().getId().equals(serviceId)));
        ServiceModel_ service = models(page, ServiceModel_.class).filter(row -> row.service().getId().equals(serviceId)).findFirst().get();
        service.clickListener().onServiceClick(service.service());
    }

    private static <T> Stream<T> models(RecyclerView list, Class<T> type) {
        // Assumes the list already has its Epoxy adapter; a null adapter would throw here.
        return ((EpoxyControllerAdapter) list.getAdapter()).getCopyOfModels().stream().filter(type::isInstance).map(type::cast);
    }

    /**
     * From the main screen the launcher opens (its header stores the master the picker reads), the
     * workplace's services, "Изменить услуги", the picker: one service added, one removed.
     */
    @Test
    public void addedAndRemovedServicesGoInOneBatchAndSuccessReturnsOnceToTheWorkplace() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(Robolectric.buildActivity(StartActivity.class).setup().get()).getNextStartedActivity()).setup().get();
        TextView name = ((NavigationView) main.findViewById(com.syvavo.master.R.id.nav_view)).getHeaderView(0)
                .findViewById(com.syvavo.master.R.id.tv_name);
        // A non-empty name in the drawer header shows the master has been stored in prefs, which
        // the picker later reads.
        idleUntil(() -> name.length() > 0);
        CategoriesMasterActivity servicesScreen = Robolectric.buildActivity(CategoriesMasterActivity.class,
                new Intent(context, CategoriesMasterActivity.class).putExtra("WORKPLACE_INTENT_KEY", workplace)).setup().get();
        idleUntil(() -> CategoriesMasterActivityTest.rows(servicesScreen, R.id.rv_categs).stream()
                .anyMatch(ItemModerationServicesBindingModel_.class::isInstance));
        shadowOf(servicesScreen).clickMenuItem(R.id.action_change);
        MaterialDialog choice = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Entry 0 of the change menu is the service picker, as opposed to entry 1 for prices in
        // the services screen test.
        choice.onItemSelected(choice, new View(servicesScreen), 0, choice.getItems().get(0), false);
        CategoriesActivity picker = Robolectric.buildActivity(CategoriesActivity.class,
                shadowOf(servicesScreen).getNextStartedActivity()).setup().get();
        // The picker is ready once both of its fragments are attached.
        idleUntil(() -> picker.getSupportFragmentManager().getFragments().size() == 2);
        pick(picker, "Маникюр", "svc-2");
        // Per the assertion below, svc-2 is added from the manicure section and svc-4 is removed
        // from the pedicure section.
        pick(picker, "Педикюр", "svc-4");
        picker.findViewById(R.id.btn_next).performClick();

        ModeratedServicesActivity activity = start(shadowOf(picker).getNextStartedActivity());
        // The two rows are the two picks; the request already pending on the server is not listed
        // as one.
        assertEquals(2, CategoriesMasterActivityTest.rows(activity, R.id.rv_services).stream()
                .filter(ModeratedServiceBindingModel_.class::isInstance).count());

        // Counting dialogs first lets the wait detect the new one and lets the next assertion
        // prove that only one success dialog appeared.
        int dialogs = ShadowDialog.getShownDialogs().size();
        activity.findViewById(R.id.btn_next).performClick();
        idleUntil(() -> ShadowDialog.getShownDialogs().size() > dialogs && !state(activity).getShowProgress());
        assertEquals("the success is shown once", dialogs + 1, ShadowDialog.getShownDialogs().size());
        // The request already pending, CREATED svc-6, is joined by both picks, which shows they
        // went out in the same upload.
        assertEquals("[CREATED svc-2, CREATED svc-6, REMOVED svc-4]", pending().toString());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The idle lets the dialog's click handler start its activities before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // the stack back to the workplace's services: main, workplaces, services
        Intent services = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoriesMasterActivity.class.getName(), services.getComponent().getClassName());
        assertEquals("wp-delivery", ((WorkplaceVO) services.getSerializableExtra("WORKPLACE_INTENT_KEY")).getId());
        assertEquals(WorkplacesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPriceTheServerRefusesKeepsTheScreen() {
        // The price value "дорого" is not a number; the other null fields are left unset, and the
        // master comes from the stored user.
        ArrayList<ChangeRequestVO> prices = new ArrayList<>(Collections.singletonList(new ChangeRequestVO(
                ChangeRequestVO.Event.PRICE, null, null, null, "дорого", new MasterPrefs(context).getUser(),
                workplace, service("wp-delivery", "svc-4"))));
        ModeratedServicesActivity activity = start(new ModeratedServicesDataImpl(prices, false, workplace));
        ServicePriceBindingModel_ row = (ServicePriceBindingModel_) CategoriesMasterActivityTest.rows(activity, R.id.rv_services)
                .stream().filter(ServicePriceBindingModel_.class::isInstance).findFirst().get();
        // The row shows the title of svc-4 taken from the server's copy of the service.
        assertEquals("Педикюр классический", row.serviceName());

        activity.findViewById(R.id.btn_next).performClick();
        // The wait ends on the error the view model posts after the failed upload.
        idleUntil(() -> state(activity).getUploadError() != null);
        assertFalse(state(activity).getShowProgress());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_next).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The server's pending list is unchanged, so the refused price added nothing.
        assertEquals("[CREATED svc-6]", pending().toString());
        assertFalse(activity.isFinishing());
    }
}
