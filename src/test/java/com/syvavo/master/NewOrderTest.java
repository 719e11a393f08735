package com.syvavo.master;

import static com.syvavo.master.MasterBackend.idleUntil;
import static com.syvavo.master.MasterBackend.last;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.gustavofao.jsonapi.Models.Resource;
import com.priravel.android.model.Customer;
import com.priravel.android.model.WorkplaceVO;
import com.priravel.android.model.categories.MasterService;
import com.priravel.android.realm.api.RealmScheduleAPI;
import com.priravel.android.rest.entity.jsonapi.OrderJsonApi;
import com.syvavo.master.dataManagers.WorkplaceRepository;
import com.syvavo.master.ui.activity.NewOrderActivity;
import com.syvavo.master.ui.activity.NewOrderMasterServicesActivity;
import com.syvavo.master.ui.fragments.NewOrderFragment;
import com.syvavo.master.vo.prefs.MasterPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * A master books a client himself: the new order screen over the backend stand-in, with the
 * workplaces the schedule has stored and the services picked on the picker screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NewOrderTest {
    @Rule
    public final MasterBackend.MoscowTime moscowTime = new MasterBackend.MoscowTime();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aNewClientsOrderIsCreatedAndConfirmedOnTheServer() {
        MasterBackend.signIn(context);
        WorkplaceRepository workplaces = new WorkplaceRepository(MasterBackend.restApi(context),
                new RealmScheduleAPI(context), new MasterPrefs(context));
        // Loads and stores the workplace list, which the new order screen preselects from.
        last(workplaces.loadListFromRest());
        // The first service of the wp-delivery workplace is the one picked later.
        MasterService manicure = last(workplaces.loadFromRest("wp-delivery")).getMasterServices().get(0);

        ActivityController<NewOrderActivity> screen = Robolectric.buildActivity(NewOrderActivity.class).setup();
        NewOrderActivity activity = screen.get();
        NewOrderFragment fragment = (NewOrderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.new_order_fragment);
        // the first stored workplace by title is preselected
        idleUntil(() -> texts(activity.getWindow().getDecorView()).contains("Выезд на дом"));
        // the master types the start of the client's phone, then picks her from the contacts, which
        // give the phone as digits; the field shows the picked phone, the one the order is sent with
        EditText phone = activity.findViewById(R.id.tv_customer_phone_number);
        // The typed digits are partial. Picking the customer next replaces the field's content.
        phone.getText().append("91670");
        // The picked customer's phone comes as bare digits, "79167001122". The field then shows it
        // formatted as "+7 (916) 700-11-22".
        fragment.getCustomerChangeIntent().onNext(new Customer(null, "Ирина", null, null, "79167001122", null, null, null, null));
        idleUntil(() -> texts(activity.getWindow().getDecorView()).contains("Ирина"));
        assertEquals("+7 (916) 700-11-22", phone.getText().toString());

        fragment.onAddServicesClicked();
        // The fragment's start request is only recorded. The intent must carry the wp-delivery
        // workplace under WORKPLACE_EXTRA_KEY.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals("wp-delivery", ((WorkplaceVO) pick.getSerializableExtra("WORKPLACE_EXTRA_KEY")).getId());
        screen.pause();
        ActivityController<NewOrderMasterServicesActivity> picker = Robolectric.buildActivity(NewOrderMasterServicesActivity.class, pick).setup();
        // Picks the manicure service through the picker's checked-service stream, then confirms
        // with the select menu item.
        picker.get().getServiceCheckedIntent().onNext(new Pair<>(manicure, false));
        shadowOf(picker.get()).clickMenuItem(R.id.action_select);
        idleUntil(() -> picker.get().isFinishing());
        // The picker is taken through its full teardown before the first screen resumes, as on a
        // real return.
        picker.pause().stop().destroy();
        screen.resume();

        // The create button becomes enabled only after the screen has taken in the picked service.
        idleUntil(() -> shadowOf(activity).getOptionsMenu().findItem(R.id.action_create_order).isEnabled());
        shadowOf(activity).clickMenuItem(R.id.action_create_order);
        idleUntil(activity::isFinishing);

        OrderJsonApi order = null;
        // Fetches the master's orders with the customer, services and workplace included. The loop
        // keeps the last order whose customer has the typed phone, and skips orders without a
        // customer.
        for (Resource resource : last(MasterBackend.restApi(context).getOrdersV2("master-1", null, null, null, null, null, null,
                "customer,order-services,order-services.service,workplace")).getData()) {
            OrderJsonApi candidate = (OrderJsonApi) resource;
            if (candidate.getCustomerDTO() != null && "+79167001122".equals(candidate.getCustomerDTO().getPhone())) {
                order = candidate;
            }
        }
        // If no order matched, order is still null and this line throws.
        assertEquals("Ирина", order.getCustomerDTO().getName());
        assertEquals("wp-delivery", order.getWorkplaceDTO().getId());
        assertEquals("svc-1", order.getServices().get(0).getServiceDTO().getId());
        // The order created by the master comes back confirmed by both the master and the
        // customer.
        assertEquals("master_confirmed", order.getMasterStatus());
        assertEquals("customer_confirmed", order.getCustomerStatus());
    }

    /**
     * Collects the text of every TextView under the view, depth first. EditTexts count too, since
     * they are TextViews.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
