/*
 * Formats phone numbers through a decoro mask with the Russian phone slot layout. deFormatNumber
 * reverses that by stripping every non-digit, so "(12) 3-4" becomes "1234".
 */
package com.priravel.android.utils;

import ru.tinkoff.decoro.Mask;
import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.slots.PredefinedSlots;

public class MyPhoneNumberUtils {

    public static String formatNumber(String phoneNumber) {
        Mask mask = new MaskImpl(PredefinedSlots.RUS_PHONE_NUMBER, true);
        mask.insertFront(phoneNumber);
        return mask.toString();
    }

    public static String deFormatNumber(String phoneNumber) {
        return phoneNumber.replaceAll("[^0-9]", "");
    }
}
