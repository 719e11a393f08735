package com.syvavo.master;

import static com.syvavo.master.MasterBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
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

import java.util.ArrayList;
import java.util.List;

import ru.syvavo.p2p.CardItemBindingModel_;
import ru.syvavo.p2p.ui.activity.WalletOneActivity;
import ru.syvavo.p2p.ui.fragment.PaymentToolsBaseListView;

/**
 * The master's payment cards, opened from the side menu, over the backend stand-in: the seed binds
 * one card to the master and makes it his payment tool.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentCardsTest {
    @Rule
    public final MasterBackend.MoscowTime moscowTime = new MasterBackend.MoscowTime();
    private final Context context = RuntimeEnvironment.getApplication();

    private PayTypeActivity open() {
        Activity menu = Robolectric.buildActivity(Activity.class).get();
        PayTypeActivity.Companion.startFromMenu(menu);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        return Robolectric.buildActivity(PayTypeActivity.class, intent).setup().get();
    }

    /** "mask" of each card row, with "*" after the current one. */
    private static List<String> cards(PayTypeActivity screen) {
        RecyclerView rows = screen.findViewById(R.id.rv_cards);
        List<String> cards = new ArrayList<>();
        for (EpoxyModel<?> model : ((EpoxyControllerAdapter) rows.getAdapter()).getCopyOfModels()) {
            if (model instanceof CardItemBindingModel_) {
                CardItemBindingModel_ card = (CardItemBindingModel_) model;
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
        idleUntil(() -> ((TextView) drawer(off).getHeaderView(0).findViewById(R.id.tv_name)).getText().length() > 0);
        assertFalse(drawer(off).getMenu().findItem(R.id.nav_paytype).isVisible());

        System.setProperty(FirebaseRemoteConfig.SERVER_VALUES, "p2p_enabled=true");
        try {
            MenuItem payment = drawer(Robolectric.setupActivity(MainActivity.class)).getMenu().findItem(R.id.nav_paytype);
            idleUntil(payment::isVisible);
            assertEquals("Оплата", payment.getTitle().toString());
        } finally {
            System.clearProperty(FirebaseRemoteConfig.SERVER_VALUES);
        }
    }

    private static NavigationView drawer(MainActivity main) {
        return main.findViewById(R.id.nav_view);
    }

    @Test
    public void theMastersCardIsListedAsCurrentItsDeleteReachesTheServerAndAddingOneOpensTheForm() {
        MasterBackend.signIn(context);
        PayTypeActivity screen = open();
        idleUntil(() -> cards(screen).equals(List.of("427601******5512*")));

        PaymentToolsBaseListView list = screen.findViewById(R.id.fragment_paytype);
        RecyclerView rows = screen.findViewById(R.id.rv_cards);
        list.onCardActionClick(((CardItemBindingModel_) ((EpoxyControllerAdapter) rows.getAdapter())
                .getCopyOfModels().stream().filter(CardItemBindingModel_.class::isInstance).findFirst().get()).card());
        idleUntil(() -> cards(screen).isEmpty());

        PayTypeActivity reopened = open();
        idleUntil(() -> reopened.findViewById(R.id.group).getVisibility() == View.VISIBLE);
        assertEquals(List.of(), cards(reopened));

        // adding a card opens the provider's binding form
        reopened.findViewById(R.id.btn_add_new_card).performClick();
        assertEquals(WalletOneActivity.class.getName(), shadowOf(reopened).getNextStartedActivity().getComponent().getClassName());
    }
}
