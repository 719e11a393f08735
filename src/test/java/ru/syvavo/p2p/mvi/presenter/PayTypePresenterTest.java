/*
 * Robolectric tests of the payment methods list. A PayTypePresenter is wired to the real
 * P2PRepository, the use cases and PaymentDataPrefs over FakeP2PApi, and a recording `View` keeps
 * every rendered State. `@Before` seeds two cards, stores `mir` as the current card, calls `init`,
 * attaches the view and drains the main looper, so the first load has rendered before any test
 * runs. Each test then pushes intents through the view's subjects and drains the looper again
 * before it reads `view.last()`.
 */
package ru.syvavo.p2p.mvi.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.airbnb.epoxy.EpoxyModel;
import com.priravel.android.model.ToolsVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import ru.syvavo.p2p.CardItemBindingModel_;
import ru.syvavo.p2p.FakeP2PApi;
import ru.syvavo.p2p.model.PaymentDataPrefs;
import ru.syvavo.p2p.model.PaymentTool;
import ru.syvavo.p2p.mvi.view.BankCardViewI;
import ru.syvavo.p2p.mvi.view.PayTypeView;
import ru.syvavo.p2p.repository.P2PRepository;
import ru.syvavo.p2p.ui.CashVisibilty;
import ru.syvavo.p2p.ui.adapters.CardsEpoxyAdapter;
import ru.syvavo.p2p.usecase.DeleteCardUseCase;
import ru.syvavo.p2p.usecase.GetAllActiveCards;
import ru.syvavo.p2p.usecase.GetCurrentCardCustomer;
import ru.syvavo.p2p.usecase.StoreCurrentPaymentTypeLocally;

