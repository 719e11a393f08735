package com.priravel.android.rest.entity.structure.workplaces;

/**
 * The delivery workplace of the old v1 body. Nothing reads its fields, so it keeps none.
 */
public class Delivery {
}
