/*
 * Robolectric tests of BindCardScenario and PaymentFormScenario over the real repository and
 * FakeP2PApi. Each scenario is attached to a `View` that records render states and exposes
 * subjects for the bound-card and payment-completed intents. The scenario callbacks append strings
 * to `results`, so a test checks the form data that was rendered and also the order and content of
 * the callback calls.
 */
package ru.syvavo.p2p.mvi.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import ru.syvavo.p2p.FakeP2PApi;
import ru.syvavo.p2p.model.WalletOneFormData;
import ru.syvavo.p2p.mvi.view.WalletOneView;
import ru.syvavo.p2p.repository.P2PRepository;
import ru.syvavo.p2p.usecase.BindCardFormDataUsecase;
import ru.syvavo.p2p.usecase.GetDealUsecase;
import ru.syvavo.p2p.usecase.PaymentFormDataUsecase;

/**
 * The provider's form screen: binding a card loads the binding form and returns the bound card's
 * id; paying for a deal loads its payment form and then reads the deal, which is paid only when
 * held.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletOneScenariosTest {
    private final FakeP2PApi api = new FakeP2PApi();
    private final P2PRepository repository = new P2PRepository(api, FakeP2PApi.MASTER);
    private final View view = new View();
    /**
     * Filled by the scenario callbacks through `add`; its order is the order of the callbacks.
     */
    private final List<String> results = new ArrayList<>();

    @Test
    public void bindingACardPostsTheBindingFormAndReturnsTheCardId() {
        new BindCardScenario(new BindCardFormDataUsecase(repository),
                id -> add("bound " + id), () -> add("cancelled")).attachView(view);
        // Lets the form load reach `render` before the form data is read.
        idle();

        WalletOneFormData form = view.last().getWalletOneFormData();
        assertFalse(view.last().isInProgress());
        assertEquals("https://pay.example/bind", form.getAction());
        assertEquals("https://pay.example/return/b1", form.getCallbackUrl());
        Map<String, String> fields = form.getFormData();
        // "m1" is the uuid of `FakeP2PApi.MASTER`; the fake's binding form carries its
        // `clientUUID` argument, and that argument shows up under this key.
        assertEquals("m1", fields.get("PlatformBeneficiaryId"));
        assertEquals("79990000000", fields.get("PhoneNumber"));
        assertEquals("c2lnbg==", fields.get("Signature"));

        // No `idle()` follows, so the assertion below relies on the bound callback running as soon
        // as the subject emits.
        view.cardIsBoundIntent.onNext("77");
        assertEquals(List.of("bound 77"), results);
    }

    @Test
    public void aDealIsPaidOnlyWhenHeld() {
        // The callback records the held flag and the deal's service state, and prints "null" when
        // no deal came.
        new PaymentFormScenario("d1", new PaymentFormDataUsecase(repository), new GetDealUsecase(repository),
                (held, deal) -> add(held + " " + (deal == null ? null : deal.getServiceState())),
                () -> add("cancelled")).attachView(view);
        idle();
        // The order id given to the scenario, "d1", comes back as the deal id field of the payment
        // form.
        assertEquals("d1", view.last().getWalletOneFormData().getFormData().get("PlatformDealId"));

        // Three completions, traced in `results`. First "ReadyForHold" is not held ("false
        // ReadyForHold"). After the switch, "Hold" is held ("true Hold"). Then, with `failDeal`
        // set, the deal call errors and the callback gets false and a null deal ("false null").
        view.paymentCompletedIntent.onNext(Unit.INSTANCE);
        api.dealState = "Hold";
        view.paymentCompletedIntent.onNext(Unit.INSTANCE);
        api.failDeal = true;
        view.paymentCompletedIntent.onNext(Unit.INSTANCE);

        assertEquals(List.of("false ReadyForHold", "true Hold", "false null"), results);
    }

    /**
     * Returns `Unit.INSTANCE` so it fits the Kotlin function types of the scenario callbacks.
     */
    private Unit add(String result) {
        results.add(result);
        return Unit.INSTANCE;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static class View implements WalletOneView {
        final List<WalletOneView.ViewState> states = new ArrayList<>();
        final PublishSubject<Unit> paymentCompletedIntent = PublishSubject.create();
        final PublishSubject<String> cardIsBoundIntent = PublishSubject.create();

        WalletOneView.ViewState last() {
            return states.get(states.size() - 1);
        }

        @Override public void render(WalletOneView.ViewState viewState) { states.add(viewState); }
        @Override public PublishSubject<Unit> getPaymentCompletedIntent() { return paymentCompletedIntent; }
        @Override public PublishSubject<String> getCardIsBoundIntent() { return cardIsBoundIntent; }
        /**
         * A new subject on every call, so the form is never cancelled in these tests.
         */
        @Override public PublishSubject<Unit> getFormCancelledIntent() { return PublishSubject.create(); }
    }
}