/**
 * The payment methods list: its cards load once, the stored card is current and marked, a card
 * can be deleted (a refused delete keeps it), and a newly bound card becomes the current one.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTypePresenterTest {
    /**
     * The same user type goes to the use cases and to the prefs, so both see one master.
     */
    private static final P2PRepository.UserType MASTER = P2PRepository.UserType.MASTER;
    private final FakeP2PApi api = new FakeP2PApi();
    /**
     * The real repository over the fake. `FakeP2PApi.MASTER` supplies the uuid "m1" that the
     * fake's cards belong to.
     */
    private final P2PRepository repository = new P2PRepository(api, FakeP2PApi.MASTER);
    private final PaymentDataPrefs prefs =
            new PaymentDataPrefs(RuntimeEnvironment.getApplication(), MASTER, FakeP2PApi.MASTER);
    private final View view = new View();
    /**
     * Expected value objects. They must equal what the repository builds from the fake cards "c1"
     * and "c2" (same id, type, mask, owner id and owner type), because the list assertions compare
     * by equals.
     */
    private final ToolsVO visa = new ToolsVO("c1", "card", "4111 **** 1111", "m1", "masters");
    private final ToolsVO mir = new ToolsVO("c2", "card", "2200 **** 0002", "m1", "masters");

    @Before
    public void showList() {
        api.cards.add(FakeP2PApi.card("c1", "4111 **** 1111"));
        api.cards.add(FakeP2PApi.card("c2", "2200 **** 0002"));
        // Stored before the presenter exists, so the current card is `mir`, the second in the
        // list, and not simply the first card.
        prefs.storeCurrentCard(mir);
        PayTypePresenter presenter = new PayTypePresenter(new GetAllActiveCards(repository, MASTER),
                new GetCurrentCardCustomer(prefs), new StoreCurrentPaymentTypeLocally(prefs),
                new DeleteCardUseCase(repository, MASTER), CashVisibilty.INVISIBLE,
                () -> Unit.INSTANCE, () -> Unit.INSTANCE, card -> Unit.INSTANCE, from -> Unit.INSTANCE);
        presenter.init("PRESENT_FROM_MENU_INTENT_VALUE", true, null);
        presenter.attachView(view);
        // Lets the load, queued on the main looper, deliver its result to `render` before each
        // test reads state.
        idle();
    }

    @Test
    public void cardsLoadOnceAndTheStoredCardIsMarkedCurrent() {
        PayTypeView.State state = view.last();
        // Exactly one `tools` call after attach, and no second load.
        assertEquals(1, api.toolsCalls);
        assertEquals(List.of(visa, mir), state.getData());
        assertEquals(new PaymentTool.Card(mir), state.getCurrentPaymentTool());
        assertFalse(state.isInProgress());

        // The real adapter gets the rendered state, to check which card the UI marks as current.
        // This `View` serves as its card callback.
        CardsEpoxyAdapter adapter = new CardsEpoxyAdapter(RuntimeEnvironment.getApplication(), view, true);
        adapter.setData(state.getData(), state.getCurrentPaymentTool(), true, state.getCashVisibilty());
        // Runs any model building the adapter posted to the main looper before its models are
        // read.
        idle();
        List<String> marked = new ArrayList<>();
        // Collects the ids of card item models whose current indicator is on; only "c2" (`mir`)
        // should be among them.
        for (EpoxyModel<?> model : adapter.getAdapter().getCopyOfModels()) {
            if (model instanceof CardItemBindingModel_ && ((CardItemBindingModel_) model).isCurrentTextIndicator()) {
                marked.add(((CardItemBindingModel_) model).card().getId());
            }
        }
        assertEquals(List.of("c2"), marked);
    }

    @Test
    public void aDeletedCardLeavesTheListAndARefusedDeleteKeepsIt() {
        // An action click on `visa` deletes it. The fake drops "c1", so the new list holds only
        // `mir`, and the progress flags are cleared again.
        view.cardActionClickIntent.onNext(visa);
        idle();
        assertEquals(List.of(mir), view.last().getData());
        assertFalse(view.last().isInProgress());
        assertNull(view.last().getDeleteCardProgressId());

        // With `failDelete` set, `deleteCard` errors. The list stays `[mir]`, and the progress
        // flags are still reset rather than left on.
        api.failDelete = true;
        view.cardActionClickIntent.onNext(mir);
        idle();
        assertEquals(List.of(mir), view.last().getData());
        assertFalse(view.last().isInProgress());
        assertNull(view.last().getDeleteCardProgressId());
    }

    @Test
    public void aNewlyBoundCardBecomesCurrent() {
        // Added to the fake directly, so the reload that `cardAddedIntent` triggers finds "c3".
        api.cards.add(FakeP2PApi.card("c3", "5555 **** 4444"));
        ToolsVO mastercard = new ToolsVO("c3", "card", "5555 **** 4444", "m1", "masters");

        // Replaces the subject's seeded clear value with "c3", the id of the card just bound.
        view.cardAddedIntent.onNext("c3");
        idle();

        // Two calls: the first load from `@Before` and the reload for the added card.
        assertEquals(2, api.toolsCalls);
        assertEquals(List.of(visa, mir, mastercard), view.last().getData());
        assertEquals(new PaymentTool.Card(mastercard), view.last().getCurrentPaymentTool());
        // The new card is also written to the prefs, not only rendered as current.
        assertEquals(new PaymentTool.Card(mastercard), prefs.getPaymentType());
    }

    /**
     * Runs every task queued on the main looper, so work that is observed on the main thread has
     * reached `render`.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list view's intents, with the added-card replay seeded as PaymentToolsBaseListView seeds it. */
    private static class View implements PayTypeView, BankCardViewI.CardCallback {
        /**
         * Appended on each `render`. `last()` gives the newest state and throws if nothing was
         * rendered yet.
         */
        final List<PayTypeView.State> states = new ArrayList<>();
        final PublishSubject<ToolsVO> cardActionClickIntent = PublishSubject.create();
        /**
         * A BehaviorSubject, so a subscriber that arrives later still receives the latest value,
         * first the clear id and then any added card id.
         */
        final BehaviorSubject<String> cardAddedIntent = BehaviorSubject.createDefault(PayTypeView.CLEAR_ADDED_CARD_ID);

        PayTypeView.State last() {
            return states.get(states.size() - 1);
        }

        /**
         * These getters return a new subject on every call, so nothing ever emits on them and
         * those intents stay silent in these tests.
         */
        @Override public PublishSubject<String> getNewCardClickIntent() { return PublishSubject.create(); }
        @Override public BehaviorSubject<String> getCardAddedIntent() { return cardAddedIntent; }
        @Override public PublishSubject<ToolsVO> getCardItemClickIntent() { return PublishSubject.create(); }
        @Override public PublishSubject<ToolsVO> getCardActionClickIntent() { return cardActionClickIntent; }
        @Override public PublishSubject<Unit> getCashItemClickIntent() { return PublishSubject.create(); }
        @Override public PublishSubject<Unit> getCloseViewClickIntent() { return PublishSubject.create(); }
        @Override public PublishSubject<Unit> getReloadDataIntent() { return PublishSubject.create(); }
        @Override public void render(PayTypeView.State state) { states.add(state); }

        /**
         * The card callbacks do nothing. The class implements them only so it can be passed to the
         * CardsEpoxyAdapter constructor.
         */
        @Override public void onCardClick(ToolsVO card) { }
        @Override public void onCardActionClick(ToolsVO card) { }
        @Override public void onCashClicked() { }
        @Override public void newCardSelected() { }
    }
}
