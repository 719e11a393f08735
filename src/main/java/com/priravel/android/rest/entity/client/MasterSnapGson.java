package com.priravel.android.rest.entity.client;

/**
 * The master snapshot of a map marker. Nothing reads its fields, so it keeps none.
 */
public class MasterSnapGson {
}
