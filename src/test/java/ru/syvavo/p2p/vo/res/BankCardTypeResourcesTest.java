/*
 * Checks `getCardType` on masks: 4… gives VISA, 5… gives MASTERCARD, 2… gives PEACE, and 6… or an
 * empty mask gives OTHER instead of failing.
 */
package ru.syvavo.p2p.vo.res;

import static org.junit.Assert.assertEquals;

import com.priravel.android.model.ToolsVO;

import org.junit.Test;

/** The card brand shown on a card comes from the first digit of its number. */
public class BankCardTypeResourcesTest {
    private static CardType brand(String mask) {
        // Only the mask varies; the other fields of the card stay fixed.
        return BankCardTypeResourcesKt.getCardType(new ToolsVO("c1", "card", mask, "m1", "masters"));
    }

    @Test
    public void brandFollowsTheFirstDigit() {
        assertEquals(CardType.VISA, brand("4111 **** 1111"));
        assertEquals(CardType.MASTERCARD, brand("5555 **** 4444"));
        assertEquals(CardType.PEACE, brand("2200 **** 0002"));
        assertEquals(CardType.OTHER, brand("6011 **** 0004"));
        assertEquals(CardType.OTHER, brand(""));
    }
}
