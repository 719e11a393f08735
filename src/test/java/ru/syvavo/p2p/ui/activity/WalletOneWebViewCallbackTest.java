/*
 * Runs WalletOneWebViewCallback.showContent on a result page that wraps a JSON object in `<pre>`,
 * and checks which card id the callback reports for each user type.
 */
package ru.syvavo.p2p.ui.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import ru.syvavo.p2p.repository.P2PRepository.UserType;

/**
 * The provider's result page after a binding: a master's card id is the beneficiary tool id, a
 * customer's the payer tool id; a page without the id gives an empty id.
 */
public class WalletOneWebViewCallbackTest {
    /**
     * `%s` is filled with one extra JSON member after "Status".
     */
    private static final String PAGE = "<html><body><pre>{\"Status\":\"Bound\",%s}</pre></body></html>";

    /**
     * Collects what the callback reports. `get(0)` throws if it reports nothing, so every case
     * must report an id, even an empty one.
     */
    private static String cardId(UserType userType, String page) {
        List<String> ids = new ArrayList<>();
        new WalletOneWebViewCallback(id -> {
            ids.add(id);
            return Unit.INSTANCE;
        }, userType).showContent(page);
        return ids.get(0);
    }

    @Test
    public void readsTheCardIdOfTheUsersSide() {
        String master = String.format(PAGE, "\"BeneficiaryPaymentToolId\":\"4021\"");
        String customer = String.format(PAGE, "\"PayerPaymentToolId\":\"5077\"");
        assertEquals("4021", cardId(UserType.MASTER, master));
        assertEquals("5077", cardId(UserType.CUSTOMER, customer));
        // A master reading a payer's id gets "", because only the field for the user's own side is
        // read.
        assertEquals("", cardId(UserType.MASTER, customer));
        assertEquals("", cardId(UserType.CUSTOMER, String.format(PAGE, "\"Error\":\"Declined\"")));
    }
}
