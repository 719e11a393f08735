/*
 * Exercises the master's payment-card screens. It covers the side-menu item switched on by Remote
 * Config, PayTypeActivity listing the seeded card, deleting that card, binding a new one through
 * WalletOneActivity, and the payment form's cancel result. open starts PayTypeActivity the way the
 * menu does and builds it from the captured intent. cards reads the Epoxy models behind the list
 * rather than rendered views. Robolectric does not run the form's WebView, so postedBindingForm
 * makes the HTTP POST by hand and feeds the answer page to WalletOneWebViewCallback. Every test
 * signs in first and polls asynchronous loads with idleUntil.
 */
package com.syvavo.master;

import static com.syvavo.master.MasterBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.syvavo.master.ui.activity.MainActivity;
import com.syvavo.master.ui.activity.PayTypeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import kotlin.Unit;

import ru.syvavo.p2p.CardItemBindingModel_;
import ru.syvavo.p2p.DI;
import ru.syvavo.p2p.model.WalletOneFormData;
import ru.syvavo.p2p.navigation.PaymentResultData;
import ru.syvavo.p2p.repository.P2PRepository;
import ru.syvavo.p2p.ui.activity.WalletOneActivity;
import ru.syvavo.p2p.ui.activity.WalletOneActivityCodes;
import ru.syvavo.p2p.ui.activity.WalletOneWebViewCallback;
import ru.syvavo.p2p.ui.fragment.PaymentToolsBaseListView;

