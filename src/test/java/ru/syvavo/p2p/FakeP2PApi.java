/*
 * An in-memory P2PApi for presenter tests. The public `cards` list backs both `tools` and
 * `deleteCard`. The `failDelete` and `failDeal` flags turn those calls into error Observables, and
 * `dealState` sets the state of every deal handed out. The two form endpoints answer fixed
 * single-resource documents that carry their argument. Tests change these public fields between
 * emissions, and each call reads them afresh.
 */
package ru.syvavo.p2p;

import com.gustavofao.jsonapi.Models.JSONApiObject;
import com.gustavofao.jsonapi.Models.Resource;
import com.priravel.android.model.User;
import com.priravel.android.pref.UserPrefsStorage;
import com.priravel.android.rest.Answer;
import com.priravel.android.rest.entity.client.card.CardGson;
import com.priravel.android.rest.entity.jsonapi.DealJsonApi;
import com.priravel.android.rest.entity.jsonapi.ToolsJsonAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import ru.syvavo.p2p.rest.P2PApi;
import ru.syvavo.p2p.rest.entity.BindCardFormJsonApi;
import ru.syvavo.p2p.rest.entity.PaymentFormJsonApi;

/** The payments API of one master ("m1") in memory: his cards, a binding form, a deal. */
public class FakeP2PApi implements P2PApi {
    /**
     * Shared by `tools` and `deleteCard`, and filled by tests directly, usually through `card()`.
     * Each entry needs a non-null id, because `deleteCard` calls `getId().equals`.
     */
    public final List<ToolsJsonAPI> cards = new ArrayList<>();
    /**
     * Counts the `tools` calls, so a test can assert how often the list was (re)loaded.
     */
    public int toolsCalls;
    public boolean failDelete;
    /**
     * Read on every `deal` call, so a test can switch it between two completions, for example from
     * "ReadyForHold" to "Hold".
     */
    public String dealState = "ReadyForHold";
    public boolean failDeal;

    /**
     * Prefs of the master whose uuid "m1" matches the owner id that `card()` gives its cards.
     * `getUser` returns null here, and the store and clear methods do nothing.
     */
    public static final UserPrefsStorage<User> MASTER = new UserPrefsStorage<User>() {
        @Override public String getUuid() { return "m1"; }
        @Override public void storeUser(User user) { }
        @Override public void clearUser() { }
        @Override public boolean hasUser() { return true; }
        @Override public User getUser() { return null; }
        @Override public void storePrivacyPolicyChecked(boolean checked) { }
    };

    /**
     * A card tool owned by "masters"/"m1", with the given id and mask set through `withId`.
     */
    public static ToolsJsonAPI card(String id, String mask) {
        return withId(new ToolsJsonAPI("card", mask, "masters", "m1"), id);
    }

    /**
     * Sets the id after construction, because none of the constructors used here take one; it
     * returns the same instance so calls can be chained.
     */
    private static <T extends Resource> T withId(T resource, String id) {
        resource.setId(id);
        return resource;
    }

    /**
     * Wraps one resource as the only element of the document's data, with the other two
     * constructor arguments null.
     */
    private static <T extends Resource> Observable<JSONApiObject<T>> document(T resource) {
        return Observable.just(new JSONApiObject<>(Collections.singletonList(resource), null, null));
    }

    @Override
    public Observable<JSONApiObject<ToolsJsonAPI>> tools(String userType, String userUUID) {
        toolsCalls++;
        // Hands out a copy, so a later `deleteCard` does not change a list that was already
        // emitted.
        return Observable.just(new JSONApiObject<>(new ArrayList<>(cards), null, null));
    }

    @Override
    public Observable<Object> deleteCard(String userType, String userUUID, String paymentToolId) {
        if (failDelete) {
            return Observable.error(new RuntimeException("delete refused"));
        }
        // An id that matches no card removes nothing, yet the call still succeeds.
        cards.removeIf(card -> card.getId().equals(paymentToolId));
        return Observable.just(new Object());
    }

    @Override
    public Observable<JSONApiObject<BindCardFormJsonApi>> getBindCardFormData(String clientUUID) {
        return document(withId(new BindCardFormJsonApi("https://pay.example/bind",
                new BindCardFormJsonApi.Params(null, clientUUID, "79990000000",
                        "https://pay.example/return/b1", "1700000000", "p2p", "c2lnbg==")), "b1"));
    }

    @Override
    public Observable<JSONApiObject<PaymentFormJsonApi>> getPaymentFormData(String orderId) {
        return document(withId(new PaymentFormJsonApi("https://pay.example/pay",
                new PaymentFormJsonApi.Params(orderId, "https://pay.example/return/p1",
                        "1700000000", "p2p", "c2lnbg==")), "p1"));
    }

    @Override
    public Observable<JSONApiObject<DealJsonApi>> deal(String orderId) {
        if (failDeal) {
            return Observable.error(new RuntimeException("no deal"));
        }
        // The deal's id is the `orderId` asked for, and its state is the current `dealState`.
        return document(withId(new DealJsonApi("m1", 0, "c1", null, "", "1000", "", dealState, ""), orderId));
    }

    @Override
    public Observable<Answer<CardGson>> putCard(CardGson cardDTO) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Observable<Answer<CardGson>> getCard(String paymentBindingId) {
        throw new UnsupportedOperationException();
    }
}
