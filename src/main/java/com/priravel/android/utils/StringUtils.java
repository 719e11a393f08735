/*
 * String helpers: choosing a plural word ending from three forms by a number, and testing for
 * blank text.
 */
package com.priravel.android.utils;

public class StringUtils {

    /**
     * Needed endings as input.
     *
     * @param number    inserted number
     * @param endings   {var, var, vars} endings
     * @return          {var} correct ending
     */
    public static String getNumEnding(int number, String[] endings) {

        if (endings == null || endings.length != 3) {
            throw new IllegalArgumentException("Endings array length must be 3");
        }
        // Only the last two digits matter, and 11 to 19 always take endings[2]. So 112 gives
        // endings[2], 21 gives endings[0] and 34 gives endings[1]. Java's remainder keeps the
        // sign, so -1 falls to the default case.
        number %= 100;
        if (number >= 11 && number <= 19) {
            return endings[2];
        }

        switch (number % 10) {
            case 1:
                return endings[0];
            case 2:
            case 3:
            case 4:
                return endings[1];
            default:
                return endings[2];
        }
    }

    /**
     * Returns true for null, for empty text, and for text made only of characters that
     * Character.isWhitespace accepts.
     */
    public static boolean isBlank(CharSequence str) {
        int strLen;
        if (str != null && (strLen = str.length()) != 0) {
            for (int i = 0; i < strLen; ++i) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

}
