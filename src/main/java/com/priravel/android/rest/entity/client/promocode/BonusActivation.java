package com.priravel.android.rest.entity.client.promocode;

/**
 * A nested object of a v1 bonus body. Nothing reads its fields, so it keeps none.
 */
public class BonusActivation {
}