/**
 * The master's payment cards, opened from the side menu, over the backend stand-in: the seed binds
 * one card to the master and makes it his payment tool. The provider's forms bind a card and take
 * a deal's payment.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentCardsTest {
    @Rule
    public final MasterBackend.MoscowTime moscowTime = new MasterBackend.MoscowTime();
    private final Context context = RuntimeEnvironment.getApplication();

    private PayTypeActivity open() {
        // A bare activity serves as the caller, so the intent from startFromMenu can be taken from
        // its shadow instead of being launched.
        Activity menu = Robolectric.buildActivity(Activity.class).get();
        PayTypeActivity.Companion.startFromMenu(menu);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // setup runs create, start and resume, so the screen begins loading its cards.
        return Robolectric.buildActivity(PayTypeActivity.class, intent).setup().get();
    }

    /** "mask" of each card row, with "*" after the current one. */
    private static List<String> cards(PayTypeActivity screen) {
        RecyclerView rows = screen.findViewById(R.id.rv_cards);
        List<String> cards = new ArrayList<>();
        // Reads the controller's current models, so the result reflects the adapter's data even
        // before views are bound. Models that are not CardItemBindingModel_ are skipped.
        for (EpoxyModel<?> model : ((EpoxyControllerAdapter) rows.getAdapter()).getCopyOfModels()) {
            if (model instanceof CardItemBindingModel_) {
                CardItemBindingModel_ card = (CardItemBindingModel_) model;
                // The seeded current card, for example, reads as 427601******5512*.
                cards.add(card.card().getMask() + (card.isCurrentTextIndicator() ? "*" : ""));
            }
        }
        return cards;
    }

    /** Remote Config's p2p_enabled, false by default, shows the side menu's payment item. */
    @Test
    public void theSideMenuOffersPaymentOnlyWhenRemoteConfigTurnsItOn() {
        MasterBackend.signIn(context);
        MainActivity off = Robolectric.setupActivity(MainActivity.class);
        // Waits for the header name to be filled, so the visibility check does not run before the
        // activity's loading has had effect.
        idleUntil(() -> ((TextView) drawer(off).getHeaderView(0).findViewById(R.id.tv_name)).getText().length() > 0);
        assertFalse(drawer(off).getMenu().findItem(R.id.nav_paytype).isVisible());

        // Only the MainActivity built after this property is set is expected to see
        // p2p_enabled=true.
        System.setProperty(FirebaseRemoteConfig.SERVER_VALUES, "p2p_enabled=true");
        try {
            MenuItem payment = drawer(Robolectric.setupActivity(MainActivity.class)).getMenu().findItem(R.id.nav_paytype);
            idleUntil(payment::isVisible);
            assertEquals("Оплата", payment.getTitle().toString());
        } finally {
            // Cleared in finally, so the flag does not carry over to later tests in the same JVM.
            System.clearProperty(FirebaseRemoteConfig.SERVER_VALUES);
        }
    }

    private static NavigationView drawer(MainActivity main) {
        return main.findViewById(R.id.nav_view);
    }

    @Test
    public void theMastersCardIsListedAsCurrentItsDeleteReachesTheServerAndACardAddedThroughTheFormIsAnnounced() throws IOException {
        MasterBackend.signIn(context);
        PayTypeActivity screen = open();
        // The seed's only card must appear, marked current.
        idleUntil(() -> cards(screen).equals(List.of("427601******5512*")));

        PaymentToolsBaseListView list = screen.findViewById(R.id.fragment_paytype);
        RecyclerView rows = screen.findViewById(R.id.rv_cards);
        // Calls the card action on the first card model directly on the fragment view instead of
        // clicking its row.
        list.onCardActionClick(((CardItemBindingModel_) ((EpoxyControllerAdapter) rows.getAdapter())
                .getCopyOfModels().stream().filter(CardItemBindingModel_.class::isInstance).findFirst().get()).card());
        idleUntil(() -> cards(screen).isEmpty());

        // A freshly opened screen loads the cards again, which shows the delete reached the server
        // and not only the local list.
        PayTypeActivity reopened = open();
        // The group turning visible marks a finished load, so the empty list is not mistaken for
        // one still loading.
        idleUntil(() -> reopened.findViewById(R.id.group).getVisibility() == View.VISIBLE);
        assertEquals(List.of(), cards(reopened));

        // adding a card opens the provider's binding form, whose bound card comes back announced and current
        reopened.findViewById(R.id.btn_add_new_card).performClick();
        Intent started = shadowOf(reopened).getNextStartedActivity();
        assertEquals(WalletOneActivity.class.getName(), started.getComponent().getClassName());
        WalletOneActivity form = Robolectric.buildActivity(WalletOneActivity.class, started).setup().get();
        // Set before the form is posted, so the server's next binding answers with this card mask.
        MasterBackend.server().setNextCardBindingSucceeds("546960******7205");
        // The callback reads the answer page and pushes the bound card id into the form's
        // cardIsBoundIntent. The form's result code and intent are read right after.
        new WalletOneWebViewCallback(id -> {
            form.getCardIsBoundIntent().onNext(id);
            return Unit.INSTANCE;
        }, P2PRepository.UserType.MASTER).showContent(postedBindingForm());
        // Delivers the form's result to the list screen, as onActivityResult would.
        shadowOf(reopened).receiveResult(started, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        idleUntil(() -> reopened.findViewById(android.support.design.R.id.snackbar_text) != null);
        // The snackbar must name the newly bound card's mask, and the list then holds only that
        // card, marked current.
        assertEquals("Карта добавлена : 546960******7205",
                ((TextView) reopened.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
        assertEquals(List.of("546960******7205*"), cards(reopened));
    }

    @Test
    public void backOnThePaymentFormGivesTheCallerTheCancellation() {
        MasterBackend.signIn(context);
        // A hold-money request for deal-1, built through the form's own intent factory.
        WalletOneActivity form = Robolectric.buildActivity(WalletOneActivity.class, WalletOneActivity.Companion.intent(
                WalletOneActivityCodes.REQUEST_CODE_HOLD_MONEY, context, new String[]{"deal-1"})).setup().get();
        // Back arrives as a key-down event, the path a hardware back press takes.
        form.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(form).getResultCode());
        // Besides RESULT_CANCELED, the result intent carries PaymentResultData flagged as
        // cancelled.
        assertTrue(PaymentResultData.Companion.fromIntent(shadowOf(form).getResultIntent()).getCancelled());
    }

    /**
     * What the form's WebView does, which Robolectric does not render: posts a binding form of the
     * app's to the provider, and gives the result page the provider answers with.
     */
    private static String postedBindingForm() throws IOException {
        AtomicReference<WalletOneFormData> form = new AtomicReference<>();
        // Fetches the binding form's action URL and fields through the p2p repository. The value
        // is caught by the subscriber into the AtomicReference and awaited with idleUntil.
        DI.INSTANCE.getP2PRepository$master().loadBindCardFormData().subscribe(form::set);
        idleUntil(() -> form.get() != null);
        HttpURLConnection post = (HttpURLConnection) new URL(form.get().getAction()).openConnection();
        post.setDoOutput(true);
        // Fields with null values are dropped, and the rest are joined as key=value pairs
        // separated by &, with values written as they are.
        post.getOutputStream().write(form.get().getFormData().entrySet().stream().filter(field -> field.getValue() != null)
                .map(field -> field.getKey() + "=" + field.getValue()).collect(Collectors.joining("&")).getBytes(StandardCharsets.UTF_8));
        // The response body is the provider's result page, returned as UTF-8 text for the callback
        // to read.
        return new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
