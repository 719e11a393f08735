/*
 * Phone-length limits; since min equals max, only length 10 passes.
 */
package com.priravel.android;

public interface Constants {

    int MAX_PHONE_LEN = 10;
    int MIN_PHONE_LEN = 10;
}
